// Stand-in name for an R8 group of library lambdas taking two arguments; kind 10 is autoSaver's
// save function.
package D1;

/** Kind 10 saves a value as itself (the second argument; the first is the saver scope). */
public final class A_2 implements A3.e_2 {
    public final int kind;

    public A_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object value) {
        return value;
    }
}
