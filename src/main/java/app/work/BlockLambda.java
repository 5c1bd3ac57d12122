package app.work;

import app.studio.ApiClient;
import app.studio.WalletStatus;

/** Kind 11, the "pm2-wallet" thread body: reads the wallet and hands it to the callback on the main thread. */
public final class BlockLambda implements A3.a {
    public final int kind;
    public final A3.c_2 callback;

    public BlockLambda(int kind, A3.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        WalletStatus wallet = ApiClient.fetchWallet();
        ApiClient.mainHandler.post(() -> callback.i(wallet));
        return m3.m_2.a;
    }
}
