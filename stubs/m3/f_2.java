// Stand-in for kotlin.Pair under its obfuscated name (first = K, second = L).
package m3;

import java.io.Serializable;
import java.util.Objects;

/** A pair of values; equal when both parts are equal, printed as "(first, second)" like kotlin.Pair. */
public final class f_2 implements Serializable {
    /** The first value. */
    public final Object K;
    /** The second value. */
    public final Object L;

    public f_2(Object first, Object second) {
        this.K = first;
        this.L = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && Objects.equals(K, ((f_2) other).K) && Objects.equals(L, ((f_2) other).L);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(K) * 31 + Objects.hashCode(L);
    }

    @Override
    public String toString() {
        return new kotlin.Pair<>(K, L).toString();
    }
}
