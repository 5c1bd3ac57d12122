// Stand-in for an R8 lambda group of Compose foundation's context menu (obfuscated t0.d_2).
package t0;

/** Kind 0: onGloballyPositioned of a context menu area, keeping the area's coordinates in the state. */
public final class d_2 implements A3.c_2 {
    public final C0.j0_2<Object> state;
    public final int kind;

    @SuppressWarnings("unchecked")
    public d_2(C0.j0_2<?> state, int kind) {
        this.state = (C0.j0_2<Object>) state;
        this.kind = kind;
    }

    @Override
    public Object i(Object coordinates) {
        state.setValue(coordinates);
        return m3.m_2.a;
    }
}
