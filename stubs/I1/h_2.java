// Stand-in name for com.google.zxing.PlanarYUVLuminanceSource (a final class), handing on to it.
package I1;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

/**
 * The luminance of a YUV frame's Y plane. R8 removed the constant arguments: the area starts at the
 * top left and the image is not mirrored.
 */
public class h_2 extends LuminanceSource {
    private final PlanarYUVLuminanceSource source;

    public h_2(byte[] yuv, int dataWidth, int dataHeight, int width, int height) {
        this(new PlanarYUVLuminanceSource(yuv, dataWidth, dataHeight, 0, 0, width, height, false));
    }

    private h_2(PlanarYUVLuminanceSource source) {
        super(source.getWidth(), source.getHeight());
        this.source = source;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }

    @Override
    public boolean isCropSupported() {
        return true;
    }

    @Override
    public LuminanceSource crop(int left, int top, int width, int height) {
        return new h_2((PlanarYUVLuminanceSource) source.crop(left, top, width, height));
    }
}
