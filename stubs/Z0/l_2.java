// Stand-in for androidx.compose.ui.graphics AndroidPath_androidKt (obfuscated Z0.l_2).
package Z0;

/** Path() and the error a path operation throws. */
public final class l_2 {
    private l_2() {
    }

    /** Path(): a new empty path. */
    public static j_2 a() {
        return new j_2(new android.graphics.Path());
    }

    /** throwIllegalStateException(message). */
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
