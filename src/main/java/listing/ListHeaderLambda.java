package listing;

import app.ui2.BroadcastController;
import app.ui2.MainTab;

/**
 * The card a product list shows while it has no product (kind 4, the shot list's): what is
 * missing and a text button that goes to the 开播 tab, where the products are read; onOpen gets
 * that tab's title.
 */
public final class ListHeaderLambda implements A3.f_2 {
    public final int kind;
    public final A3.c_2 onOpen;

    public ListHeaderLambda(int kind, A3.c_2 onOpen) {
        this.kind = kind;
        this.onOpen = onOpen;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        C0.N_2 composer = (C0.N_2) composerArg;
        int changed = (Integer) changedArg;
        B3.k_2.e(scope, "$this$CardBox");
        if (composer.P(changed & 1, (changed & 17) != 16)) {
            z0.a2.b("还没有商品", null, BroadcastController.titleColor, z.c_2.t(15), H1.k_2.R, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 0x3ff02);
            z0.a2.b("拍摄清单按商品生成，先在开播页读取商品卡。", e0.b_2.t(S0.m_2.a, 0, 6, 0, 0, 13),
                    BroadcastController.secondaryTextColor, z.c_2.t(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3ff40);
            BroadcastController.renderLabel("去开播页读取商品", true, () -> onOpen.i(MainTab.HOME.title), composer, 0);
        } else {
            composer.S();
        }
        return m3.m_2.a;
    }
}
