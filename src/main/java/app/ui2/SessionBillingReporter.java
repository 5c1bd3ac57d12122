package app.ui2;

import app.studio.ComputeTask;

/**
 * The live screen's billing loop (a LaunchedEffect body): every 30 s while the broadcast runs it
 * sends the session's next heartbeat (ComputeTask kind 0), whose message StateSetter 25 shows as
 * the fee line. When the service answered 余额不足 the broadcast ends as the end button ends it
 * (endBroadcast, LiveEndAction kind 2, which says why). Off air the session and its count start
 * over, so the next broadcast is billed as a session of its own.
 */
public class SessionBillingReporter extends t3.i_2 implements A3.e_2 {
    /** Time between two heartbeats of a playing session. */
    static final long BEAT_MS = 30_000L;

    public final C0.j0_2 now;
    public final C0.j0_2 running;
    public final C0.j0_2 startedAt;
    public final C0.j0_2 sessionId;
    public final C0.j0_2 seq;
    public final C0.j0_2 fee;
    /** Ends the broadcast whose session the service refused. */
    public final A3.a endBroadcast;

    public SessionBillingReporter(C0.j0_2 now, C0.j0_2 running, C0.j0_2 startedAt, C0.j0_2 sessionId, C0.j0_2 seq,
            C0.j0_2 fee, A3.a endBroadcast, r3.d_2 completion) {
        super(2, completion);
        this.now = now;
        this.running = running;
        this.startedAt = startedAt;
        this.sessionId = sessionId;
        this.seq = seq;
        this.fee = fee;
        this.endBroadcast = endBroadcast;
    }

    @Override
    public r3.d_2 l(Object scope, r3.d_2 completion) {
        return new SessionBillingReporter(now, running, startedAt, sessionId, seq, fee, endBroadcast, completion);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((SessionBillingReporter) l(scope, (r3.d_2) completion)).n(m3.m_2.a);
    }

    @Override
    public final Object n(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        z.c_2.H(result);
        // The loop runs until the effect leaves the screen; each pass resumes after its delay.
        while (true) {
            tick();
            if (kotlinx.coroutines.DelayKt.delay(BEAT_MS, this) == suspended) {
                return suspended;
            }
        }
    }

    /** One pass of the loop. */
    void tick() {
        if (!BroadcastController.readBoolean(running)) {
            sessionId.setValue("");
            seq.setValue(0);
            return;
        }
        String session = (String) sessionId.getValue();
        if (session == null || session.isBlank()) {
            // A new session: no answer of an earlier one stands for it.
            session = "live-" + ((Number) startedAt.getValue()).longValue();
            sessionId.setValue(session);
            fee.setValue("");
        } else if (String.valueOf(fee.getValue()).contains("余额不足")) {
            endBroadcast.a();
            return;
        }
        int next = ((Number) seq.getValue()).intValue() + 1;
        seq.setValue(next);
        D.k_2.a0("pm2-billing", new ComputeTask(session, next, new StateSetter(fee, 25), 0), 23);
    }
}
