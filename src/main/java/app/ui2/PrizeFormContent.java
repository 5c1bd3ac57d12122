/*
 * Builds a scrolling prize-plan form from eleven mutable states. It holds text fields for the plan
 * name, product name, price, countdown and validity, a row of three stage chips, and four task
 * toggles. Each input reads its current value from its state and writes back through a handler
 * that is reused across passes until its state object changes. The comment keyword field appears
 * only while the comment toggle is on.
 */
package app.ui2;

import app.studio.ConsoleState;
import app.ui.StateSetter;

public final class PrizeFormContent implements A3.e_2 {
    /**
     * Every state is read with getValue and cast: the text fields must hold String, the four
     * toggles Boolean and selectedIndex a Number, or drawing the form fails.
     */
    public final C0.j0_2 planName;
    public final C0.j0_2 productName;
    public final C0.j0_2 prizePrice;
    public final C0.j0_2 drawCountdown;
    public final C0.j0_2 prizeValidity;
    public final C0.j0_2 durationEnabled;
    public final C0.j0_2 commentEnabled;
    public final C0.j0_2 commentKeyword;
    public final C0.j0_2 forwardEnabled;
    public final C0.j0_2 groupJoinEnabled;
    /**
     * Compared against each chip index from 0 to 2; a value outside that range leaves no chip
     * selected.
     */
    public final C0.j0_2 selectedIndex;

    public PrizeFormContent(C0.j0_2 mutableState, C0.j0_2 mutableState2, C0.j0_2 mutableState3, C0.j0_2 mutableState4, C0.j0_2 mutableState5, C0.j0_2 mutableState6, C0.j0_2 mutableState7, C0.j0_2 mutableState8, C0.j0_2 mutableState9, C0.j0_2 mutableState10, C0.j0_2 mutableState11) {
        this.planName = mutableState;
        this.productName = mutableState2;
        this.prizePrice = mutableState3;
        this.drawCountdown = mutableState4;
        this.prizeValidity = mutableState5;
        this.durationEnabled = mutableState6;
        this.commentEnabled = mutableState7;
        this.commentKeyword = mutableState8;
        this.forwardEnabled = mutableState9;
        this.groupJoinEnabled = mutableState10;
        this.selectedIndex = mutableState11;
    }

