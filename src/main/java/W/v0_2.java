package W;

/** Small one-argument lambdas, chosen by kind: 23 takes a list row's long press and does nothing with it. */
public final class v0_2 implements A3.c_2 {
    public final int kind;

    public v0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        return m3.m_2.a;
    }
}
