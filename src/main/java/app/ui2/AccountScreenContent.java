/*
 * Renders one of two screen bodies, picked by mode: mode 0 turns a list of ProductItem objects and
 * a text key into a ProductCacheSaver and then shows sections for an empty list, the item list and
 * a result plan, while mode 1 lays out an account form with a title, name and password fields, a
 * status line, a toggle and a login button. Both constructors fill the same fields, so the
 * Object-typed source, onSubmit and extra hold different types per mode and g casts them per
 * branch. The C0.j0_2 states come from the caller and are only read here or handed on to the
 * lambdas built in g.
 */
package app.ui2;

import auth.LoginLambda;
import java.util.ArrayList;
import java.util.Collection;
import listing.ListHeaderLambda;
import app.console.screen.ScreenContentLambda;
import state.StateSetter;
import app.studio.ProductItem;
import app.studio.ProductShotPlan;

public final class AccountScreenContent implements A3.f_2 {
    /**
     * Set only by the constructor: 0 selects the product-list branch of g, and 1 (or any other
     * value) falls to the account-form branch.
     */
    public final int mode;
    public final Object source;
    public final C0.j0_2 accountState;
    public final C0.j0_2 nameState;
    public final C0.j0_2 passwordState;
    public final C0.j0_2 resultState;
    /**
     * Holds the String key in mode 0, and in mode 1 a state whose text is shown as the status
     * message and shared with the toggle action.
     */
    public final Object onSubmit;
    /**
     * In mode 0 an A3.c_2 handed to ListHeaderLambda for the empty-list header; in mode 1 a state
     * whose Boolean disables the login button while true.
     */
    public final Object extra;

    /**
     * Account-form constructor: action becomes source and is later wrapped in LoginLambda, and the
     * fifth and sixth states go into onSubmit and extra.
     */
    public AccountScreenContent(A3.f_2 action, C0.j0_2 mutableState, C0.j0_2 mutableState2, C0.j0_2 mutableState3, C0.j0_2 mutableState4, C0.j0_2 mutableState5, C0.j0_2 mutableState6) {
        this.mode = 1;
        this.source = action;
        this.accountState = mutableState;
        this.nameState = mutableState2;
        this.passwordState = mutableState3;
        this.resultState = mutableState4;
        this.onSubmit = mutableState5;
        this.extra = mutableState6;
    }

    /**
     * Product-list constructor: the list becomes source, the String goes into onSubmit and
     * function1 into extra.
     */
    public AccountScreenContent(ArrayList arrayList, String str, C0.j0_2 mutableState, C0.j0_2 mutableState2, C0.j0_2 mutableState3, C0.j0_2 mutableState4, A3.c_2 function1) {
        this.mode = 0;
        this.source = arrayList;
        this.onSubmit = str;
        this.accountState = mutableState;
        this.nameState = mutableState2;
        this.passwordState = mutableState3;
        this.resultState = mutableState4;
        this.extra = function1;
    }

