// Stand-in name for androidx.camera.core.CameraSelector: c = DEFAULT_BACK_CAMERA.
package z;

/** Which camera to use; the stand-in device has one, at the back. */
public final class o_2 {
    public static final int LENS_FACING_BACK = 1;
    public static final o_2 c = new o_2(LENS_FACING_BACK);

    public final int lensFacing;

    public o_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
