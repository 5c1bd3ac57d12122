// Stand-in for androidx.camera.view.PreviewView (CameraX, an Android library that no registry serves
// as a jar), under its obfuscated name.
package P;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** A view that shows a preview's frames (those of the stand-in camera, as a picture). */
public class k_2 extends FrameLayout {
    private final ImageView frameView;

    public k_2(Context context) {
        super(context);
        frameView = new ImageView(context);
        frameView.setScaleType(i_2.FILL_CENTER.imageScale);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final void setScaleType(i_2 scaleType) {
        frameView.setScaleType(scaleType.imageScale);
    }

    /** The provider a Preview shows its frames through: each request's frame is drawn here. */
    public final z.W_2 getSurfaceProvider() {
        return request -> post(() -> frameView.setImageBitmap(request.frame));
    }
}
