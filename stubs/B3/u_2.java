// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name (element = K).
package B3;

import java.io.Serializable;

/** An Object cell that lambdas share and write to. */
public final class u_2 implements Serializable {
    /** The value held. */
    public Object K;

    @Override
    public String toString() {
        return String.valueOf(K);
    }
}
