// Made-up name for androidx.compose.runtime.MutableState used by the decompiled code.
package androidx.lifecycle;

/** A mutable snapshot state under a made-up name; every such state is a C0.u0_2. */
public interface MutableState<T> extends C0.j0_2<T> {
}
