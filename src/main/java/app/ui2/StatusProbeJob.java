package app.ui2;

import app.autopilot.EosApi;
import app.studio.ConsoleState;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The smart-send screen's capability probe, run when the screen opens and on each login change:
 * while logged in it reads the lucky-bag templates, the coupons and the shelf into the screen's
 * lists, marks each capability (1 something to send, 2 nothing), reads the room's live state and
 * room id (the console's status), and shows "probe" in probeText until all four have answered.
 */
public final class StatusProbeJob implements A3.e_2 {
    public final C0.j0_2 probeText;
    public final C0.j0_2 templates;
    public final C0.j0_2 coupons;
    public final C0.j0_2 shelves;

    public StatusProbeJob(C0.j0_2 probeText, C0.j0_2 templates, C0.j0_2 coupons, C0.j0_2 shelves, Object continuation) {
        this.probeText = probeText;
        this.templates = templates;
        this.coupons = coupons;
        this.shelves = shelves;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        if (!ConsoleState.isLoggedIn()) {
            return m3.m_2.a;
        }
        probeText.setValue("probe");
        AtomicInteger pending = new AtomicInteger(4);
        EosApi.lotteries(read(templates, ConsoleState.pendingTasks, pending));
        EosApi.coupons(read(coupons, ConsoleState.activeTasks, pending));
        EosApi.shelves(read(shelves, ConsoleState.retryCount, pending));
        // C0.o_2 kind 9 hands its two arguments (isLive, roomId) to the function it holds.
        EosApi.liveStatus(new C0.o_2(9, (kotlin.jvm.functions.Function2<Object, Object, Object>) (live, room) -> answered(pending)));
        return m3.m_2.a;
    }

    /** One reading has answered; the last one clears the probe text. */
    private m3.m_2 answered(AtomicInteger pending) {
        if (pending.decrementAndGet() == 0 && "probe".equals(probeText.getValue())) {
            probeText.setValue("");
        }
        return m3.m_2.a;
    }

    private A3.c_2 read(C0.j0_2 into, androidx.lifecycle.Counter capability, AtomicInteger pending) {
        return list -> {
            into.setValue(list);
            capability.set(((List) list).isEmpty() ? 2 : 1);
            return answered(pending);
        };
    }
}
