package app.studio;

/** A chain table read (kind 1 slots, 0 stores) told to its callback on the main thread: (items, no message). */
public final class ListResultRunnable implements Runnable {
    public final A3.e_2 callback;
    public final Object items;
    public final int kind;

    public ListResultRunnable(A3.e_2 callback, Object items, int kind) {
        this.callback = callback;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final void run() {
        callback.h(items, null);
    }
}
