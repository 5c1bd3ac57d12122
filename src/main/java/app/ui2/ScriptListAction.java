package app.ui2;

import app.studio.AppStateStore;

import java.util.ArrayList;

/**
 * Kind 0: the answer to 一键生成全部话术 when the pool went up as the chain's. On success the
 * confirmed copies become the chain's product list and the compute service writes their scripts
 * one product after another (BroadcastController.generateScripts), which ends the syncing state
 * when the last one is in; a failed push ends it at once and shows why.
 */
public final class ScriptListAction implements A3.e_2 {
    public final ArrayList products;
    public final C0.j0_2 syncing;
    public final C0.j0_2 message;
    public final int kind;

    public ScriptListAction(ArrayList products, C0.j0_2 syncing, C0.j0_2 message, int kind) {
        this.products = products;
        this.syncing = syncing;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object h(Object ok, Object msg) {
        if (Boolean.TRUE.equals(ok)) {
            AppStateStore.workbenchList.setValue(new ArrayList<>(products));
            message.setValue("");
            BroadcastController.generateScripts(new B3.s_2(), syncing, message, products, new java.util.LinkedHashMap(),
                    new ArrayList());
        } else {
            syncing.setValue(Boolean.FALSE);
            message.setValue(msg == null ? "同步失败" : (String) msg);
        }
        return m3.m_2.a;
    }
}
