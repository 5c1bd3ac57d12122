/*
 * Builds C0_2 entries in one of two modes fixed by the constructor in b. With a factory, c is
 * g_2.Q and is passed to each C0_2. With a compute function, c wraps it in an A_2 that b()
 * returns, and the superclass gets y_2(0), which throws if invoked.
 */
package C0;

public final class z_2 extends B0_2 {
    public final int b;
    public final Object c;

    public z_2(A3.a factory) {
        super(factory);
        this.b = 1;
        this.c = g_2.Q;
    }

    public z_2(A3.c_2 compute) {
        super(new y_2(0));
        this.b = 0;
        this.c = new A_2(compute);
    }

    @Override
    public final C0_2 a(Object key) {
        switch (this.b) {
            case 0:
                // The third argument is true exactly when key is null.
                return new C0_2(this, key, key == null, null, true);
            default:
                return new C0_2(this, key, key == null, (b1_2) this.c, true);
        }
    }

    @Override
    public j1_2 b() {
        switch (this.b) {
            case 0:
                return (A_2) this.c;
            default:
                return super.b();
        }
    }
}
