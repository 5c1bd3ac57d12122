/*
 * Forwards a message, a flag and an action to one of three row renderers chosen by mode. Modes 0
 * and 1 cast the action to A3.c_2 for DebugComponents, and any other mode casts it to A3.a for
 * BroadcastController.renderLabel. The action given to the constructor must therefore match the
 * mode, or the cast throws ClassCastException.
 */
package app.ui2;

public final class ActionDialogHandler implements A3.e_2 {
    public final int mode;
    public final String message;
    public final boolean dismissable;
    public final m3.c_2 action;

    public ActionDialogHandler(String message, boolean dismissable, m3.c_2 action, int flags, int mode) {
        this.mode = mode;
        this.message = message;
        this.dismissable = dismissable;
        this.action = action;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        int currentMode = this.mode;
        C0.N_2 composerImpl = (C0.N_2) composer;
        ((Integer) changed).intValue();
        switch (currentMode) {
            case 0: {
                // Each branch passes C0.u_2.E(7) instead of the incoming changed value, which is
                // only unboxed.
                int updatedFlags = C0.u_2.E(7);
                DebugComponents.renderSwitchRow(this.message, this.dismissable, (A3.c_2) this.action, composerImpl, updatedFlags);
                return m3.m_2.a;
            }
            case 1: {
                int updatedFlags = C0.u_2.E(7);
                DebugComponents.renderToggleRow(this.message, this.dismissable, (A3.c_2) this.action, composerImpl, updatedFlags);
                return m3.m_2.a;
            }
            default: {
                int updatedFlags = C0.u_2.E(7);
                BroadcastController.renderLabel(this.message, this.dismissable, (A3.a) this.action, composerImpl, updatedFlags);
                return m3.m_2.a;
            }
        }
    }
}
