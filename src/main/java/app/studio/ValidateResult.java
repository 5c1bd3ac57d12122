/*
 * Immutable validation outcome: an ok flag, a message and a CardStatus that may be null, compared
 * and hashed by all three.
 */
package app.studio;

import kotlin.jvm.internal.Intrinsics;

// 验证结果
public final class ValidateResult {
    public final boolean ok; public final String message; public final CardStatus card;

    public ValidateResult(boolean ok, String message, CardStatus card) {
        this.ok = ok; this.message = message; this.card = card;
    }

    @Override
    public final boolean equals(Object another) {
        if (this != another) {
            if (another instanceof ValidateResult) {
                ValidateResult that = (ValidateResult) another;
                // message is compared with String.equals, so this side's message must be non-null.
                // card is compared null-safely and may be null on both sides.
                if (this.ok == that.ok && message.equals(that.message) && Intrinsics.areEqual(card, that.card)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (Boolean.hashCode(ok) * 31 + message.hashCode()) * 31;
        // A null card adds 0 to the hash.
        return result + (card == null ? 0 : card.hashCode());
    }

    @Override
    public final String toString() {
        return "ValidateResult(ok=" + ok + ", message=" + message + ", card=" + card + ")";
    }
}
