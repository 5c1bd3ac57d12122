/*
 * A value object for one media slot: a tag, a name, a count against a needed count, an ok flag, a
 * directory and a first entry. equals compares all seven fields and hashCode combines them in the
 * same order, so two slots built from equal arguments are equal and hash alike.
 */
package app.studio;

import common.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public class MediaSlot {
    public final String tag;

    public final String name;
    public final int count;
    public final int need;
    public final boolean ok;
    public final String dir;
    public final String first;

    public MediaSlot(String tag, String name, int count, int need, boolean ok, String dir, String first) {
        this.tag = tag;
        this.name = name;
        this.count = count;
        this.need = need;
        this.ok = ok;
        this.dir = dir;
        this.first = first;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaSlot)) return false;
        MediaSlot that = (MediaSlot) other;
        if (!Intrinsics.areEqual(tag, that.tag)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        // The numbers and the flag compare by value; the strings compare through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (count != that.count) return false;
        if (need != that.need) return false;
        if (ok != that.ok) return false;
        if (!Intrinsics.areEqual(dir, that.dir)) return false;
        if (!Intrinsics.areEqual(first, that.first)) return false;
        return true;
    }

    public int hashCode() {
        // tag and first are checked for null here, so both may be null; the other strings are
        // hashed through HashUtil.
        int result = HashUtil.hashString((tag == null ? 0 : tag.hashCode()) * 31, 31, name);
        result = HashUtil.hashInt(count, result, 31);
        result = HashUtil.hashString(HashUtil.hashBoolean(HashUtil.hashInt(need, result, 31), 31, ok), 31, dir);
        return (first == null ? 0 : first.hashCode()) + result;
    }

    public String toString() {
        return HashUtil.appendToString(new StringBuilder("MediaSlot(tag=").append(tag).append(", name=").append(name)
                .append(", count=").append(count).append(", need=").append(need).append(", ok=").append(ok)
                .append(", dir=").append(dir).append(", first="), first, ")");
    }
}
