// Stand-in for a material3 object (obfuscated z0.I0_2) that a material3 CompositionLocal has as its default.
package z0;

/** The default value of its CompositionLocal; the stand-in widgets read nothing from it. */
public final class I0_2 {
    public static final I0_2 a = new I0_2();

    private I0_2() {
    }
}
