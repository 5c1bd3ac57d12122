// Stand-in for kotlin.Triple under its obfuscated name (first = K, second = L, third = M).
package m3;

import java.io.Serializable;
import java.util.Objects;

/** Three values; equal when all parts are equal, printed like kotlin.Triple. */
public final class k_2 implements Serializable {
    /** The first value. */
    public final Object K;
    /** The second value. */
    public final Object L;
    /** The third value. */
    public final Object M;

    public k_2(Object first, Object second, Object third) {
        this.K = first;
        this.L = second;
        this.M = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof k_2)) {
            return false;
        }
        k_2 that = (k_2) other;
        return Objects.equals(K, that.K) && Objects.equals(L, that.L) && Objects.equals(M, that.M);
    }

    @Override
    public int hashCode() {
        return Objects.hash(K, L, M);
    }

    @Override
    public String toString() {
        return new kotlin.Triple<>(K, L, M).toString();
    }
}
