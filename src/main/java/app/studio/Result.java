package app.studio;

/**
 * The product script's poll (ScriptFetchTask2) ended without audio (kind 1): hands the listener
 * no result and the last status the poll kept (the holder's text) on the main thread.
 */
public final class Result implements Runnable {
    public final int kind;
    public final A3.e_2 listener;
    public final B3.u_2 status;

    public Result(int kind, A3.e_2 listener, B3.u_2 status) {
        this.kind = kind;
        this.listener = listener;
        this.status = status;
    }

    @Override
    public final void run() {
        listener.h(null, (String) status.K);
    }
}