    @Override
    public final Object g(Object receiver, Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0:
                e0.w_2 columnScope = (e0.w_2) receiver;
                C0.N_2 composer = (C0.N_2) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                B3.k_2.e(columnScope, "$this$ScreenFrame");
                // P gets bit 0 of the flags and whether bits 0 and 4 differ from the pattern 16
                // (changed = 16 makes the second argument false); when P returns false only S is
                // called and nothing is drawn.
                if (!composer.P(intValue & 1, (intValue & 17) != 16)) {
                    composer.S();
                } else {
                    ArrayList timestamp = (ArrayList) this.source;
                    // Sized from n3.m_2.j0 of the list, then filled with one findLocalId per item
                    // in list order, so the key list follows both the ids and their order.
                    ArrayList mutableListOf = new ArrayList(n3.m_2.j0(timestamp));
                    for (ProductItem item : (ArrayList<ProductItem>) timestamp) {
                        mutableListOf.add(item.findLocalId());
                    }
                    boolean itemsChanged = composer.h(timestamp);
                    String text = (String) this.onSubmit;
                    // Uses | rather than || so that both h and f are called on every pass, even
                    // when the first already reports a change.
                    boolean keysChanged = itemsChanged | composer.f(text);
                    Object nameValue = composer.M();
                    // A new ProductCacheSaver replaces the stored one only when the list or text
                    // changed or M() returned C0.n_2.a; otherwise the stored object is reused.
                    if (keysChanged || nameValue == C0.n_2.a) {
                        nameValue = new ProductCacheSaver(timestamp, this.accountState, text, this.nameState, this.passwordState, this.resultState, null);
                        composer.h0(nameValue);
                    }
                    // Re-runs whenever the list of item ids changes
                    C0.u_2.f((A3.e_2) nameValue, composer, mutableListOf);

                    // An empty list shows only the header section built from extra, so none of the
                    // state-driven sections below are reached.
                    if (timestamp.isEmpty()) {
                        composer.X(741505488);
                        BroadcastController.SectionWidget(M0.l_2.d(-1225527776, new ListHeaderLambda(4, (A3.c_2) this.extra), composer), composer, 6);
                        composer.p(false);
                    } else {
                        composer.X(742111879);
                        composer.p(false);
                        C0.j0_2 password = this.passwordState;
                        C0.j0_2 account = this.accountState;
                        C0.j0_2 nameState = this.nameState;
                        BroadcastController.SectionWidget(M0.l_2.d(418884571, new ModeContent(timestamp, text, account, nameState, password, this.resultState, 0), composer), composer, 6);
                        // The branches are exclusive and checked in order: the Boolean in
                        // nameState wins, then passwordState's text, then a non-null plan; if none
                        // applies only an empty group is opened and closed. In this mode nameState
                        // holds a Boolean and passwordState a String.
                        if ((Boolean) nameState.getValue()) {
                            composer.X(743429813);
                            BroadcastController.SectionWidget(ComposableSingletons.singleton59, composer, 6);
                            composer.p(false);
                        } else if (!J3.g_2.z0((String) password.getValue())) {
                            composer.X(743831852);
                            // This ModeContent gets variant 1 and the states reordered as
                            // password, account, nameState, unlike the variant 0 call above.
                            BroadcastController.SectionWidget(M0.l_2.d(-197156416, new ModeContent(timestamp, text, password, account, nameState, this.resultState, 1), composer), composer, 6);
                            composer.p(false);
                        } else if (this.resultState.getValue() != null) {
                            composer.X(744467693);
                            // Card variant 0 always shows, and variants 1 and 2 are added only for
                            // a non-empty bRoll and non-empty segments; for example, a plan with
                            // two segments and no bRoll gets cards 0 and 2.
                            ProductShotPlan plan = (ProductShotPlan) this.resultState.getValue();
                            B3.k_2.b(plan);
                            BroadcastController.SectionWidget(M0.l_2.d(-2020343679, new CardContent(plan, 0), composer), composer, 6);
                            if (!plan.bRoll.isEmpty()) {
                                composer.X(745485082);
                                BroadcastController.SectionWidget(M0.l_2.d(-971479546, new CardContent(plan, 1), composer), composer, 6);
                                composer.p(false);
                            } else {
                                composer.X(746696903);
                                composer.p(false);
                            }
                            if (!((Collection) plan.segments).isEmpty()) {
                                composer.X(746758407);
                                BroadcastController.SectionWidget(M0.l_2.d(45130735, new CardContent(plan, 2), composer), composer, 6);
                                composer.p(false);
                            } else {
                                composer.X(747373447);
                                composer.p(false);
                            }
                            // Pairs with the X call that opened the plan branch; every X in g is
                            // matched by exactly one p(false) on each path.
                            composer.p(false);
                        } else {
                            composer.X(747383367);
                            composer.p(false);
                        }
                    }
                }
                return m3.m_2.a;
            default:
                e0.w_2 cardScope = (e0.w_2) receiver;
                C0.N_2 composer2 = (C0.N_2) composerObject;

                int changed = ((Integer) changedObject).intValue();
                B3.k_2.e(cardScope, "$this$CardBox");

                if (!composer2.P(changed & 1, (changed & 17) != 16)) {
                    composer2.S();
                } else {
                    C0.j0_2 mutableState = accountState;
                    // accountState picks between the registration and login titles via
                    // readBoolean, and the same state also feeds the password slot, the toggle and
                    // the login lambda.
                    String str2 = BroadcastController.readBoolean(mutableState) ? "注册新账号" : "账号登录";

                    long titleSize = z.c_2.t(10);
                    H1.k_2 titleWeight = H1.k_2.R;
                    long titleSpacing = z.c_2.t(1);
                    z0.a2.b(str2, null, BroadcastController.bodyColor, titleSize, titleWeight, titleSpacing, null, 0L, 0, false, 0, 0, null, composer2, 102261120, 0, 261802);

                    C0.j0_2 mutableState2 = nameState;
                    String str3 = (String) mutableState2.getValue();
                    S0.m_2 baseModifier = S0.m_2.a;
                    app.scanner.C_2 fullWidth = e0.i0_2.a;
                    float value = 8;
                    S0.p_2 modifier = e0.b_2.t(fullWidth, 0.0F, value, 0.0F, 0.0F, 13);
                    // The name field's StateSetter is created only when M() returns C0.n_2.a and
                    // is then kept, because its one input, nameState, is a fixed field.
                    Object trialValue = composer2.M();
                    if (trialValue == C0.n_2.a) {
                        trialValue = new StateSetter(mutableState2, 25);
                        composer2.h0(trialValue);
                    }
                    boolean input = true;
                    z0.e1_2.a(str3, (A3.c_2) trialValue, modifier, false, null, ComposableSingletons.singleton38, null, null, null, null, null, input, 0, 0, null, null, composer2, 1573296, 12582912, 8257464);

                    C0.j0_2 mutableState3 = passwordState;
                    String str4 = (String) mutableState3.getValue();
                    C0.j0_2 mutableState4 = resultState;

                    // Password stays masked unless the visibility toggle is on
                    I1.E_2 secretValue2 = ((Boolean) mutableState4.getValue()).booleanValue() ? I1.D_2.a : new I1.p_2();
                    S0.p_2 modifier2 = e0.b_2.t(fullWidth, 0.0F, 10, 0.0F, 0.0F, 13);
                    Object secretValue = composer2.M();
                    if (secretValue == C0.n_2.a) {
                        secretValue = new StateSetter(mutableState3, 26);
                        composer2.h0(secretValue);
                    }
                    boolean input2 = true;
                    // Two slots are passed along with the transformation chosen above:
                    // MultiComposable variant 2 over accountState and variant 3 over resultState,
                    // which in this mode holds a Boolean.
                    z0.e1_2.a(str4, (A3.c_2) secretValue, modifier2, false, null, M0.l_2.d(1942897121, new MultiComposable(mutableState, 2), composer2), null, M0.l_2.d(-1750980508, new MultiComposable(mutableState4, 3), composer2), secretValue2, null, null, input2, 0, 0, null, null, composer2, 806879664, 12582912, 8240568);

                    C0.j0_2 mutableState5 = (C0.j0_2) onSubmit;
                    // The status line is drawn only when J3.g_2.z0 is false for onSubmit's string;
                    // otherwise an empty group is opened and closed.
                    if (!J3.g_2.z0((String) mutableState5.getValue())) {
                        composer2.X(-178222212);

                        String str5 = (String) mutableState5.getValue();
                        // Status message is tinted by whether it reports success
                        boolean succeeded = J3.g_2.r0((String) mutableState5.getValue(), "成功", false);
                        long color3 = succeeded ? BroadcastController.accentColor : BroadcastController.borderColor2;
                        long textStyle = z.c_2.t(12);

                        S0.p_2 messageModifier = e0.b_2.t(baseModifier, 0.0F, value, 0.0F, 0.0F, 13);

                        z0.a2.b(str5, messageModifier, color3, textStyle, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24624, 0, 262120);

                        composer2.p(false);
                    } else {
                        composer2.X(-178092880);
                        composer2.p(false);
                    }

                    Object toggleAction = composer2.M();
                    if (toggleAction == C0.n_2.a) {
                        // BindingActions variant 2 receives both accountState and the status state
                        // and, like the field setters, is built once and then reused.
                        toggleAction = new BindingActions(mutableState, mutableState5, 2);
                        composer2.h0(toggleAction);
                    }
                    A3.a onClick = (A3.a) toggleAction;

                    S0.p_2 togglePadding = e0.b_2.t(baseModifier, 0.0F, 4, 0.0F, 0.0F, 13);
                    Object toggleContent = M0.l_2.d(-1563595531, new ConsoleSectionContent(mutableState, 4), composer2);

                    z0.k_2.f(onClick, togglePadding, false, null, null, null, toggleContent, composer2, 805306422, 508);

                    C0.f1_2 mutableState6 = (C0.j0_2) this.extra;

                    // The button is disabled while extra's state holds true, and its content
                    // lambda reads that same state together with accountState.
                    boolean enabled = !(Boolean) mutableState6.getValue();
                    // Full width, height 52 and top padding 8, the same padding value used for the
                    // name field and the status line.
                    S0.p_2 modifier3 = e0.b_2.t(e0.i0_2.b(fullWidth, 52), 0.0F, value, 0.0F, 0.0F, 13);
                    l0.d_2 shape = l0.e_2.a(20);
                    e0.a0_2 contentPadding = z0.q_2.a_2;

                    z0.p_2 buttonColors = z0.q_2.a(BroadcastController.accentColor, 0L, composer2, 14);

                    A3.f_2 onLogin = (A3.f_2) source;
                    boolean loginChanged = composer2.f(onLogin);
                    Object loginAction = composer2.M();
                    // Unlike the setters, LoginLambda is rebuilt when f reports that the action
                    // changed, so a new source action replaces the old one; it reads the name,
                    // password and account states.
                    if (loginChanged || loginAction == C0.n_2.a) {
                        loginAction = new LoginLambda(onLogin, mutableState2, mutableState3, mutableState, 3);
                        composer2.h0(loginAction);
                    }
                    A3.a function0 = (A3.a) loginAction;

                    Object lambda = M0.l_2.d(-214685662, new ScreenContentLambda(5, mutableState6, mutableState), composer2);

                    z0.k_2.b(function0, modifier3, enabled, shape, buttonColors, null, null, null, lambda, composer2, 805306416, 480);
                }
                return m3.m_2.a;
        }
    }
}
