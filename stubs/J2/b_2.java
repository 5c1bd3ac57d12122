// Stand-in name for com.google.zxing.BinaryBitmap (a final class), holding the real one.
package J2;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;

/** The black-and-white image a reader decodes, made from a binarizer. */
public class b_2 {
    final BinaryBitmap bitmap;

    public b_2(Binarizer binarizer) {
        this.bitmap = new BinaryBitmap(binarizer);
    }
}
