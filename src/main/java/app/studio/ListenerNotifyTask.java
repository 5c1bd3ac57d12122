/*
 * When run, passes the stored login result to the reporter, on whichever thread runs the task;
 * kind does not change what is reported.
 */
package app.studio;

import app.ui.Reporter;

public final class ListenerNotifyTask implements Runnable {
    public final int kind;
    public final Reporter listener;
    public final LoginResult event;

    public ListenerNotifyTask(Reporter listener, LoginResult event, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void run() {
        if (kind == 0) {
            listener.report(event);
        } else {
            listener.report(event);
        }
    }
}
