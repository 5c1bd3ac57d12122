// Stand-in for the holder (obfuscated N0.b_2) of a staticCompositionLocalOf of a Compose runtime-level library.
package N0;

/** The CompositionLocal, whose default is N0.a.K. */
public final class b_2 {
    public static final C0.g1_2 a = new C0.g1_2(() -> N0.a.K);

    private b_2() {
    }
}
