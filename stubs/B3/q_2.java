// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name (element = K).
package B3;

import java.io.Serializable;

/** A boolean cell that lambdas share and write to. */
public final class q_2 implements Serializable {
    /** The value held. */
    public boolean K;

    @Override
    public String toString() {
        return String.valueOf(K);
    }
}
