// Stand-in name for the Compose runtime singletons that R8 merged into one class: Composer.Empty
// (kind 0) and the structural equality policy (kind 1, g_2.Q).
package C0;

import java.util.Objects;

/**
 * Kind 0 is the marker that the composer's obfuscated slot read (N_2.M()) returns when nothing is
 * remembered there yet; the readable rememberedValue() returns the real Composer.Empty instead.
 * Kind 1 is the policy that treats equal values as no change.
 */
public final class g_2 implements b1_2 {
    /** The structural equality policy. */
    public static final g_2 Q = new g_2(1);

    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return kind == 0 ? "Empty" : "StructuralEqualityPolicy";
    }
}
