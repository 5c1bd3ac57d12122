package thunks;

/** callbacks.ActionThunk under the name ConsoleCardContent imports. */
public final class ActionThunk extends callbacks.ActionThunk {
    public ActionThunk(int kind) {
        super(kind);
    }
}
