package app.shared;

import kotlin.jvm.functions.Function2;

/** Kind 29: tells the product deleter on the main thread that the cloud delete went through. */
public final class PostTask implements Runnable {
    public final int kind;
    public final Function2<Object, Object, Object> callback;

    public PostTask(int kind, Function2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.invoke(Boolean.TRUE, "");
    }
}
