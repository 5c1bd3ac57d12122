// Made-up name for androidx.compose.ui.geometry.Offset (obfuscated Y0.b_2) as the code spells it.
package geometry;

/** An offset boxed under this name; the packed x and y are Y0.b_2's. */
public final class Position {
    public final long packed;

    public Position(long packed) {
        this.packed = packed;
    }

    /** Offset.isSpecified: the offset is not Offset.Unspecified (both halves NaN). */
    public static boolean isSpecified(long offset) {
        return (offset & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Position && ((Position) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
