/*
 * Content of one tab in a lazy list of products. For a given index it reads the product from the
 * captured list, highlights the tab when the product's key equals the selectedTab holder's value,
 * and shows the product's name or a numbered fallback. Clicking runs a SelectProductAction that
 * receives the selected tab, title, favorite and expanded holders, the product and the label.
 * Selection therefore lives in those shared holders rather than in this object.
 */
package app.ui2;

import A3.Function0;
import A3.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.base.TextUtil;
import app.select.SelectProductAction;
import app.studio.ProductItem;
import kotlin.Unit;
import java.util.ArrayList;

public final class ProductTabItem implements Function4 {
    public final /* synthetic */ ArrayList $items;
    public final /* synthetic */ C0.j0_2 expanded$delegate;
    public final /* synthetic */ C0.j0_2 favorite$delegate;
    public final /* synthetic */ String label;
    public final /* synthetic */ C0.j0_2 selectedTab$delegate;
    public final /* synthetic */ C0.j0_2 titleState$delegate;

    public ProductTabItem(C0.j0_2 selectedTab, C0.j0_2 titleState, C0.j0_2 favorite, C0.j0_2 expanded, String str, ArrayList arrayList) {
        this.$items = arrayList;
        this.label = str;
        this.selectedTab$delegate = selectedTab;
        this.titleState$delegate = titleState;
        this.favorite$delegate = favorite;
        this.expanded$delegate = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        g0.d_2 itemScope = (g0.d_2) obj;
        int index = (Integer) obj2;
        C0.N_2 composer = (C0.N_2) obj3;
        int changed = (Integer) obj4;
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // When the caller left bits 0x30 unset, they are filled from composer.d(index): 32 if it
        // returns true, 16 otherwise.
        if ((changed & 0x30) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // Example: changed 0x90 masks to 144, so the second argument is false, while 0xA0 masks to
        // 0x80 and gives true.
        if (composer.P(changed & 1, (changed & 0x91) != 144)) {
            // index must lie within $items, since ArrayList.get throws otherwise.
            ProductItem item = (ProductItem) this.$items.get(index);
            String key = item.key();
            C0.j0_2 selectedTab = this.selectedTab$delegate;
            // A null selectedTab value never matches, because equals(null) is false.
            boolean selected = key.equals((String) selectedTab.getValue());
            S0.m_2 modifier = S0.m_2.a;
            float radius = 14;
            // Selected items get the accent background and all others one fixed color. The same
            // radius 14 feeds both the corner shape and e0.b_2.r.
            S0.p_2 background = Y.A_2.f(W0.g_2.a(modifier, l0.e_2.a(radius)), selected ? BroadcastController.accentColor : Z0.z_2.d(4294047223L), Z0.z_2.b);
            String label = this.label;
            boolean keysChanged = composer.f(label) | composer.f(item);
            Object onClick = composer.M();
            // The action is rebuilt when the label or the product changes, so a reused item slot
            // never selects the previous product.
            if (keysChanged || onClick == C0.n_2.a) {
                C0.j0_2 favorite = this.favorite$delegate;
                C0.j0_2 expanded = this.expanded$delegate;
                C0.j0_2 titleState = this.titleState$delegate;
                SelectProductAction action = new SelectProductAction(selectedTab, titleState, favorite, expanded, item, label);
                composer.h0(action);
                onClick = action;
            }
            S0.p_2 padded = e0.b_2.r(Y.A_2.j(15, (Function0) onClick, background, null, false), radius, 9);
            q1.O_2 measurePolicy = e0.o_2.d(S0.b_2.K, false);
            int compositeKeyHash = Long.hashCode(composer.T_3);
            C0.y0_2 locals = composer.l();
            S0.p_2 materialized = S0.a.c(composer, padded);
            s1.g_2.J.getClass();
            s1.y_2 nodeFactory = s1.f_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            C0.u_2.C(s1.f_2.e, composer, measurePolicy);
            C0.u_2.C(s1.f_2.d, composer, locals);
            Integer hash = compositeKeyHash;
            C0.u_2.C(s1.f_2.f, composer, hash);
            C0.u_2.y(composer, s1.f_2.g);
            C0.u_2.C(s1.f_2.c, composer, materialized);
            // The fallback number is index + 1, so the first item shows 1. The text color is
            // Z0.t_2.c when selected and primaryTextColor otherwise.
            String name = item.name;
            // Unnamed products are shown with their position
            z0.a2.b(J3.g_2.z0(name) ? TextUtil.join("商品 ", index + 1) : name, null, selected ? Z0.t_2.c : BroadcastController.primaryTextColor,
                    z.c_2.t(13), H1.k_2.P, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
            composer.p(true);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
