// Made-up name for androidx.compose.runtime.Composer used by the decompiled code; C0.N_2 extends it.
package androidx.lifecycle;

/**
 * The composer under a made-up name: the real Composer interface plus the fields and member names
 * that the decompiled code uses. The only implementation is C0.N_2.
 */
public abstract class Composer implements androidx.compose.runtime.Composer {
    /** Whether the current group was just inserted. */
    public boolean inserting;
    /** The composite key hash of the current group. */
    public long compoundKeyHash;
    /** The composite key hash of the current group. */
    public long compositeKeyHash;

    /** Ends a node group when isNode, else a replace group. */
    public abstract void endGroup(boolean isNode);

    /** Ends a node group when isNode, else a replace group. */
    public abstract void end(boolean isNode);

    /** Starts a replace group. */
    public abstract void startGroup(int key);

    /** Whether the content of the current group runs: always. */
    public abstract boolean shouldExecute(int parametersChanged, boolean changed);

    public abstract M0.j_2 localMap();

    public abstract M0.j_2 currentLocalMap();

    public abstract M0.j_2 currentLocals();

    public abstract M0.j_2 currentCompositionLocalScope();

    public abstract M0.j_2 currentLocalScope();

    public abstract M0.j_2 currentCompositionLocalMap();

    /** The value of a composition local at this place. */
    public abstract Object consume(C0.B0_2 local);

    @Override
    public abstract runtime.RecomposeScope endRestartGroup();
}
