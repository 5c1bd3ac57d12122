// Stand-in for an R8 lambda group of Compose's empty lambdas, under the made-up name the code gives it.
package runtime;

/** Kind 18: an onClick that does nothing (a clickable kept for its ripple and semantics). */
public final class DefaultAction implements A3.a {
    public final int kind;

    public DefaultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
