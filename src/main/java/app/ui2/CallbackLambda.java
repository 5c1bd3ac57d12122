package app.ui2;

import app.studio.AppStateStore;

/** Kind 18: the wallet read's result (a WalletStatus) becomes the wallet the account card shows. */
public final class CallbackLambda implements A3.c_2 {
    public final int kind;

    public CallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object wallet) {
        AppStateStore.wallet.setValue(wallet);
        return m3.m_2.a;
    }
}
