package app.studio;

import kotlin.jvm.internal.Intrinsics;

// 槽位（名称与 ID）
public final class Slot {
    public final String slotName;
    public final String slotId;
    /** The slot's name and voice id under the names their readers use: name and id for the name, voiceId and tag for the id. */
    public final String name;
    public final String id;
    public final String voiceId;
    public final String tag;
    public Slot(String name, String id) {
        this.slotName = name;
        this.slotId = id;
        this.name = name;
        this.id = name;
        this.voiceId = id;
        this.tag = id;
    }
    /**
     * The empty slot: name and id are both "".
     */
    public Slot() { this("", ""); }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof Slot)) {
            return false;
        }
        Slot that = (Slot) another;
        return Intrinsics.areEqual(this.slotName, that.slotName) && Intrinsics.areEqual(this.slotId, that.slotId);
    }

    @Override
    public final int hashCode() {
        // Computes slotName*31 + slotId, which uses the same two fields as equals.
        return slotId.hashCode() + slotName.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Slot(name=" + slotName + ", id=" + slotId + ")";
    }
}
