package actions;

import app.ui2.StateAction;

/**
 * A button's action on one state, chosen by kind: 4 reads the console comments once, 5 clears the
 * comment engine, 6 posts the test reply (each as StateAction does, writing its outcome into
 * state); 17 and 21 open what state shows (a sheet, the debug tools), 20 closes it.
 */
public class ActionHandler implements A3.a {
    public final C0.j0_2 state;
    public final int kind;

    public ActionHandler(C0.j0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 4: return new StateAction(state, 2).a();
            case 5: return new StateAction(state, 3).a();
            case 6: return new StateAction(state, 1).a();
            case 20: state.setValue(Boolean.FALSE); break;
            default: state.setValue(Boolean.TRUE); break;
        }
        return m3.m_2.a;
    }
}
