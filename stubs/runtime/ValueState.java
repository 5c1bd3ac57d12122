// Made-up name for androidx.compose.runtime.State used by the decompiled code.
package runtime;

/** A readable snapshot state under a made-up name. */
public interface ValueState<T> extends C0.f1_2<T> {
}
