package app.callbacks;

/** Kind 29: hands a billing heartbeat's result to its callback on the main thread. */
public final class PostResult implements Runnable {
    public final int kind;
    public final Object result;
    public final A3.c_2 callback;

    public PostResult(int kind, Object result, A3.c_2 callback) {
        this.kind = kind;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.i(result);
    }
}
