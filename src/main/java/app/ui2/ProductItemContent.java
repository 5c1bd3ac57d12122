/*
 * Draws one row of a lazy list of VoiceInfo entries. e receives the item scope, the row index, the
 * composer and change flags, then looks the entry up in items and checks whether it matches the
 * value held in selectedProduct. It lays out a row whose tap runs an ItemClickAction built from
 * the entry and that state. The row holds a weighted column for the name and subtitle, plus a
 * trailing button wired to onClick. The match flag drives both the row color and the title's font
 * weight.
 */
package app.ui2;

import common.ItemClickAction;
import java.util.ArrayList;
import java.util.List;
import app.studio.VoiceInfo;
import app.console.screen.ScreenContentLambda;

public final class ProductItemContent implements A3.g_2 {
    /**
     * Indexed directly by the row number, so the list must hold at least as many entries as the
     * lazy list reports, and each element must be a VoiceInfo, or get or the cast throws.
     */
    public final List items;
    public final C0.j0_2 selectedProduct;
    public final A3.c_2 onClick;
    /**
     * May be null: whether it is null is passed to the trailing button as a flag, and the value
     * itself goes to the button's content lambda together with the entry.
     */
    public final String contentDescription;

    public ProductItemContent(List list, C0.j0_2 mutableState, A3.c_2 function1, String str) {
        this.items = list;
        this.selectedProduct = mutableState;
        this.onClick = function1;
        this.contentDescription = str;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        g0.d_2 lazyItemScope = (g0.d_2) obj;
        int num = (Integer) obj2;
        C0.N_2 composer = (C0.N_2) obj3;
        int changedFlags = (Integer) obj4;
        B3.k_2.e(lazyItemScope, "$this$items");
        // Sets the bits for the index only when the caller left bits 48 unset: 32 if
        // composer.d(num) is true, else 16. The second argument to composer.P is false only when
        // flags & 145 equals 144. For example, flags 144 give false, while flags 32 mask to 0 and
        // give true.
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.d(num) ? 32 : 16;
        }
        if (composer.P(1 & changedFlags, (changedFlags & 145) != 144)) {
            VoiceInfo voiceAudio = (VoiceInfo) items.get(num);
            C0.f1_2 selectedState = selectedProduct;
            VoiceInfo current = (VoiceInfo) selectedState.getValue();
            boolean isGeneric;
            // The row is highlighted when the selected item matches by id, or else by name
            if (!B3.k_2.a(current != null ? current.id : null, voiceAudio.id)) {
                VoiceInfo currentAgain = (VoiceInfo) selectedState.getValue();
                if (!B3.k_2.a(currentAgain != null ? currentAgain.name : null, voiceAudio.name)) {
                    isGeneric = false;
                } else {
                    isGeneric = true;
                }
            } else {
                isGeneric = true;
            }
            S0.p_2 productsText = Y.A_2.f(W0.g_2.a(e0.i0_2.a, l0.e_2.a(14)), isGeneric ? Z0.z_2.d(4293982453L) : Z0.t_2.f, Z0.z_2.b);
            // Keeps one ItemClickAction (first argument 14) for the row across passes. It is
            // rebuilt and stored with h0 only when composer.f(voiceAudio) returns true or the
            // stored slot is the C0.n_2.a sentinel.
            boolean consumedResult = composer.f(voiceAudio);
            Object consumedBytesBeforeRequest = composer.M();
            C0.g_2 empty = C0.n_2.a;
            if (consumedResult || consumedBytesBeforeRequest == empty) {
                ItemClickAction selectAction = new ItemClickAction(14, voiceAudio, selectedState);
                composer.h0(selectAction);
                consumedBytesBeforeRequest = selectAction;
            }
            S0.p_2 productsText2 = e0.b_2.r(Y.A_2.j(15, (A3.a) consumedBytesBeforeRequest, productsText, null, false), 8, 10);
            S0.f_2 arrangement = S0.b_2.U;
            e0.f0_2 dp = e0.e0_2.a(e0.h_2.a, arrangement, composer, 48);
            int eAll = Long.hashCode(composer.T_3);
            C0.y0_2 cNull = composer.l();
            S0.p_2 factory = S0.a.c(composer, productsText2);
            s1.g_2.J.getClass();
            s1.y_2 node = s1.f_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(node);
            } else {
                composer.k0();
            }
            s1.e_2 setter = s1.f_2.e;
            C0.u_2.C(setter, composer, dp);
            s1.e_2 setter2 = s1.f_2.d;
            C0.u_2.C(setter2, composer, cNull);
            Integer num2 = eAll;
            s1.e_2 setter3 = s1.f_2.f;
            C0.u_2.C(setter3, composer, num2);
            s1.d_2 updater = s1.f_2.g;
            C0.u_2.y(composer, updater);
            s1.e_2 setter5 = s1.f_2.c;
            C0.u_2.C(setter5, composer, factory);
            if (!(1.0f > 0.0)) {
                f0.a.a("invalid weight; must be greater than zero");
            }
            app.scanner.T_2 borderStroke = new app.scanner.T_2(1.0f, true);
            e0.v_2 measurePolicy = e0.t_2.a(e0.h_2.c, S0.b_2.V, composer, 0);
            int eAll2 = Long.hashCode(composer.T_3);
            C0.y0_2 cNull2 = composer.l();
            S0.p_2 factory2 = S0.a.c(composer, borderStroke);
            composer.a0();
            if (composer.S) {
                composer.k(node);
            } else {
                composer.k0();
            }
            C0.u_2.C(setter, composer, measurePolicy);
            C0.u_2.C(setter2, composer, cNull2);
            A.n_2.s(eAll2, composer, setter3, composer, updater);
            C0.u_2.C(setter5, composer, factory2);
            long eAll3 = z.c_2.t(14);
            H1.k_2 fontWeight = isGeneric ? H1.k_2.Q : H1.k_2.P;
            long titleColor = BroadcastController.titleColor;
            z0.a2.b(voiceAudio.name, null, titleColor, eAll3, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262058);
            // The subtitle is the description followed by the normalized gender, joined with " ·
            // ". For example, "calm" and "female" give "calm · female", and a dropped description
            // leaves only the gender. When nothing is left, the else branch draws no subtitle.
            String[] elements = new String[2];
            String str = BroadcastController.normalizeGender(voiceAudio.gender);
            elements[0] = voiceAudio.description;
            elements[1] = str;
            Iterable iterable = D.k_2.K(elements);
            ArrayList list = new ArrayList<>();
            // Subtitle parts that are blank are left out
            for (Object element : iterable) {
                if (!J3.g_2.z0((String) element)) {
                    list.add(element);
                }
            }
            String listOf = n3.l_2.v0(list, " ·\u0020", null, null, null, 62);
            if (!J3.g_2.z0(listOf)) {
                // Both branches call X with their own key and then p(false); keep that pairing
                // when editing either branch.
                composer.X(-1359227562);
                long subtitleSize = z.c_2.t(11);
                z0.a2.b(listOf, e0.b_2.t(S0.m_2.a, 0.0f, 2, 0.0f, 0.0f, 13), BroadcastController.bodyColor, subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                composer.p(false);
            } else {
                composer.X(-1359113110);
                composer.p(false);
            }
            composer.p(true);
            A3.c_2 clickHandler = onClick;
            // Uses | rather than || so that composer.f runs for both the handler and the entry on
            // every pass; short-circuiting would skip the second call whenever the first returned
            // true.
            boolean consumedResult2 = composer.f(clickHandler) | composer.f(voiceAudio);
            Object consumedBytesBeforeRequest2 = composer.M();
            if (consumedResult2 || consumedBytesBeforeRequest2 == empty) {
                ItemClickAction clickAction = new ItemClickAction(15, clickHandler, voiceAudio);
                composer.h0(clickAction);
                consumedBytesBeforeRequest2 = clickAction;
            }
            A3.a action = (A3.a) consumedBytesBeforeRequest2;
            String description = contentDescription;
            z0.k_2.f(action, null, description == null, null, null, null, M0.l_2.d(627295249, new ScreenContentLambda(6, description, voiceAudio), composer), composer, 805306368, 506);
            composer.p(true);
        } else {
            composer.S();
        }
        return m3.m_2.a;
    }
}
