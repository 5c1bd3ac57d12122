// Stand-in name for androidx.camera.view.TextureViewImplementation's state that its surface release
// task clears: l = the listener told when the surface is no longer in use, g = the surface release
// future, h = the surface request.
package P;

/** The preview implementation's surface state. */
public class v_2 {
    /** OnSurfaceNotInUseListener: b = onSurfaceNotInUse. */
    public interface SurfaceListener {
        void b();
    }

    public SurfaceListener l;
    public Object g;
    public z.g0_2 h;
}
