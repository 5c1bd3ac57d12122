// Stand-in name for an R8-merged class of static members: here the Kotlin one (kotlin.math).
// Other libraries' members merged into this name are added beside it.
package D3;

/** Static members of several libraries that R8 merged under one name. */
public class a {

    /** roundToInt: the nearest int, halves rounded up. */
    public static int P(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
