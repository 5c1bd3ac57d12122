// Stand-in for the holder (obfuscated R0.g_2) of a compositionLocalOf { null } of another Compose library.
package R0;

/** The CompositionLocal, with no value where none is provided. */
public final class g_2 {
    public static final C0.g1_2 a = new C0.g1_2(() -> null);

    private g_2() {
    }
}