    @Override
    public final Object h(Object o, Object o1) {
        C0.N_2 composer = (C0.N_2) o;
        int changed = (Integer) o1;
        // When P is false the form body is skipped and S is called instead.
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            S0.m_2 modifier = S0.m_2.a;
            // The column scrolls vertically using the state returned by Y.A_2.o, and 420 is the
            // fixed size argument passed to e0.i0_2.c.
            S0.p_2 scrollModifier = Y.A_2.p(e0.i0_2.c(modifier, 0.0F, 420, 1), Y.A_2.o(composer), true);
            e0.v_2 columnPolicy = e0.t_2.a(e0.h_2.c, S0.b_2.V, composer, 0);
            int hashCode = Long.hashCode(composer.T_3);
            C0.y0_2 locals = composer.l();
            S0.p_2 columnModifier = S0.a.c(composer, scrollModifier);
            s1.g_2.J.getClass();
            s1.y_2 nodeFactory = s1.f_2.b;
            // This column node stays open until the last p(true) of the branch, so every field,
            // chip row and toggle below becomes its child.
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            s1.e_2 setPolicy = s1.f_2.e;
            C0.u_2.C(setPolicy, composer, columnPolicy);
            s1.e_2 setLocals = s1.f_2.d;
            C0.u_2.C(setLocals, composer, locals);
            s1.e_2 setHash = s1.f_2.f;
            C0.u_2.C(setHash, composer, Integer.valueOf(hashCode));
            s1.d_2 setHashBlock = s1.f_2.g;
            C0.u_2.y(composer, setHashBlock);
            s1.e_2 setModifier = s1.f_2.c;
            C0.u_2.C(setModifier, composer, columnModifier);
            String str = (String) this.planName.getValue();
            boolean planChanged = composer.f(this.planName);
            Object onPlanChange = composer.M();
            C0.g_2 empty = C0.n_2.a;
            // The handler is rebuilt only when the planName state object changes or M returns
            // C0.n_2.a; otherwise the remembered StateSetter is reused. Each field below repeats
            // this with its own StateSetter tag.
            if (planChanged || onPlanChange == empty) {
                onPlanChange = new StateSetter(this.planName, 3);
                composer.h0(onPlanChange);
            }
            DebugComponents.renderActionButton("方案名", str, (A3.c_2) onPlanChange, composer, 6);
            float spacing = 6;
            // The chip row spaces its children by the same spacing of 6 that sizes the gap before
            // the task heading.
            e0.f0_2 rowPolicy = e0.e0_2.a(e0.h_2.g(spacing), S0.b_2.T, composer, 6);
            int hashCode2 = Long.hashCode(composer.T_3);
            C0.y0_2 rowLocals = composer.l();
            S0.p_2 rowModifier = S0.a.c(composer, modifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            C0.u_2.C(setPolicy, composer, rowPolicy);
            C0.u_2.C(setLocals, composer, rowLocals);
            A.n_2.s(hashCode2, composer, setHash, composer, setHashBlock);
            C0.u_2.C(setModifier, composer, rowModifier);
            // The group opened by X wraps the chip loop and is closed by p(false) before p(true)
            // closes the row node.
            composer.X(1932367552);
            // One chip per stage; the selected index is kept in selectedIndex
            for (int i = 0; i < 3; i++) {
                String stageName = ConsoleState.getStageName(i);
                // For example, when selectedIndex holds 1, only the second chip is drawn as
                // selected.
                boolean isSelected = ((Number) this.selectedIndex.getValue()).intValue() == i;
                float weightValue = 1.0f;
                if (!(weightValue > 0.0f)) {
                    f0.a.a("invalid weight; must be greater than zero");
                }
                app.scanner.T_2 weight = new app.scanner.T_2(weightValue, true);
                // Each chip's handler depends on both the state and its own index i, so the three
                // handlers stay separate; each SetValueAction carries its i and the selectedIndex
                // state.
                boolean selectionChanged = composer.f(this.selectedIndex) | composer.d(i);
                Object onSelect = composer.M();
                if (selectionChanged || onSelect == empty) {
                    onSelect = new SetValueAction(i, this.selectedIndex, 0);
                    composer.h0(onSelect);
                }
                DebugComponents.renderChip(stageName, isSelected, weight, (A3.a) onSelect, composer, 0);
            }
            composer.p(false);
            composer.p(true);
            String str2 = (String) this.productName.getValue();
            // The product, price, countdown and validity fields follow the same read, cache and
            // render steps as the plan name, using tags 5 to 8.
            boolean productChanged = composer.f(this.productName);
            Object onProductChange = composer.M();
            if (productChanged || onProductChange == empty) {
                onProductChange = new StateSetter(this.productName, 5);
                composer.h0(onProductChange);
            }
            DebugComponents.renderActionButton("商品名", str2, (A3.c_2) onProductChange, composer, 6);
            String str3 = (String) this.prizePrice.getValue();
            boolean priceChanged = composer.f(this.prizePrice);
            Object onPriceChange = composer.M();
            if (priceChanged || onPriceChange == empty) {
                onPriceChange = new StateSetter(this.prizePrice, 6);
                composer.h0(onPriceChange);
            }
            DebugComponents.renderActionButton("奖品到手价（元）", str3, (A3.c_2) onPriceChange, composer, 6);
            String str4 = (String) this.drawCountdown.getValue();
            boolean countdownChanged = composer.f(this.drawCountdown);
            Object onCountdownChange = composer.M();
            if (countdownChanged || onCountdownChange == empty) {
                onCountdownChange = new StateSetter(this.drawCountdown, 7);
                composer.h0(onCountdownChange);
            }
            DebugComponents.renderActionButton("开奖倒计时（分钟）", str4, (A3.c_2) onCountdownChange, composer, 6);
            String str5 = (String) this.prizeValidity.getValue();
            boolean validityChanged = composer.f(this.prizeValidity);
            Object onValidityChange = composer.M();
            if (validityChanged || onValidityChange == empty) {
                onValidityChange = new StateSetter(this.prizeValidity, 8);
                composer.h0(onValidityChange);
            }
            DebugComponents.renderActionButton("奖品有效期（天）", str5, (A3.c_2) onValidityChange, composer, 6);
            // A spacer built from the same spacing separates the text fields from the task
            // heading.
            e0.b_2.d(composer, e0.i0_2.b(modifier, spacing));
            z0.a2.b("参与任务", null, BroadcastController.bodyColor, z.c_2.t(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            // Unboxing here needs a non-null Boolean in durationEnabled; the same holds for the
            // other three toggles.
            boolean durationValue = (Boolean) this.durationEnabled.getValue();
            boolean durationChanged = composer.f(this.durationEnabled);
            Object onDurationChange = composer.M();
            if (durationChanged || onDurationChange == empty) {
                onDurationChange = new StateSetter(this.durationEnabled, 9);
                composer.h0(onDurationChange);
            }
            DebugComponents.renderToggleRow("时长", durationValue, (A3.c_2) onDurationChange, composer, 6);
            boolean commentValue = (Boolean) this.commentEnabled.getValue();
            boolean commentChanged = composer.f(this.commentEnabled);
            Object onCommentChange = composer.M();
            if (commentChanged || onCommentChange == empty) {
                onCommentChange = new StateSetter(this.commentEnabled, 10);
                composer.h0(onCommentChange);
            }
            DebugComponents.renderToggleRow("评论", commentValue, (A3.c_2) onCommentChange, composer, 6);
            // The keyword field is emitted only while commentEnabled is true. Both branches open a
            // group with a different key and close it with p(false), so the shown and hidden cases
            // use distinct groups.
            if ((Boolean) this.commentEnabled.getValue()) {
                composer.X(623018209);
                String str6 = (String) this.commentKeyword.getValue();
                boolean keywordChanged = composer.f(this.commentKeyword);
                Object onKeywordChange = composer.M();
                if (keywordChanged || onKeywordChange == empty) {
                    onKeywordChange = new StateSetter(this.commentKeyword, 11);
                    composer.h0(onKeywordChange);
                }
                DebugComponents.renderActionButton("评论关键词", str6, (A3.c_2) onKeywordChange, composer, 6);
                composer.p(false);
            } else {
                composer.X(623097972);
                composer.p(false);
            }
            boolean forwardValue = (Boolean) this.forwardEnabled.getValue();
            boolean forwardChanged = composer.f(this.forwardEnabled);
            Object onForwardChange = composer.M();
            if (forwardChanged || onForwardChange == empty) {
                onForwardChange = new StateSetter(this.forwardEnabled, 12);
                composer.h0(onForwardChange);
            }
            DebugComponents.renderToggleRow("转发", forwardValue, (A3.c_2) onForwardChange, composer, 6);
            boolean groupJoinValue = (Boolean) this.groupJoinEnabled.getValue();
            boolean groupJoinChanged = composer.f(this.groupJoinEnabled);
            Object onGroupJoinChange = composer.M();
            if (groupJoinChanged || onGroupJoinChange == empty) {
                // The group-join toggle uses tag 4, outside the 9 to 12 run used by the other
                // toggles, so the tag has to be matched to this state when handlers are changed.
                onGroupJoinChange = new StateSetter(this.groupJoinEnabled, 4);
                composer.h0(onGroupJoinChange);
            }
            DebugComponents.renderToggleRow("加团", groupJoinValue, (A3.c_2) onGroupJoinChange, composer, 6);
            // Closes the scrolling column opened at the start of the branch.
            composer.p(true);
        } else {
            composer.S();
        }
        return m3.m_2.a;
    }
}
