package app.base;

import app.studio.WalletStatus;

/** Kind 25: answers a wallet read that could not start because the app has no context yet. */
public final class RunnableLambda implements Runnable {
    public final int kind;
    public final A3.c_2 callback;

    public RunnableLambda(int kind, A3.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.i(new WalletStatus("应用尚未初始化"));
    }
}
