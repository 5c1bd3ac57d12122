// Stand-in name for com.google.zxing.common.BitMatrix (a final class), holding the real one.
package N2;

import com.google.zxing.common.BitMatrix;

/** A grid of bits; b(x, y) = get. */
public class b_2 {
    private final BitMatrix matrix;

    public b_2(BitMatrix matrix) {
        this.matrix = matrix;
    }

    /** get: whether the bit at column x, row y is set (black). */
    public final boolean b(int x, int y) {
        return matrix.get(x, y);
    }
}
