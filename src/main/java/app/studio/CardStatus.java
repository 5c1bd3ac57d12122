/*
 * Immutable snapshot of one card's activation state: key, type, name, a day count, expiry and
 * server time as strings, and the activated, expired and demo flags. Equality and hashing use all
 * nine fields, so two statuses that differ only in serverTime are unequal.
 */
package app.studio;

import helpers.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class CardStatus {
    public final String cardKey;
    public final String type;
    public final String name;
    public final int days;
    public final String expireTime;
    public final boolean activated;
    public final boolean expired;
    public final String serverTime;
    public final boolean demoAllow;

    /**
     * Values are stored as given: expired is not derived from expireTime or serverTime, and
     * activated and expired are independent flags.
     */
    public CardStatus(String cardKey, String type, String name, int days, String expireTime, boolean activated, boolean expired, String serverTime, boolean demoAllow) {
        this.cardKey = cardKey;
        this.type = type;
        this.name = name;
        this.days = days;
        this.expireTime = expireTime;
        this.activated = activated;
        this.expired = expired;
        this.serverTime = serverTime;
        this.demoAllow = demoAllow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardStatus)) {
            return false;
        }
        CardStatus cardStatus = (CardStatus) obj;
        return Intrinsics.areEqual(this.cardKey, cardStatus.cardKey) && Intrinsics.areEqual(this.type, cardStatus.type) && Intrinsics.areEqual(this.name, cardStatus.name) && this.days == cardStatus.days && Intrinsics.areEqual(this.expireTime, cardStatus.expireTime) && this.activated == cardStatus.activated && this.expired == cardStatus.expired && Intrinsics.areEqual(this.serverTime, cardStatus.serverTime) && this.demoAllow == cardStatus.demoAllow;
    }

    @Override
    public final int hashCode() {
        // The chain mixes fields in declaration order from cardKey to serverTime and adds the hash
        // of demoAllow last; cardKey is dereferenced directly and must be non-null.
        return Boolean.hashCode(this.demoAllow) + HashUtil.mixString(HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixString(HashUtil.mixInt(this.days, HashUtil.mixString(HashUtil.mixString(this.cardKey.hashCode() * 31, 31, this.type), 31, this.name), 31), 31, this.expireTime), 31, this.activated), 31, this.expired), 31, this.serverTime);
    }

    @Override
    public final String toString() {
        // Output lists every field in declaration order, for example CardStatus(cardKey=k, type=t,
        // name=n, days=30, ..., demoAllow=false).
        StringBuilder sb = new StringBuilder("CardStatus(cardKey=");
        sb.append(this.cardKey);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", days=");
        sb.append(this.days);
        sb.append(", expireTime=");
        sb.append(this.expireTime);
        sb.append(", activated=");
        sb.append(this.activated);
        sb.append(", expired=");
        sb.append(this.expired);
        sb.append(", serverTime=");
        sb.append(this.serverTime);
        sb.append(", demoAllow=");
        sb.append(this.demoAllow);
        sb.append(")");
        return sb.toString();
    }
}
