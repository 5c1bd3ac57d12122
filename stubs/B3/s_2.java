// Stand-in for kotlin.jvm.internal.Ref.IntRef under its obfuscated name (element = K).
package B3;

import java.io.Serializable;

/** An int cell that lambdas share and write to. */
public final class s_2 implements Serializable {
    /** The value held. */
    public int K;

    @Override
    public String toString() {
        return String.valueOf(K);
    }
}
