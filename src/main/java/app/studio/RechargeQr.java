/*
 * Immutable five-field result with value equality: an enabled flag, a reason, a url, an sid and
 * ttlSec.
 */
package app.studio;

import kotlin.jvm.internal.Intrinsics;

public final class RechargeQr {
    public final boolean enabled;
    public final String reason;
    public final String url;
    public final String sid;
    public final int ttlSec;
    /**
     * Builds a disabled result that carries only the reason, with empty url and sid and ttlSec 0.
     */
    public RechargeQr(String reason) { this(false, reason, "", "", 0); }
    public RechargeQr(boolean enabled, String reason, String url, String sid, int ttlSec) {
        this.enabled = enabled; this.reason = reason;
        this.url = url; this.sid = sid; this.ttlSec = ttlSec;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof RechargeQr)) {
            return false;
        }
        RechargeQr that = (RechargeQr) another;
        // All five fields must match; Intrinsics.areEqual treats two null strings as equal.
        return this.enabled == that.enabled && Intrinsics.areEqual(this.reason, that.reason) && Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.sid, that.sid) && this.ttlSec == that.ttlSec;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier fold in field order. reason, url and sid are dereferenced, so they must be
        // non-null to hash, whereas equals compares them null-safely.
        int result = Boolean.hashCode(enabled) * 31;
        result = (result + reason.hashCode()) * 31;
        result = (result + url.hashCode()) * 31;
        result = (result + sid.hashCode()) * 31;
        return Integer.hashCode(ttlSec) + result;
    }

    @Override
    public final String toString() {
        return "RechargeQr(enabled=" + enabled + ", reason=" + reason + ", url=" + url + ", sid=" + sid + ", ttlSec=" + ttlSec + ")";
    }
}
