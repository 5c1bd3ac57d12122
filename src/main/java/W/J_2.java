package W;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.studio.LineCallback;
import app.studio.MainlineController;

/**
 * The "pm2-collect-official" thread of the official round (kind 5): it waits until every
 * product's component scripts have come back, or 12 s, then delivers what the buckets hold. The
 * delivery happens once whichever side gets there first.
 */
public final class J_2 implements A3.a {
    /** The longest wait for the component scripts. */
    public static final long WAIT_MS = 12000L;

    public final int kind;
    public final AtomicInteger finished;
    public final List[] buckets;
    public final AtomicInteger delivered;
    public final LineCallback callback;

    public J_2(AtomicInteger finished, List[] buckets, AtomicInteger delivered, LineCallback callback, int kind) {
        this.kind = kind;
        this.finished = finished;
        this.buckets = buckets;
        this.delivered = delivered;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        long deadline = System.currentTimeMillis() + WAIT_MS;
        while (finished.get() < buckets.length && System.currentTimeMillis() < deadline && delivered.get() == 0) {
            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                return m3.m_2.a;
            }
        }
        MainlineController.mainHandler.post(() -> MainlineController.finishCollect(delivered, callback, buckets));
        return m3.m_2.a;
    }
}
