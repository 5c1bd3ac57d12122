/*
 * Builds a clickable element from a Context and fifteen C0.j0_2 values each time h is called with
 * a C0.N_2 and an int flag word. When P allows it, h builds a modifier, a size of 20 and padding,
 * then passes them with a TextItem handler to z0.k_2.b. The TextItem is made from all sixteen
 * fields, stored through h0 and read back through M() on later calls. Otherwise h calls S() and
 * emits nothing; both paths return m3.m_2.a.
 */
package app.ui2;

import android.content.Context;

public final class SessionTask implements A3.e_2 {
    public final Context context;
    /**
     * The fifteen C0.j0_2 fields are only read when a new TextItem is built, where each is passed
     * through unchanged.
     */
    public final C0.j0_2 network;
    public final C0.j0_2 keyStore;
    public final C0.j0_2 store;
    public final C0.j0_2 fourthState;
    public final C0.j0_2 fifthState;
    public final C0.j0_2 sixthState;
    public final C0.j0_2 seventhState;
    public final C0.j0_2 eighthState;
    public final C0.j0_2 ninthState;
    public final C0.j0_2 tenthState;
    public final C0.j0_2 eleventhState;
    public final C0.j0_2 twelfthState;
    public final C0.j0_2 thirteenthState;
    public final C0.j0_2 fourteenthState;
    public final C0.j0_2 fifteenthState;

    /**
     * Stores every reference as given, with no checks, so a null only shows up later inside
     * TextItem.
     */
    public SessionTask(Context context, C0.j0_2 network, C0.j0_2 keyStore, C0.j0_2 store, C0.j0_2 fourthState, C0.j0_2 fifthState, C0.j0_2 sixthState, C0.j0_2 seventhState, C0.j0_2 eighthState, C0.j0_2 ninthState, C0.j0_2 tenthState, C0.j0_2 eleventhState, C0.j0_2 twelfthState, C0.j0_2 thirteenthState, C0.j0_2 fourteenthState, C0.j0_2 fifteenthState) {
        this.context = context;
        this.network = network;
        this.keyStore = keyStore;
        this.store = store;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
        this.thirteenthState = thirteenthState;
        this.fourteenthState = fourteenthState;
        this.fifteenthState = fifteenthState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        C0.N_2 composer = (C0.N_2) obj;
        int changed = (Integer) obj2;
        // The second argument to P is false only when the two low bits equal 2. For example,
        // changed = 6 gives 6 & 3 = 2, so it is false, while 0, 1 or 3 make it true.
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            S0.p_2 modifier = e0.i0_2.b(e0.b_2.r(e0.i0_2.a, 16, 8), 54);
            l0.d_2 dp = l0.e_2.a(20);
            e0.a0_2 renderConfig = z0.q_2.a_2;
            z0.p_2 padding = z0.q_2.a(ButtonDefaults.iconColors, 0L, composer, 14);
            Context context = this.context;
            // h(context) runs before M() on every pass, so a new Context forces a fresh handler
            // even when one is stored.
            boolean contextChanged = composer.h(context);
            Object rememberedValue = composer.M();
            // Build and remember the click handler when the context changed or nothing is remembered yet
            if (contextChanged || rememberedValue == C0.n_2.a) {
                C0.j0_2 keyStore = this.keyStore;
                C0.j0_2 store = this.store;
                C0.j0_2 fifthState = this.fifthState;
                C0.j0_2 sixthState = this.sixthState;
                C0.j0_2 seventhState = this.seventhState;
                C0.j0_2 eighthState = this.eighthState;
                C0.j0_2 fifteenthState = this.fifteenthState;
                C0.j0_2 network = this.network;
                C0.j0_2 fourthState = this.fourthState;
                C0.j0_2 ninthState = this.ninthState;
                C0.j0_2 tenthState = this.tenthState;
                C0.j0_2 eleventhState = this.eleventhState;
                C0.j0_2 twelfthState = this.twelfthState;
                C0.j0_2 thirteenthState = this.thirteenthState;
                C0.j0_2 fourteenthState = this.fourteenthState;
                // Arguments follow the field declaration order rather than the order the locals
                // were read, so they must match TextItem's constructor by position.
                TextItem textItem = new TextItem(context, network, keyStore, store, fourthState, fifthState, sixthState, seventhState, eighthState, ninthState, tenthState, eleventhState, twelfthState, thirteenthState, fourteenthState, fifteenthState, 0);
                composer.h0(textItem);
                rememberedValue = textItem;
            }
            // The stored value is cast to A3.a here, so anything h0 stored must implement it or
            // this throws ClassCastException.
            z0.k_2.b((A3.a) rememberedValue, modifier, true, dp, padding, null, null, null, ChatPanelLambdas.iconContent, composer, 805306800, 480);
        } else {
            // The skip branch builds no modifier and no handler, and it leaves any stored TextItem
            // untouched.
            composer.S();
        }
        return m3.m_2.a;
    }
}
