// Stand-in for kotlin.jvm.internal.Ref.BooleanRef, whose field the code calls value.
package app.runtime;

/**
 * A mutable boolean shared between a lambda and the code around it. The real Ref.BooleanRef
 * names its field element and is final, so this holder stands in its place.
 */
public class BooleanRef {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
