package app.studio;

/** Hands a yes/no answer to a one-argument callback on the main thread (kind 0, the usage report). */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final A3.c_2 callback;
    public final boolean value;

    public DispatchTask(int kind, A3.c_2 callback, boolean value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        callback.i(value);
    }
}
