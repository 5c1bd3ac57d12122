/*
 * Immutable triple of status, token and masked openid strings, with value equality over all three.
 */
package app.studio;

import kotlin.jvm.internal.Intrinsics;

public final class RechargeQrPoll {
    public final String status;
    public final String token;
    public final String openidMasked;

    public RechargeQrPoll(String status, String token, String openidMasked) {
        this.status = status; this.token = token; this.openidMasked = openidMasked;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof RechargeQrPoll)) {
            return false;
        }
        RechargeQrPoll that = (RechargeQrPoll) another;
        // Compares each string null-safely, in field order.
        return Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.token, that.token) && Intrinsics.areEqual(this.openidMasked, that.openidMasked);
    }

    @Override
    public final int hashCode() {
        // Computes (status*31 + token)*31 + openidMasked from each string's hash, so all three
        // must be non-null here.
        int result = (status.hashCode() * 31 + token.hashCode()) * 31;
        return openidMasked.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints all three fields as stored, including the token.
        return "RechargeQrPoll(status=" + status + ", token=" + token + ", openidMasked=" + openidMasked + ")";
    }
}
