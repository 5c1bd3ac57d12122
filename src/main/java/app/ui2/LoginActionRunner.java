/*
 * Captures a Context and fifteen states so that a no-argument A3.a action can later start a
 * broadcast. a() passes them unchanged, in constructor order, to
 * BroadcastController.startBroadcast and returns m3.m_2.a. Both switch branches make that same
 * call, so mode does not change the outcome. Because the states are passed by position, the order
 * at the construction site must match the parameter order of startBroadcast.
 */
package app.ui2;

import android.content.Context;

public final class LoginActionRunner implements A3.a {
    public final int mode;
    public final Context context;
    public final C0.j0_2 state1;
    public final C0.j0_2 state2;
    public final C0.j0_2 state3;
    public final C0.j0_2 state4;
    public final C0.j0_2 state5;
    public final C0.j0_2 state6;
    public final C0.j0_2 state7;
    public final C0.j0_2 state8;
    public final C0.j0_2 state9;
    public final C0.j0_2 state10;
    public final C0.j0_2 state11;
    public final C0.j0_2 state12;
    public final C0.j0_2 state13;
    public final C0.j0_2 state14;
    public final C0.j0_2 state15;

    public LoginActionRunner(
            Context context,
            C0.j0_2 mutableState1,
            C0.j0_2 mutableState2,
            C0.j0_2 mutableState3,
            C0.j0_2 mutableState4,
            C0.j0_2 mutableState5,
            C0.j0_2 mutableState6,
            C0.j0_2 mutableState7,
            C0.j0_2 mutableState8,
            C0.j0_2 mutableState9,
            C0.j0_2 mutableState10,
            C0.j0_2 mutableState11,
            C0.j0_2 mutableState12,
            C0.j0_2 mutableState13,
            C0.j0_2 mutableState14,
            C0.j0_2 mutableState15,
            int mode) {
        this.mode = mode;
        this.context = context;
        this.state1 = mutableState1;
        this.state2 = mutableState2;
        this.state3 = mutableState3;
        this.state4 = mutableState4;
        this.state5 = mutableState5;
        this.state6 = mutableState6;
        this.state7 = mutableState7;
        this.state8 = mutableState8;
        this.state9 = mutableState9;
        this.state10 = mutableState10;
        this.state11 = mutableState11;
        this.state12 = mutableState12;
        this.state13 = mutableState13;
        this.state14 = mutableState14;
        this.state15 = mutableState15;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:

                // Every state goes through in the order it was given to the constructor; swapping
                // two arguments at construction would hand startBroadcast the wrong states without
                // any error.
                BroadcastController.startBroadcast(this.context, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15);

                return m3.m_2.a;
            default:

                BroadcastController.startBroadcast(this.context, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15);

                return m3.m_2.a;
        }
    }
}
