/*
 * Runs one of three actions chosen by the code given at construction, always with the stored
 * context. Action 0 restarts a RoomLinkManager session for the current room URL, but only while
 * that manager reports it is active. Action 1 hands a new Group with action 2 to a fresh executor,
 * so that work runs off the calling thread. Any other code runs the default branch.
 */
package app.autopilot;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Group implements Runnable {
    public final int action;
    public final Context context;

    public Group(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final void run() {
        Context obj = this.context;
        switch (this.action) {
            case 0:
                if (RoomLinkManager.isActive()) {
                    RoomLinkManager.startSession(obj, RoomLinkManager.getRoomUrl());
                    return;
                }
                return;
            case 1:
                // Core size 0, at most one thread, and an unbounded queue mean a single worker
                // runs the task. With zero keep-alive, that worker ends once it goes idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new Group(obj, 2));
                return;
            default:
                x2.e_2.t(obj, new x2.c_2(), x2.e_2.a, false);
                return;
        }
    }
}
