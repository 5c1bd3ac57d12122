package app.actions;

/** actions.ActionHandler under the name the home screen's product card uses. */
public final class ActionHandler extends actions.ActionHandler {
    public ActionHandler(C0.j0_2 state, int kind) {
        super(state, kind);
    }
}
