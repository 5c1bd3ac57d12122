// Stand-in name for the holder of androidx.compose.runtime.saveable.LocalSaveableStateRegistry.
package P0;

/** LocalSaveableStateRegistry: the registry content saves its state into, none by default. */
public final class i_2 {
    public static final C0.g1_2 a = new C0.g1_2(() -> null);

    private i_2() {
    }
}
