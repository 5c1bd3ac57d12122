/*
 * Holds three drawing variants behind one h method, selected by variant. Variant 0 draws a
 * background column with an optional header slot and a z0.U0_2 call that hosts menu content.
 * Variant 1 forwards a TileSheet, a StudioRole and three callbacks to
 * BroadcastController.tileSheetPanel. Any other variant draws a box whose modifier gets a
 * StateSetter callback, then runs two content slots. The five Object fields change meaning per
 * variant, so each constructor call must place the right types in the right slots.
 */
package app.ui2;

import java.util.List;

public final class ContentSlot implements A3.e_2 {
    public final int variant;
    public final Object account;
    public final Object header;
    public final Object onOpen;
    public final Object onClose;
    public final Object onAction;

    /**
     * Fixes variant to 1 and stores each argument in the slot that case 1 casts it from.
     */
    public ContentSlot(TileSheet tileSheet, StudioRole studioRole, A3.c_2 kVar, A3.c_2 kVar2, A3.a kVar3, int i) {
        this.variant = 1;
        this.account = tileSheet;
        this.header = studioRole;
        this.onOpen = kVar;
        this.onClose = kVar2;
        this.onAction = kVar3;
    }

    /**
     * The arguments go to header, onClose, onAction, onOpen and account in that order, which
     * differs from the field order. For variant 0, header must be an A3.e_2 or null, onClose a
     * List, onAction a String, onOpen an A3.c_2 and account a TileSheet.
     */
    public ContentSlot(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.variant = i;
        this.header = obj;
        this.onClose = obj2;
        this.onAction = obj3;
        this.onOpen = obj4;
        this.account = obj5;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                C0.N_2 composerImpl = (C0.N_2) composer;
                int intValue = (Integer) changed;
                // P gets false as its second argument only when flags & 3 equal 2; then the else
                // branch calls S.
                if (composerImpl.P(intValue & 1, (intValue & 3) != 2)) {
                    S0.m_2 modifier = S0.m_2.a;
                    long backgroundColor = Z0.t_2.c;
                    S0.p_2 backgroundModifier = Y.A_2.f(modifier, backgroundColor, Z0.z_2.b);
                    e0.v_2 columnPolicy = e0.t_2.a(e0.h_2.c, S0.b_2.V, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.T_3);
                    C0.y0_2 compositionLocals = composerImpl.l();
                    S0.p_2 finalModifier = S0.a.c(composerImpl, backgroundModifier);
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
                    A3.e_2 headerContent = (A3.e_2) this.header;
                    // A null header skips the slot call. Both paths call X with distinct keys and
                    // share the p(false) that follows.
                    if (headerContent == null) {
                        composerImpl.X(1362937135);
                    } else {
                        composerImpl.X(43965714);
                        headerContent.h(composerImpl, 0);
                    }
                    composerImpl.p(false);
                    List list = (List) this.onClose;
                    A3.c_2 onSelect = (A3.c_2) this.onOpen;
                    TileSheet tileSheet = (TileSheet) this.account;
                    String str = (String) this.onAction;
                    // The same background color passed to the column modifier is passed here as
                    // well.
                    z0.U0_2.a(null, backgroundColor, 0L, 0, null,
                            M0.l_2.d(-1114355791, new app.ui.menu.MenuComposableContent(list, str, onSelect, tileSheet, 2), composerImpl), composerImpl, 199728);
                    composerImpl.p(true);
                } else {
                    composerImpl.S();
                }
                return m3.m_2.a;
            }
            case 1: {
                C0.N_2 composerImpl = (C0.N_2) composer;
                ((Integer) changed).intValue();
                // Like variant 1's other inputs, the incoming flags are ignored in favour of
                // C0.u_2.E(28033).
                int updatedFlags = C0.u_2.E(28033);
                A3.c_2 kVar3 = (A3.c_2) this.onClose;
                A3.a kVar4 = (A3.a) this.onAction;
                BroadcastController.tileSheetPanel((TileSheet) this.account, (StudioRole) this.header, (A3.c_2) this.onOpen, kVar3, kVar4,
                        composerImpl, updatedFlags);
                return m3.m_2.a;
            }
            default: {
                C0.N_2 composerImpl = (C0.N_2) composer;
                int intValue = (Integer) changed;
                if (composerImpl.P(intValue & 1, (intValue & 3) != 2)) {
                    Object M7 = composerImpl.M();
                    if (M7 == C0.n_2.a) {
                        C0.j0_2 state = (C0.j0_2) this.onClose;
                        // Tag 29 over the state held in onClose is built only when M returns the
                        // marker. It becomes the callback passed to q1.x.l together with the
                        // header, which here must be an S0.p_2.
                        M7 = new StateSetter(state, 29);
                        composerImpl.h0(M7);
                    }
                    A3.c_2 onPlaced = (A3.c_2) M7;
                    S0.p_2 boxModifier = q1.x.l((S0.p_2) this.header, onPlaced);
                    q1.O_2 boxPolicy = e0.o_2.d(S0.b_2.K, true);
                    int hashCode = Long.hashCode(composerImpl.T_3);
                    C0.y0_2 compositionLocals = composerImpl.l();
                    S0.p_2 finalModifier = S0.a.c(composerImpl, boxModifier);
                    s1.g_2.J.getClass();
                    s1.y_2 node = s1.f_2.b;
                    // Emit the box node, then apply its measure policy, locals, key hash and modifier.
                    composerImpl.a0();
                    if (composerImpl.S) {
                        composerImpl.k(node);
                    } else {
                        composerImpl.k0();
                    }
                    C0.u_2.C(s1.f_2.e, composerImpl, boxPolicy);
                    C0.u_2.C(s1.f_2.d, composerImpl, compositionLocals);
                    Integer hashBoxed = hashCode;
                    C0.u_2.C(s1.f_2.f, composerImpl, hashBoxed);
                    C0.u_2.y(composerImpl, s1.f_2.g);
                    C0.u_2.C(s1.f_2.c, composerImpl, finalModifier);
                    // onAction runs first with flags 0. Then onOpen's b receives account as its
                    // A3.a argument with flags 6, so in this variant account holds a callback
                    // rather than a TileSheet.
                    Integer zero = 0;
                    ((M0.f_2) this.onAction).h(composerImpl, zero);
                    ((t0.c_2) this.onOpen).b((A3.a) this.account, composerImpl, 6);
                    // Called once after both slots, matching the single a0() that opened the box.
                    composerImpl.p(true);
                } else {
                    composerImpl.S();
                }
                return m3.m_2.a;
            }
        }
    }
}
