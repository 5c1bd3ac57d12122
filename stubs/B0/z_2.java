// Stand-in for a material3 token object (obfuscated B0.z_2) that a material3 CompositionLocal has as its default.
package B0;

/** The default value of its CompositionLocal; the stand-in widgets read nothing from it. */
public final class z_2 {
    public static final z_2 a = new z_2();

    private z_2() {
    }
}
