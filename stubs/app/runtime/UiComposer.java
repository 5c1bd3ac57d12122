// Made-up name for androidx.compose.runtime.Composer used by the decompiled code; C0.N_2 extends it.
package app.runtime;

/** The composer under another made-up name; the only implementation is C0.N_2. */
public abstract class UiComposer extends runtime.GroupComposer {
}
