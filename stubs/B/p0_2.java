// Stand-in name for androidx.camera.core.impl.PreviewConfig.
package B;

/** The config of a preview. */
public class p0_2 extends Z_2 {
    public p0_2(o0_2 bundle) {
        super(bundle);
    }
}
