package app.ui2;

import app.studio.AppStateStore;

import java.util.ArrayList;

/**
 * Kind 0: the answer to 一键生成全部话术 when the pool went up as the chain's. It ends the syncing
 * state and shows the outcome; on success the confirmed copies become the chain's product list,
 * whose scripts the compute service then writes.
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
        syncing.setValue(Boolean.FALSE);
        if (Boolean.TRUE.equals(ok)) {
            AppStateStore.workbenchList.setValue(new ArrayList<>(products));
            message.setValue("已同步 " + products.size() + " 个商品到连锁商品池，云端开始生成话术");
        } else {
            message.setValue(msg == null ? "同步失败" : (String) msg);
        }
        return m3.m_2.a;
    }
}
