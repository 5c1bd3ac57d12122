// Stand-in for a material3 object (obfuscated z0.Q_2) that a material3 CompositionLocal has as its default.
package z0;

/** The default value of its CompositionLocal; the stand-in widgets read nothing from it. */
public final class Q_2 {
    public static final Q_2 a = new Q_2();

    private Q_2() {
    }
}
