/*
 * Value pairing a beat number with a line of text; equality needs both to match.
 */
package app.studio;

import kotlin.jvm.internal.Intrinsics;

public final class ShotLine {
    public final int beat;
    public final String text;

    /**
     * Arguments come text first, beat second, the reverse of the field order.
     */
    public ShotLine(String str, int i) {
        this.beat = i;
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShotLine)) {
                return false;
            }
            ShotLine shotLine = (ShotLine) obj;
            if (this.beat != shotLine.beat) {
                return false;
            }
            if (!Intrinsics.areEqual(this.text, shotLine.text)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: beat 1 with text "a" hashes to 97 + 1 * 31 = 128.
        return this.text.hashCode() + (Integer.hashCode(this.beat) * 31);
    }

    @Override
    public final String toString() {
        return "ShotLine(beat=" + this.beat + ", text=" + this.text + ")";
    }
}
