// Stand-in for kotlin.Pair, whose values the code reads as the fields first and second.
package core;

import java.io.Serializable;
import java.util.Objects;

/**
 * Two values as one, equal to another pair when both values are equal. kotlin.Pair exposes its
 * values only through getters, so this class holds them in the fields the code reads; the other
 * Pair names extend it.
 */
public class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair<?, ?> pair = (Pair<?, ?>) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    /** Written as Kotlin writes a pair, for example "(a, 1)". */
    @Override
    public String toString() {
        return new kotlin.Pair<>(first, second).toString();
    }
}
