// Stand-in for a material3 object (obfuscated z0.S_2) that a material3 CompositionLocal has as its default.
package z0;

/** The default value of its CompositionLocal; the stand-in widgets read nothing from it. */
public final class S_2 {
    public static final S_2 a = new S_2();

    private S_2() {
    }
}
