// Stand-in for androidx.compose.ui.geometry.Size (obfuscated Y0.e_2): width and height packed like an Offset.
package Y0;

/** Size helpers on packed sizes. */
public final class e_2 {
    private e_2() {
    }

    /** Size.minDimension: the smaller of width and height. */
    public static float b(long size) {
        return Math.min(Math.abs(b_2.x(size)), Math.abs(b_2.y(size)));
    }

    /** IntSize.toSize(): a size of whole pixels (two ints packed) as a float size. */
    public static long fromIntSize(long intSize) {
        return b_2.pack((int) (intSize >> 32), (int) intSize);
    }
}
