/*
 * Immutable result of binding a device to an organisation. It carries success and bound flags, a
 * message, the device number, organisation, group and region details, the role, a leader flag,
 * voice and label. The one-argument constructor builds a failure result. equals, hashCode and
 * toString cover all fourteen fields in declaration order.
 */
package app.studio;

public final class BindOrgResult {
    public final boolean ok;
    public final String message;
    public final boolean bound;
    public final String deviceNo;
    public final int orgId;
    public final String orgName;
    public final String orgCode;
    public final int groupId;
    public final String groupName;
    public final String regionName;
    public final String role;
    public final boolean isLeader;
    public final String voice;
    public final String label;

    /**
     * Failure shortcut that keeps only the message. ok, bound and isLeader are false and orgId and
     * groupId are 0. Every other string is empty rather than null, so readers of a failed result
     * get empty text fields instead of null.
     */
    public BindOrgResult(String message) {
        this(false, message, false, "", 0, "", "", 0, "", "", "", false, "", "");
    }

    public BindOrgResult(boolean ok, String message, boolean bound, String deviceNo, int orgId, String orgName, String orgCode,
            int groupId, String groupName, String regionName, String role, boolean isLeader, String voice, String label) {
        this.ok = ok;
        this.message = message;
        this.bound = bound;
        this.deviceNo = deviceNo;
        this.orgId = orgId;
        this.orgName = orgName;
        this.orgCode = orgCode;
        this.groupId = groupId;
        this.groupName = groupName;
        this.regionName = regionName;
        this.role = role;
        this.isLeader = isLeader;
        this.voice = voice;
        this.label = label;
    }

    /**
     * Identity returns true at once. Otherwise the other object must be a BindOrgResult whose
     * fourteen fields all match, primitives by == and strings through B3.k_2.a.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BindOrgResult) {
                BindOrgResult other = (BindOrgResult) obj;
                if (this.ok == other.ok && B3.k_2.a(this.message, other.message) && this.bound == other.bound
                        && B3.k_2.a(this.deviceNo, other.deviceNo) && this.orgId == other.orgId
                        && B3.k_2.a(this.orgName, other.orgName) && B3.k_2.a(this.orgCode, other.orgCode)
                        && this.groupId == other.groupId && B3.k_2.a(this.groupName, other.groupName)
                        && B3.k_2.a(this.regionName, other.regionName) && B3.k_2.a(this.role, other.role)
                        && this.isLeader == other.isLeader && B3.k_2.a(this.voice, other.voice)
                        && B3.k_2.a(this.label, other.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is built in three running stages, each feeding the previous partial hash into A.n_2
     * helpers with multiplier 31. The stages cover ok through deviceNo, then orgId through
     * orgCode, then groupId through voice. Label's hash is added at the end.
     */
    public final int hashCode() {
        int upToDeviceNo = A.n_2.d(A.n_2.e(A.n_2.d(Boolean.hashCode(this.ok) * 31, 31, this.message), 31, this.bound), 31, this.deviceNo);
        int upToOrgCode = A.n_2.d(A.n_2.d(A.n_2.b(this.orgId, upToDeviceNo, 31), 31, this.orgName), 31, this.orgCode);
        int upToVoice = A.n_2.d(A.n_2.e(A.n_2.d(A.n_2.d(A.n_2.d(A.n_2.b(this.groupId, upToOrgCode, 31), 31, this.groupName), 31, this.regionName), 31, this.role), 31, this.isLeader), 31, this.voice);
        return this.label.hashCode() + upToVoice;
    }

    /**
     * Prints every field as name=value in declaration order. The label and the closing parenthesis
     * are appended through A.n_2.p.
     */
    public final String toString() {
        return A.n_2.p(new StringBuilder("BindOrgResult(ok=").append(this.ok).append(", message=").append(this.message)
                .append(", bound=").append(this.bound).append(", deviceNo=").append(this.deviceNo).append(", orgId=").append(this.orgId)
                .append(", orgName=").append(this.orgName).append(", orgCode=").append(this.orgCode).append(", groupId=").append(this.groupId)
                .append(", groupName=").append(this.groupName).append(", regionName=").append(this.regionName).append(", role=").append(this.role)
                .append(", isLeader=").append(this.isLeader).append(", voice=").append(this.voice).append(", label="), this.label, ")");
    }
}
