// Stand-in for a Compose foundation constant holder (obfuscated app.ui.I_2) read while a CompositionLocal
// default is made.
package app.ui;

/** The minimum size in dp of a component a person can touch (48 dp, as material's guidelines ask). */
public final class I_2 {
    public static final float a_2 = 48f;

    private I_2() {
    }
}
