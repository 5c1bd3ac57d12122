/*
 * Draws one product card for the index it is given. It reads the ProductItem at that index from
 * items and builds a clickable card modifier whose action is a SetValueAction over the index and
 * selectedState. It then emits a column node and fills it with four texts: a status label, the
 * product name, a price and sold-count summary, and a link number. The changed flags decide
 * whether this drawing runs or the else branch runs instead.
 */
package app.ui2;

import app.studio.ProductItem;

public final class AccountDetailRenderer implements A3.g_2 {
    /**
     * Indexed by the index argument and only read here.
     */
    public final Q0.r_2 items;
    /**
     * Not read in this class; it is handed to each SetValueAction built for a click.
     */
    public final C0.j0_2 selectedState;

    public AccountDetailRenderer(Q0.r_2 items, C0.j0_2 selectedState) {
        this.items = items;
        this.selectedState = selectedState;
    }

    @Override
    public final Object e(Object scope, Object index, Object composer, Object changed) {
        h0.i_2 itemScope = (h0.i_2) scope;
        int intValue = (Integer) index;
        C0.N_2 composerImpl = (C0.N_2) composer;
        int intValue2 = (Integer) changed;
        B3.k_2.e(itemScope, "$this$items");
        // When bits 0x30 of changed are clear, they are filled from d(index): 32 if it returns
        // true, 16 otherwise. The value 32 is what the click-action test below looks for.
        if ((intValue2 & 0x30) == 0) {
            intValue2 |= composerImpl.d(intValue) ? 32 : 16;
        }
        // P gets false as its second argument only when flags & 0x91 equal 144, for example 0x90
        // with bit 0 clear. When P returns false, the else branch calls S and nothing is drawn.
        if (composerImpl.P(intValue2 & 1, (intValue2 & 0x91) != 144)) {
            ProductItem productItem = (ProductItem) this.items.get(intValue);
            S0.m_2 modifier = S0.m_2.a;
            S0.p_2 cardModifier = Y.A_2.f(W0.g_2.a(e0.i0_2.a, l0.e_2.a(20)), BroadcastController.cardColor, Z0.z_2.b);
            boolean indexChanged = (intValue2 & 0x70) == 32;
            Object clickAction = composerImpl.M();
            // The action returned by M is reused unless it is the marker C0.n_2.a or the index
            // bits are exactly 32. In either of those cases a new SetValueAction is made and given
            // to h0.
            if (indexChanged || clickAction == C0.n_2.a) {
                clickAction = new SetValueAction(intValue, this.selectedState, 1);
                composerImpl.h0(clickAction);
            }
            S0.p_2 paddedModifier = e0.b_2.q(Y.A_2.j(15, (A3.a) clickAction, cardModifier, null, false), 12);
            e0.v_2 columnPolicy = e0.t_2.a(e0.h_2.c, S0.b_2.V, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T_3);
            C0.y0_2 compositionLocals = composerImpl.l();
            S0.p_2 finalModifier = S0.a.c(composerImpl, paddedModifier);
            s1.g_2.J.getClass();
            s1.y_2 node = s1.f_2.b;
            // Emit the column node, then apply its measure policy, locals, key hash and modifier.
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(node);
            } else {
                composerImpl.k0();
            }
            C0.u_2.C(s1.f_2.e, composerImpl, columnPolicy);
            C0.u_2.C(s1.f_2.d, composerImpl, compositionLocals);
            Integer hashBoxed = hashCode;
            C0.u_2.C(s1.f_2.f, composerImpl, hashBoxed);
            C0.u_2.y(composerImpl, s1.f_2.g);
            C0.u_2.C(s1.f_2.c, composerImpl, finalModifier);
            boolean enabled = productItem.enabled;
            boolean confirmed = productItem.confirmed;
            // Disabled items get the third label whatever confirmed is, and enabled ones get the
            // first or second label by confirmed. The color argument follows the same split into
            // accent, warning and muted.
            String str2 = enabled ? confirmed ? "\u5df2\u786e\u8ba4" : "\u5f85\u786e\u8ba4" : "\u5df2\u7981\u7528";
            z0.a2.b(str2, null, enabled ? confirmed ? BroadcastController.accentColor : BroadcastController.warningColor : BroadcastController.mutedColor,
                    z.c_2.t(11), H1.k_2.P, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
            String str3 = productItem.productName;
            // A name for which J3.g_2.z0 returns true is replaced by a fixed placeholder. Price,
            // sold count and link number fall back to "--" under the same test, so every card
            // still shows four lines.
            String nameText = J3.g_2.z0(str3) ? "\u672a\u547d\u540d\u5546\u54c1" : str3;
            long nameColor = productItem.enabled ? BroadcastController.primaryTextColor : BroadcastController.secondaryTextColor;
            long nameSize = z.c_2.t(14);
            H1.k_2 nameWeight = H1.k_2.Q;
            float topPadding = 6;
            z0.a2.b(nameText, e0.b_2.t(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13), nameColor, nameSize, nameWeight, 0L, null, 0L, 2,
                    false, 2, 0, null, composerImpl, 1597488, 24960, 241576);
            String price = productItem.price;
            String priceText = J3.g_2.z0(price) ? "--" : price;
            String sold = productItem.soldCount;
            String soldText = J3.g_2.z0(sold) ? "--" : sold;
            String r6 = "\u00a5" + priceText + " \u00b7 \u5df2\u552e " + soldText;
            long summarySize = z.c_2.t(11);
            S0.p_2 summaryModifier = e0.b_2.t(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
            long j7 = BroadcastController.secondaryTextColor;
            z0.a2.b(r6, summaryModifier, j7, summarySize, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 25008, 0, 262120);
            String str4 = productItem.linkNo;
            String linkText = "\u94fe\u63a5\u53f7 " + String.valueOf(J3.g_2.z0(str4) ? "--" : str4);
            long r8 = z.c_2.t(10);
            z0.a2.b(linkText, e0.b_2.t(modifier, 0.0F, 4, 0.0F, 0.0F, 13), j7, r8, null, 0L, null, 0L, 2, false, 1, 0, null,
                    composerImpl, 25008, 24960, 241640);
            // Called once after the four texts, matching the single a0() that opened the column.
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        return m3.m_2.a;
    }
}
