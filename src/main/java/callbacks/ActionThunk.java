package callbacks;

/** Small one-argument lambdas, chosen by kind: 23 takes a list row's long press and does nothing with it. */
public class ActionThunk implements A3.c_2 {
    public final int kind;

    public ActionThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        return m3.m_2.a;
    }
}
