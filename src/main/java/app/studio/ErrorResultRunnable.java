package app.studio;

import kotlin.collections.CollectionsKt;

/** A failed chain table read (kind 1 slots, 0 stores) told on the main thread: (no items, the failure's message). */
public final class ErrorResultRunnable implements Runnable {
    public final A3.e_2 callback;
    public final Exception error;
    public final int kind;

    public ErrorResultRunnable(A3.e_2 callback, Exception error, int kind) {
        this.callback = callback;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final void run() {
        String message = error.getMessage();
        if (message == null) {
            message = kind == 1 ? "卡槽读取失败" : "门店读取失败";
        }
        callback.h(CollectionsKt.emptyList(), message);
    }
}
