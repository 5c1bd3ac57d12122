/*
 * Creates daemon threads whose name depends on kind, so tasks left in their pools never keep the
 * process from exiting.
 */
package app.studio;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    // 0 = 直播预取线程，其他 = 预热下载线程
    public final int kind;

    public DaemonThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, kind == 0 ? "pm2-live-prefetch" : "pm2-warm-dl");
        t.setDaemon(true);
        return t;
    }
}
