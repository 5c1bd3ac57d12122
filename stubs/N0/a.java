// Stand-in for the default value (obfuscated N0.a) of a staticCompositionLocalOf of a Compose runtime-level library.
package N0;

/** The value N0.b_2's CompositionLocal gives where none is provided. */
public final class a {
    public static final a K = new a();

    private a() {
    }
}
