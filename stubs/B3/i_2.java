// Stand-in name for kotlin.jvm.internal.FunctionReferenceImpl.
package B3;

/**
 * Base of the code's function references (Owner::function); the subclass implements invoke. It
 * keeps what the reference names, and is a kotlin.Function of Object like the function interfaces
 * the subclasses also implement (the stdlib's FunctionReferenceImpl is a raw Function, which Java
 * can't combine with those).
 */
public abstract class i_2 implements m3.c_2 {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected i_2(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
