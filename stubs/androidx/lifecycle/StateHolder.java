// Made-up name for androidx.compose.runtime.MutableState used by the decompiled code.
package androidx.lifecycle;

/** A mutable snapshot state; get() reads an int state's value as an int. */
public interface StateHolder<T> extends C0.j0_2<T>, runtime.ValueState<T>, runtime.SnapshotState<T> {

    default int get() {
        return ((Number) getValue()).intValue();
    }
}
