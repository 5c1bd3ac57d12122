/*
 * Immutable value holding a version number, a voice name and a list of PackItems. Equality,
 * hashing and the string form all cover exactly these three fields.
 */
package app.studio;

import java.util.List;

import app.common.HashUtil;

public final class Meta {
    public final long version;
    public final String voice;
    public final List<PackItem> items;

    public Meta(long j, String str, List<PackItem> list) {
        this.version = j;
        this.voice = str;
        this.items = list;
    }

    /**
     * The default is version 0, an empty voice and the shared list n3.s_2.K.
     */
    public Meta() {
        this(0L, "", (List) n3.s_2.K);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Meta)) {
            return false;
        }
        Meta meta = (Meta) obj;
        if (this.version != meta.version || !B3.k_2.a(this.voice, meta.voice) || !B3.k_2.a(this.items, meta.items)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds version, voice and items, the same fields equals compares, so equal Meta
        // values hash alike.
        return this.items.hashCode() + HashUtil.mixHash(Long.hashCode(this.version) * 31, 31, this.voice);
    }

    public final String toString() {
        return "Meta(version=" + this.version + ", voice=" + this.voice + ", items=" + this.items + ")";
    }
}
