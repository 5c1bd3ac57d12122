/*
 * Immutable value holding a version number, a voice string and a list of PackItem. Two manifests
 * are equal only when all three match, with items compared by the list's own equals.
 */
package app.studio;

import java.util.ArrayList;

public final class Manifest {
    public final long version;

    public final String voice;

    public final ArrayList<PackItem> items;

    public Manifest(long version, String voice, ArrayList<PackItem> items) {
        this.version = version;
        this.voice = voice;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Manifest)) return false;
        Manifest m = (Manifest) other;
        return this.version == m.version && this.voice.equals(m.voice) && this.items.equals(m.items);
    }

    @Override
    public final int hashCode() {
        // The hash mixes version, voice and items in that order with multiplier 31, matching the
        // fields equals compares.
        return this.items.hashCode() + (this.voice.hashCode() + (Long.hashCode(this.version) * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "Manifest(version=" + this.version + ", voice=" + this.voice + ", items=" + this.items + ")";
    }
}
