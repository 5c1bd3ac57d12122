/*
 * Builds the body of a modal bottom sheet for picking a voice, from values captured at
 * construction and three shared states. When composer.P passes, each call of g emits, in order:
 * the title, a fixed hint, a field bound to searchText, a row bound to selectedVoice, an optional
 * section gated by showSection, then either a status message or the filtered voice list, and
 * finally a button. The button is enabled only while manualFlag holds a VoiceInfo. Callback
 * objects are created once, kept through composer.M and composer.h0, and rebuilt only when the
 * values they capture report a change.
 */
package app.ui2;

import java.util.List;

import app.console.StudioJob;
import app.studio.VoiceInfo;
import app.widgets.VoiceListItems;

public final class VoicePickSheet implements A3.f_2 {
    public final String title;
    public final boolean showSection;
    public final A3.c_2 onVoiceSelected;
    public final List voices;
    public final List filteredVoices;
    public final A3.c_2 onRemove;
    public final String selectedId;
    public final C0.j0_2 searchText;
    public final C0.j0_2 selectedVoice;
    public final C0.j0_2 manualFlag;
    public final String subtitle;

    public VoicePickSheet(String title, boolean showSection, A3.c_2 onVoiceSelected, List voices, List filteredVoices, A3.c_2 onRemove, String selectedId, C0.j0_2 searchText, C0.j0_2 selectedVoice, C0.j0_2 manualFlag, String subtitle) {
        this.title = title;
        this.showSection = showSection;
        this.onVoiceSelected = onVoiceSelected;
        this.voices = voices;
        this.filteredVoices = filteredVoices;
        this.onRemove = onRemove;
        this.selectedId = selectedId;
        this.searchText = searchText;
        this.selectedVoice = selectedVoice;
        this.manualFlag = manualFlag;
        this.subtitle = subtitle;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object flagsArg) {
        e0.w_2 columnScope = (e0.w_2) scopeArg;
        C0.N_2 composer = (C0.N_2) composerArg;
        int intValue = (Integer) flagsArg;
        B3.k_2.e(columnScope, "$this$ModalBottomSheet");
        // Bit 0 of the flags and whether the bits under 0x11 differ from 16 go to composer.P.
        // Flags 16 give (0, false) and flags 17 give (1, true). When P returns false, only
        // composer.S() runs and nothing is emitted.
        if (composer.P(intValue & 1, (intValue & 0x11) != 16)) {
            S0.m_2 modifier = S0.m_2.a;
            app.scanner.C_2 spacingToken = e0.i0_2.a;
            S0.p_2 paddedModifier = e0.b_2.n(spacingToken);
            float spacingLarge = BroadcastController.spacingLarge;
            float spacingSmall = BroadcastController.spacingSmall;
            S0.p_2 columnModifier = e0.b_2.r(paddedModifier, spacingLarge, spacingSmall);
            e0.v_2 columnPolicy = e0.t_2.a(e0.h_2.c, S0.b_2.V, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T_3);
            C0.y0_2 localsMap = composer.l();
            S0.p_2 contentModifier = S0.a.c(composer, columnModifier);
            s1.g_2.J.getClass();
            s1.y_2 composeNode = s1.f_2.b;
            composer.a0();
            // When composer.S is true, a node comes from s1.f_2.b through composer.k; otherwise
            // composer.k0 is called. The policy, locals, key hash and modifier setters then run in
            // a fixed order, and the optional row repeats this pattern.
            if (composer.S) {
                composer.k(composeNode);
            } else {
                composer.k0();
            }
            s1.e_2 measurePolicySetter = s1.f_2.e;
            C0.u_2.C(measurePolicySetter, composer, columnPolicy);
            s1.e_2 localsSetter = s1.f_2.d;
            C0.u_2.C(localsSetter, composer, localsMap);
            Integer keyHash = compositeKeyHash;
            s1.e_2 hashSetter = s1.f_2.f;
            C0.u_2.C(hashSetter, composer, keyHash);
            s1.d_2 hashBlock = s1.f_2.g;
            C0.u_2.y(composer, hashBlock);
            s1.e_2 modifierSetter = s1.f_2.c;
            C0.u_2.C(modifierSetter, composer, contentModifier);
            long titleSize = z.c_2.t(17);
            H1.k_2 titleWeight = H1.k_2.R;
            long titleColor = BroadcastController.titleColor;
            z0.a2.b(this.title, null, titleColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            long hintSize = z.c_2.t(12);
            // This gap of 4 is reused for the hint's offset, the spacer after the optional row and
            // the list's item spacing.
            float smallGap = 4;
            S0.p_2 hintModifier = e0.b_2.t(modifier, 0.0f, smallGap, 0.0f, 0.0f, 13);
            long bodyColor = BroadcastController.bodyColor;
            z0.a2.b("\u6309\u76f4\u64ad\u7c7b\u578b\u7b5b\u9009\uff0c\u6216\u76f4\u63a5\u641c\u540d\u5b57\u3002\u526f\u64ad\u53ef\u4ee5\u4e0d\u8bbe\u3002", hintModifier, bodyColor, hintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
            e0.b_2.d(composer, e0.i0_2.b(modifier, spacingSmall));
            C0.j0_2 searchState = this.searchText;
            String query = (String) searchState.getValue();
            Object searchCallback = composer.M();
            C0.g_2 emptySlot = C0.n_2.a;
            // The search StateSetter (mode 6) is made only when composer.M() returns the C0.n_2.a
            // marker, and is then stored with h0, so later passes reuse the same object bound to
            // searchState.
            if (searchCallback == emptySlot) {
                searchCallback = new StateSetter(searchState, 6);
                composer.h0(searchCallback);
            }
            A3.c_2 onQueryChange = (A3.c_2) searchCallback;
            M0.f_2 searchLabel = ComposableSingletons.searchFieldLabel;
            // A radius of 14 shapes both the search field and the optional row's background.
            float cornerRadius = 14;
            z0.e1_2.a(query, onQueryChange, spacingToken, false, null, null, searchLabel, null, null, null, null, true, 0, 0, l0.e_2.a(cornerRadius), null, composer, 12583344, 12582912, 6160248);
            e0.b_2.d(composer, e0.i0_2.b(modifier, BroadcastController.cardPadding));
            e0.f_2 chipArrangement = e0.h_2.g(6);
            Object filterCallback = composer.M();
            if (filterCallback == emptySlot) {
                // StateSetter mode 7 is bound to selectedVoice and, like the search callback, is
                // created only on the first pass.
                filterCallback = new StateSetter(this.selectedVoice, 7);
                composer.h0(filterCallback);
            }
            z.c_2.d(spacingToken, null, null, chipArrangement, null, null, false, null, (A3.c_2) filterCallback, composer, 805330950);
            e0.b_2.d(composer, e0.i0_2.b(modifier, spacingSmall));
            boolean sectionVisible = this.showSection;
            A3.c_2 onVoiceSelected = this.onVoiceSelected;
            // manualFlag is read as a VoiceInfo. Null gives the row the Z0.z_2.d(4293982453L)
            // colour and disables the button; non-null gives Z0.t_2.f and enables it.
            C0.f1_2 state = this.manualFlag;
            if (sectionVisible) {
                // Each branch opens with composer.X under its own integer key and ends with
                // composer.p(false), so both sides of this if make the same pair of calls.
                composer.X(-280223121);
                S0.p_2 rowBackground = Y.A_2.f(W0.g_2.a(spacingToken, l0.e_2.a(cornerRadius)), (VoiceInfo) state.getValue() == null ? Z0.z_2.d(4293982453L) : Z0.t_2.f, Z0.z_2.b);
                boolean changed = composer.f(onVoiceSelected);
                Object clickCallback = composer.M();
                // HealthCheckAction (mode 1) is rebuilt whenever composer.f(onVoiceSelected)
                // returns true, so the row never keeps a stale selection callback.
                if (changed || clickCallback == emptySlot) {
                    clickCallback = new HealthCheckAction(onVoiceSelected, 1);
                    composer.h0(clickCallback);
                }
                S0.p_2 rowModifier = e0.b_2.r(Y.A_2.j(15, (A3.a) clickCallback, rowBackground, null, false), 8, 10);
                S0.f_2 alignment = S0.b_2.U;
                e0.f0_2 rowPolicy = e0.e0_2.a(e0.h_2.a, alignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T_3);
                C0.y0_2 rowLocals = composer.l();
                S0.p_2 rowContentModifier = S0.a.c(composer, rowModifier);
                composer.a0();
                if (composer.S) {
                    composer.k(composeNode);
                } else {
                    composer.k0();
                }
                C0.u_2.C(measurePolicySetter, composer, rowPolicy);
                C0.u_2.C(localsSetter, composer, rowLocals);
                A.n_2.s(rowKeyHash, composer, hashSetter, composer, hashBlock);
                C0.u_2.C(modifierSetter, composer, rowContentModifier);
                long subtitleSize = z.c_2.t(14);
                H1.k_2 subtitleWeight = H1.k_2.P;
                z0.a2.b(this.subtitle, null, titleColor, subtitleSize, subtitleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                // The row node closes with p(true), as the column does after the button, before
                // the spacer and the branch's p(false).
                composer.p(true);
                e0.b_2.d(composer, e0.i0_2.b(modifier, smallGap));
                composer.p(false);
            } else {
                composer.X(-279600393);
                composer.p(false);
            }
            // Three exclusive cases follow. An empty voices list gets one fixed message, a
            // non-empty list with nothing filtered gets another, and otherwise filteredVoices
            // alone is listed.
            boolean isEmpty = this.voices.isEmpty();
            if (isEmpty) {
                composer.X(-279544903);
                long messageSize = z.c_2.t(12);
                z0.a2.b("\u8bfb\u53d6\u97f3\u8272\u4e2d\u2026", e0.b_2.s(modifier, 0.0f, 20, 1), bodyColor, messageSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
                composer.p(false);
            } else if (this.filteredVoices.isEmpty()) {
                composer.X(-279390120);
                long messageSize = z.c_2.t(12);
                z0.a2.b("\u6ca1\u6709\u5339\u914d\u7684\u97f3\u8272", e0.b_2.s(modifier, 0.0f, 20, 1), bodyColor, messageSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
                composer.p(false);
            } else {
                composer.X(-279206631);
                List list = this.filteredVoices;
                S0.p_2 listModifier = e0.i0_2.c(spacingToken, 0.0f, 380, 1);
                e0.f_2 listArrangement = e0.h_2.g(smallGap);
                // The checks on list, onRemove and selectedId are joined with a non-short-circuit
                // |, so all three composer calls run on every pass. Any change rebuilds
                // VoiceListItems, so a new filter or selection reaches the rows.
                boolean listChanged = composer.h(list);
                A3.c_2 removeCallback = this.onRemove;
                boolean removeChanged = listChanged | composer.f(removeCallback);
                String currentId = this.selectedId;
                boolean anyChanged = removeChanged | composer.f(currentId);
                Object itemsContent = composer.M();
                if (anyChanged || itemsContent == emptySlot) {
                    // VoiceListItems gets the manualFlag state object itself, not its current
                    // value, together with mode 5.
                    VoiceListItems listItems = new VoiceListItems(list, state, removeCallback, currentId, 5);
                    composer.h0(listItems);
                    itemsContent = listItems;
                }
                z.c_2.c(listModifier, null, null, listArrangement, null, null, false, null, (A3.c_2) itemsContent, composer, 24582, 494);
                composer.p(false);
            }
            e0.b_2.d(composer, e0.i0_2.b(modifier, spacingSmall));
            // Recomputed on every pass from the current value, so the button follows manualFlag as
            // it changes.
            boolean buttonEnabled = (VoiceInfo) state.getValue() != null;
            S0.p_2 buttonModifier = e0.i0_2.b(spacingToken, 46);
            l0.d_2 buttonShape = l0.e_2.a(16);
            e0.a0_2 buttonPadding = z0.q_2.a_2;
            z0.p_2 buttonColors = z0.q_2.a(BroadcastController.accentColor, 0L, composer, 14);
            boolean confirmChanged = composer.f(onVoiceSelected);
            Object confirmCallback = composer.M();
            // StudioJob 12 captures the state object rather than its value, so it needs rebuilding
            // only when onVoiceSelected changes.
            if (confirmChanged || confirmCallback == emptySlot) {
                confirmCallback = new StudioJob(12, onVoiceSelected, state);
                composer.h0(confirmCallback);
            }
            // The button content is ButtonContent in mode 5 with showSection, keyed by -835738693
            // through M0.l_2.d.
            z0.k_2.b((A3.a) confirmCallback, buttonModifier, buttonEnabled, buttonShape, buttonColors, null, null, null, M0.l_2.d(-835738693, new ButtonContent(5, sectionVisible), composer), composer, 805306416, 480);
            composer.p(true);
        } else {
            composer.S();
        }
        return m3.m_2.a;
    }
}
