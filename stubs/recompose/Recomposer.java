// Made-up name for androidx.compose.runtime.Recomposer used by the decompiled code; C0.N0_2 extends it.
package recompose;

/** The recomposer under a made-up name; the only implementation is C0.N0_2. */
public abstract class Recomposer {
    /** Stops the recomposer once its compositions are done. */
    public abstract void complete();
}
