// Stand-in for kotlin.jvm.internal.Ref.IntRef, whose field the code calls value.
package app.runtime;

/**
 * A mutable int shared between a lambda and the code around it. The real Ref.IntRef names its
 * field element and is final, so this holder stands in its place.
 */
public class GenerationCursor {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
