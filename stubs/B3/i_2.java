// Stand-in name for kotlin.jvm.internal.FunctionReferenceImpl.
package B3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Base of the code's function references (Owner::function); the subclass implements invoke. */
public abstract class i_2 extends FunctionReferenceImpl {
    protected i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
