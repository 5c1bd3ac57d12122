// Stand-in for kotlin.jvm.internal.Ref.ObjectRef, whose field the code calls value.
package app.internal;

/**
 * A mutable reference shared between a callback and the code that waits for it. The real
 * Ref.ObjectRef names its field element and is final, so this holder stands in its place.
 */
public class ResultHolder {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
