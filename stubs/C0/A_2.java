// Stand-in name for androidx.compose.runtime.ComputedValueHolder.
package C0;

/** A value computed from the current locals each time it is read; compute gets the local map. */
public final class A_2 implements j1_2 {
    public final A3.c_2 compute;

    public A_2(A3.c_2 compute) {
        this.compute = compute;
    }

    @Override
    public Object a(M0.j_2 locals) {
        return compute.i(locals);
    }
}
