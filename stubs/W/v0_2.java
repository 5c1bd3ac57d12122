// Stand-in for an R8 lambda group of Compose animation/foundation (obfuscated W.v0_2).
package W;

/** Kind 13: the default canDrag of a draggable, which lets every pointer drag. */
public final class v0_2 implements A3.c_2 {
    public final int kind;

    public v0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object input) {
        return Boolean.TRUE;
    }
}
