// Stand-in for the holder (obfuscated c.g_2) of activity-compose's LocalActivityResultRegistryOwner.
package c;

/** The CompositionLocal, with no owner where none is provided (C0.y_2 kind 13). */
public final class g_2 {
    public static final C0.z_2 a = new C0.z_2(new C0.y_2(13));

    private g_2() {
    }
}
