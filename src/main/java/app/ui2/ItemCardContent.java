/*
 * Renders one product row: a weighted column on the left with the item name and link number, and a
 * column on the right with a status label and a toggle. The inStock flag sets the text colours and
 * the label text, and the toggle shows its opposite. Toggling goes to a SelectionAction built from
 * the selection set, the item and the context.
 */
package app.ui2;

import android.content.Context;
import app.console.SelectionAction;
import app.studio.ProductItem;
import java.util.Set;

public final class ItemCardContent implements A3.f_2 {
    public final ProductItem item;
    /**
     * When true, the name uses bodyColor, the first status label is shown with borderColor2, and
     * the toggle is unchecked.
     */
    public final boolean inStock;
    public final Set selection;
    public final Context context;

    public ItemCardContent(ProductItem productItem, boolean z, Set set, Context context) {
        this.item = productItem;
        this.inStock = z;
        this.selection = set;
        this.context = context;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        C0.N_2 composer = (C0.N_2) obj2;
        int changed = (Integer) obj3;
        // This content takes three arguments, so the skip test masks the flags with 0x11 instead
        // of 3; when P is false the whole row is skipped through S.
        if (composer.P(changed & 1, (changed & 0x11) != 16)) {
            S0.m_2 modifier = S0.m_2.a;
            app.scanner.C_2 fillWidth = e0.i0_2.a;
            e0.f0_2 rowPolicy = e0.e0_2.a(e0.h_2.e, S0.b_2.U, composer, 54);
            int hashCode = Long.hashCode(composer.T_3);
            C0.y0_2 locals = composer.l();
            S0.p_2 rowModifier = S0.a.c(composer, fillWidth);
            s1.g_2.J.getClass();
            s1.y_2 nodeFactory = s1.f_2.b;
            // Each a0 opens a layout node that a later p(true) closes: first the text column,
            // after the link label, then the status column and the row at the very end, so those
            // closes must stay in that order.
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            s1.e_2 setPolicy = s1.f_2.e;
            C0.u_2.C(setPolicy, composer, rowPolicy);
            s1.e_2 setLocals = s1.f_2.d;
            C0.u_2.C(setLocals, composer, locals);
            s1.e_2 setHash = s1.f_2.f;
            C0.u_2.C(setHash, composer, Integer.valueOf(hashCode));
            s1.d_2 setHashBlock = s1.f_2.g;
            C0.u_2.y(composer, setHashBlock);
            s1.e_2 setModifier = s1.f_2.c;
            C0.u_2.C(setModifier, composer, rowModifier);
            float weightValue = 1.0f;
            if (!(weightValue > 0.0f)) {
                f0.a.a("invalid weight; must be greater than zero");
            }
            app.scanner.T_2 weight = new app.scanner.T_2(weightValue, true);
            e0.c_2 top = e0.h_2.c;
            e0.v_2 columnPolicy = e0.t_2.a(top, S0.b_2.V, composer, 0);
            int hashCode2 = Long.hashCode(composer.T_3);
            C0.y0_2 columnLocals = composer.l();
            S0.p_2 columnModifier = S0.a.c(composer, weight);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            C0.u_2.C(setPolicy, composer, columnPolicy);
            C0.u_2.C(setLocals, composer, columnLocals);
            A.n_2.s(hashCode2, composer, setHash, composer, setHashBlock);
            C0.u_2.C(setModifier, composer, columnModifier);
            ProductItem productItem = this.item;
            String str = productItem.name;
            // A blank name, for example "  ", is replaced by a placeholder label.
            String str2 = J3.g_2.z0(str) ? "未命名商品" : str;
            boolean inStock = this.inStock;
            z0.a2.b(str2, null, inStock ? BroadcastController.bodyColor : BroadcastController.titleColor, z.c_2.t(15), H1.k_2.Q, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            String str3 = productItem.linkNumber;
            // With linkNumber "A12" the label ends in A12; a blank link number gives "--" instead.
            String linkLabel = "链接号 " + String.valueOf(J3.g_2.z0(str3) ? "--" : str3);
            long smallSize = z.c_2.t(11);
            z0.a2.b(linkLabel, e0.b_2.t(modifier, 0.0F, 4, 0.0F, 0.0F, 13), BroadcastController.bodyColor, smallSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
            composer.p(true);
            e0.v_2 statusPolicy = e0.t_2.a(top, S0.b_2.X, composer, 48);
            int hashCode3 = Long.hashCode(composer.T_3);
            C0.y0_2 statusLocals = composer.l();
            S0.p_2 statusModifier = S0.a.c(composer, modifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            C0.u_2.C(setPolicy, composer, statusPolicy);
            C0.u_2.C(setLocals, composer, statusLocals);
            A.n_2.s(hashCode3, composer, setHash, composer, setHashBlock);
            C0.u_2.C(setModifier, composer, statusModifier);
            z0.a2.b(inStock ? "本店停用" : "本店在售", null, inStock ? BroadcastController.borderColor2 : BroadcastController.accentColor, z.c_2.t(11), H1.k_2.P, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // The toggle is checked exactly when inStock is false.
            boolean checked = !inStock;
            Set set = this.selection;
            // The bitwise | evaluates all three checks on every pass, so each dependency is
            // compared even when an earlier one has already changed.
            boolean selectionChanged = composer.h(set) | composer.f(productItem);
            Context context = this.context;
            boolean anyChanged = selectionChanged | composer.h(context);
            Object onCheckedChange = composer.M();
            // The handler is rebuilt when the set, the item or the context changed, or when M
            // returns C0.n_2.a; otherwise the earlier SelectionAction is reused.
            if (anyChanged || onCheckedChange == C0.n_2.a) {
                onCheckedChange = new SelectionAction(set, productItem, context, 4);
                composer.h0(onCheckedChange);
            }
            z0.U1_2.a(checked, (A3.c_2) onCheckedChange, null, false, null, composer, 0);
            composer.p(true);
            composer.p(true);
        } else {
            composer.S();
        }
        return m3.m_2.a;
    }
}
