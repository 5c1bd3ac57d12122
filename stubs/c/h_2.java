// Stand-in for the holder (obfuscated c.h_2) of activity-compose's LocalOnBackPressedDispatcherOwner.
package c;

/** The CompositionLocal, with no owner where none is provided (C0.y_2 kind 14). */
public final class h_2 {
    public static final C0.z_2 a = new C0.z_2(new C0.y_2(14));

    private h_2() {
    }
}
