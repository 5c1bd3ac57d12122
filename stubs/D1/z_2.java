// Stand-in name for an R8 group of library lambdas taking one argument; kind 14 is autoSaver's
// restore function.
package D1;

/** Kind 14 restores a saved value as itself. */
public final class z_2 implements A3.c_2 {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object value) {
        return value;
    }
}
