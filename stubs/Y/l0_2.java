// Stand-in for the holder (obfuscated Y.l0_2) of Compose foundation's LocalIndication.
package Y;

/** The CompositionLocal, whose default (C0.y_2 kind 7) is the default indication Y.X_2.a. */
public final class l0_2 {
    public static final C0.z_2 a = new C0.z_2(new C0.y_2(7));

    private l0_2() {
    }
}
