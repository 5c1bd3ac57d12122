// Stand-in name for androidx.camera.view.PreviewView.ScaleType.
package P;

import android.widget.ImageView;

/** How a preview fills its view; FILL_CENTER fills it all, cropping the frame's overflow. */
public enum i_2 {
    FILL_CENTER(ImageView.ScaleType.CENTER_CROP);

    final ImageView.ScaleType imageScale;

    i_2(ImageView.ScaleType imageScale) {
        this.imageScale = imageScale;
    }
}
