// Stand-in for android.view.DisplayListCanvas, the hidden recording canvas of Android 5 to 9 that RenderNode.start
// gives (see RenderNode): a canvas over the bitmap that becomes the node's display list.
package android.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/** Records a render node's drawing, and draws other render nodes into it. */
public final class DisplayListCanvas extends Canvas {
    final Bitmap bitmap;

    DisplayListCanvas(int width, int height) {
        this(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    private DisplayListCanvas(Bitmap bitmap) {
        super(bitmap);
        this.bitmap = bitmap;
    }

    /** Draws node's display list at its position, with its transform and alpha. */
    public void drawRenderNode(RenderNode node) {
        if (node.displayList == null) {
            return;
        }
        Matrix matrix = new Matrix();
        node.getMatrix(matrix);
        Paint paint = new Paint();
        paint.setAlpha(Math.round(node.getAlpha() * 255));
        int saved = save();
        translate(node.node.getLeft(), node.node.getTop());
        concat(matrix);
        drawBitmap(node.displayList, 0f, 0f, paint);
        restoreToCount(saved);
    }
}
