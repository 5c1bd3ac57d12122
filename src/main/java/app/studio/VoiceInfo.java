/*
 * Value class describing one voice by name, file, voice id, gender, label and a double sec.
 * Equality, hashing and toString use only these six fields; id, tag and description are copies of
 * name, voiceId and label kept under other names.
 */
package app.studio;

import app.shared.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceInfo {
    public final String name;
    public final String file;
    public final String voiceId;
    public final String gender;
    public final String label;
    public final double sec;
    /** The name and the voice id under the names the voice drafts are read by. */
    public final String id;
    public final String tag;
    /** The label under the name the voice sheet's rows read it. */
    public final String description;

    /**
     * Short form for entries known only by name and voice id: file, gender and label become empty
     * strings and sec becomes 0.0.
     */
    public VoiceInfo(String name, String voiceId) {
        this(name, "", voiceId, "", "", 0.0);
    }

    public VoiceInfo(String name, String file, String voiceId, String gender, String label, double sec) {
        this.name = name;
        this.file = file;
        this.voiceId = voiceId;
        this.gender = gender;
        this.label = label;
        this.sec = sec;
        // The alias fields are set from the same arguments and are final, so they always match
        // name, voiceId and label and need no place in equals or hashCode.
        this.id = name;
        this.tag = voiceId;
        this.description = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceInfo)) {
            return false;
        }
        VoiceInfo voiceInfo = (VoiceInfo) obj;
        if (!Intrinsics.areEqual(this.name, voiceInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, voiceInfo.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voiceId, voiceInfo.voiceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, voiceInfo.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, voiceInfo.label)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with Double.hashCode below.
        if (Double.compare(this.sec, voiceInfo.sec) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.sec) + HashUtil.hashStep(HashUtil.hashStep(HashUtil.hashStep(HashUtil.hashStep(this.name.hashCode() * 31, 31, this.file), 31, this.voiceId), 31, this.gender), 31, this.label);
    }

    @Override
    public final String toString() {
        return "VoiceInfo(name=" + this.name + ", file=" + this.file + ", voiceId=" + this.voiceId + ", gender=" + this.gender + ", label=" + this.label + ", sec=" + this.sec + ")";
    }
}
