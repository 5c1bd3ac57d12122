/*
 * Immutable value that holds an organization binding: ids, names, a voice pair, a device number, a
 * role, a leader flag and a label. The full constructor rejects null for eight of its strings,
 * while orgPath and voiceAssist may be null. The mask constructor fills defaults from bit flags.
 * equals, hashCode and toString cover all fourteen fields, so two instances built from the same
 * values compare equal and hash alike.
 */
package app.studio;

import kotlin.jvm.internal.Intrinsics;

public final class OrgIdentity {
    public final boolean bound;

    public final int orgId;

    public final int groupId;

    public final String orgName;

    public final String orgCode;

    public final String groupName;

    public final String regionName;

    public final String orgPath;

    public final String voice;

    public final String voiceAssist;

    public final String deviceNo;

    public final String role;

    public final boolean isLeader;

    public final String label;

    /**
     * Kotlin's null checks run before any assignment, so a null orgName, orgCode, groupName,
     * regionName, voice, deviceNo, role or label never reaches a field.
     */
    public OrgIdentity(boolean bound, int orgId, int groupId, String orgName, String orgCode, String groupName,
            String regionName, String orgPath, String voice, String voiceAssist, String deviceNo,
            String role, boolean isLeader, String label) {
        Intrinsics.checkNotNullParameter(orgName, "orgName");
        Intrinsics.checkNotNullParameter(orgCode, "orgCode");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(regionName, "regionName");
        Intrinsics.checkNotNullParameter(voice, "voice");
        Intrinsics.checkNotNullParameter(deviceNo, "deviceNo");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(label, "label");
        this.bound = bound;
        this.orgId = orgId;
        this.groupId = groupId;
        this.orgName = orgName;
        this.orgCode = orgCode;
        this.groupName = groupName;
        this.regionName = regionName;
        this.orgPath = orgPath;
        this.voice = voice;
        this.voiceAssist = voiceAssist;
        this.deviceNo = deviceNo;
        this.role = role;
        this.isLeader = isLeader;
        this.label = label;
    }

    // mask 中置位的参数取默认值；orgPath 与 voiceAssist 固定为空串
    public OrgIdentity(int orgId, int groupId, String orgName, String orgCode, String groupName, String regionName, String voice, String deviceNo, String role, boolean isLeader, String label, int mask) {
        // Each set bit swaps one argument for its default, and bit 1 is inverted into bound. Mask
        // 0 gives bound true and keeps every value; mask 9 (bits 1 and 8) gives bound false and an
        // empty orgName. Bits 128 and 512 are never read, because orgPath and voiceAssist are
        // always empty here.
        this((mask & 1) == 0, (mask & 2) != 0 ? 0 : orgId, (mask & 4) != 0 ? 0 : groupId, (mask & 8) != 0 ? "" : orgName, (mask & 16) != 0 ? "" : orgCode, (mask & 32) != 0 ? "" : groupName, (mask & 64) != 0 ? "" : regionName, "", (mask & 256) != 0 ? "" : voice, "", (mask & 1024) != 0 ? "" : deviceNo, (mask & 2048) != 0 ? "" : role, (mask & 4096) != 0 ? false : isLeader, (mask & 8192) != 0 ? "" : label);
    }

    @Override
    public String toString() {
        // Lists all fourteen fields in declaration order; null fields print as the word null.
        return "OrgIdentity(bound=" + this.bound + ", orgId=" + this.orgId + ", groupId=" + this.groupId + ", orgName=" + this.orgName + ", orgCode=" + this.orgCode + ", groupName=" + this.groupName + ", regionName=" + this.regionName + ", orgPath=" + this.orgPath + ", voice=" + this.voice + ", voiceAssist=" + this.voiceAssist + ", deviceNo=" + this.deviceNo + ", role=" + this.role + ", isLeader=" + this.isLeader + ", label=" + this.label + ")";
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over every field in declaration order, with label added last
        // and not multiplied.
        int result = Boolean.hashCode(this.bound) * 31;
        result = (result + Integer.hashCode(this.orgId)) * 31;
        result = (result + Integer.hashCode(this.groupId)) * 31;
        result = (result + this.orgName.hashCode()) * 31;
        result = (result + this.orgCode.hashCode()) * 31;
        result = (result + this.groupName.hashCode()) * 31;
        result = (result + this.regionName.hashCode()) * 31;
        // orgPath and voiceAssist are not null-checked at construction, so a null one hashes as 0;
        // the other strings are dereferenced directly.
        result = (result + (this.orgPath == null ? 0 : this.orgPath.hashCode())) * 31;
        result = (result + this.voice.hashCode()) * 31;
        result = (result + (this.voiceAssist == null ? 0 : this.voiceAssist.hashCode())) * 31;
        result = (result + this.deviceNo.hashCode()) * 31;
        result = (result + this.role.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.isLeader)) * 31;
        return this.label.hashCode() + result;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof OrgIdentity)) {
            return false;
        }
        OrgIdentity orgIdentity = (OrgIdentity) another;
        // Compares every field. Intrinsics.areEqual treats two nulls as equal, which matters only
        // for orgPath and voiceAssist.
        return this.bound == orgIdentity.bound && this.orgId == orgIdentity.orgId && this.groupId == orgIdentity.groupId && Intrinsics.areEqual(this.orgName, orgIdentity.orgName) && Intrinsics.areEqual(this.orgCode, orgIdentity.orgCode) && Intrinsics.areEqual(this.groupName, orgIdentity.groupName) && Intrinsics.areEqual(this.regionName, orgIdentity.regionName) && Intrinsics.areEqual(this.orgPath, orgIdentity.orgPath) && Intrinsics.areEqual(this.voice, orgIdentity.voice) && Intrinsics.areEqual(this.voiceAssist, orgIdentity.voiceAssist) && Intrinsics.areEqual(this.deviceNo, orgIdentity.deviceNo) && Intrinsics.areEqual(this.role, orgIdentity.role) && this.isLeader == orgIdentity.isLeader && Intrinsics.areEqual(this.label, orgIdentity.label);
    }
}
