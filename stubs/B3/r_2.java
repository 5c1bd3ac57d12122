// Stand-in for kotlin.jvm.internal.Ref.FloatRef under its obfuscated name (element = K).
package B3;

import java.io.Serializable;

/** A float cell that lambdas share and write to. */
public final class r_2 implements Serializable {
    /** The value held. */
    public float K;

    @Override
    public String toString() {
        return String.valueOf(K);
    }
}
