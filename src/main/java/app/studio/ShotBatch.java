/*
 * Value class for a batch of shot lines with a tag, clip, shot size and minimum count; equality
 * and hashing use all five fields.
 */
package app.studio;

import app.shared.HashUtil;

import java.util.List;

public final class ShotBatch {
    public final String tag;
    public final String clip;
    public final String shotSize;
    public final int minCount;
    /**
     * Declared as Object but filled from the constructor's List<ShotLine>, so equals and hashCode
     * use the list's own element-by-element, order-sensitive comparison.
     */
    public final Object lines;

    public ShotBatch(String str, String str2, String str3, int i, List<ShotLine> list) {
        this.tag = str;
        this.clip = str2;
        this.shotSize = str3;
        this.minCount = i;
        this.lines = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShotBatch) {
                ShotBatch shotBatch = (ShotBatch) obj;
                if (this.tag.equals(shotBatch.tag) && this.clip.equals(shotBatch.clip) && this.shotSize.equals(shotBatch.shotSize) && this.minCount == shotBatch.minCount && this.lines.equals(shotBatch.lines)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31 through HashUtil, and the
        // lines hash is added last.
        return this.lines.hashCode() + HashUtil.hashIntStep(this.minCount, HashUtil.hashStep(HashUtil.hashStep(this.tag.hashCode() * 31, 31, this.clip), 31, this.shotSize), 31);
    }

    @Override
    public final String toString() {
        return "ShotB(tag=" + this.tag + ", clip=" + this.clip + ", shotSize=" + this.shotSize + ", minCount=" + this.minCount + ", lines=" + this.lines + ")";
    }
}
