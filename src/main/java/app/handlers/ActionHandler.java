package app.handlers;

/** actions.ActionHandler under the name the workstation screen uses. */
public final class ActionHandler extends actions.ActionHandler {
    public ActionHandler(C0.j0_2 state, int kind) {
        super(state, kind);
    }
}
