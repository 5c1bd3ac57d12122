// Stand-in for Compose foundation's default Indication (obfuscated Y.X_2), LocalIndication's default.
package Y;

/** The default press indication; the stand-in renderer leaves press feedback to Android's Views. */
public final class X_2 {
    public static final X_2 a = new X_2();

    private X_2() {
    }
}
