/*
 * Immutable value for one chain store: id, group id, name, status text and whether it is live
 * right now. The constructor also copies status into subtitle and liveNow into live, so each pair
 * always holds the same value. Equality, hashing and toString use only the five constructor
 * inputs, which also covers the mirrored pair.
 */
package app.studio;

import app.util.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ChainStoreInfo {
    public final String id;
    public final String groupId;
    public final String name;
    public final String status;
    public final boolean liveNow;
    // The same values under the names the leader desk reads them by.
    public final boolean live;
    public final String subtitle;

    public ChainStoreInfo(String id, String groupId, String name, String status, boolean liveNow) {
        this.id = id;
        this.groupId = groupId;
        this.name = name;
        this.status = status;
        this.liveNow = liveNow;
        this.live = liveNow;
        this.subtitle = status;
    }

    /**
     * Fields are compared in constructor order with null-tolerant areEqual for the strings; live
     * and subtitle are skipped because they always match liveNow and status.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChainStoreInfo)) {
            return false;
        }
        ChainStoreInfo chainStoreInfo = (ChainStoreInfo) obj;
        if (!Intrinsics.areEqual(this.id, chainStoreInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, chainStoreInfo.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, chainStoreInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, chainStoreInfo.status)) {
            return false;
        }
        if (this.liveNow != chainStoreInfo.liveNow) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds id, groupId, name and status left to right with multiplier 31 through HashUtil,
        // then adds liveNow's hash; id's own hashCode is called directly, so id must be non-null
        // here.
        return Boolean.hashCode(this.liveNow) + HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(this.id.hashCode() * 31, 31, this.groupId), 31, this.name), 31, this.status);
    }

    public String toString() {
        return "ChainStore(id=" + this.id + ", groupId=" + this.groupId + ", name=" + this.name + ", status=" + this.status + ", liveNow=" + this.liveNow + ")";
    }
}
