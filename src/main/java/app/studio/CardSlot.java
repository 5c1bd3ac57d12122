/*
 * Immutable value for one card slot of a store: which role it covers, whether it is taken and by
 * whom. Equality, hashing and toString use the five primary fields; the three alias fields only
 * mirror occupied, assignee and role, so they never change the result.
 */
package app.studio;

import helpers.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class CardSlot {
    public final String id;
    public final String storeId;
    public final String role;
    public final boolean occupied;
    public final String assignee;
    // The same values under the names the leader desk reads them by.
    public final boolean assigned;
    public final String name;
    public final String scope;

    public CardSlot(String id, String storeId, String role, String assignee, boolean occupied) {
        this.id = id;
        this.storeId = storeId;
        this.role = role;
        this.occupied = occupied;
        this.assignee = assignee;
        this.assigned = occupied;
        this.name = assignee;
        this.scope = role;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardSlot)) {
            return false;
        }
        CardSlot cardSlot = (CardSlot) obj;
        return Intrinsics.areEqual(this.id, cardSlot.id) && Intrinsics.areEqual(this.storeId, cardSlot.storeId) && Intrinsics.areEqual(this.role, cardSlot.role) && this.occupied == cardSlot.occupied && Intrinsics.areEqual(this.assignee, cardSlot.assignee);
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in declaration order starting from id; id and assignee are dereferenced
        // directly, so both must be non-null here.
        return this.assignee.hashCode() + HashUtil.mixBoolean(HashUtil.mixString(HashUtil.mixString(this.id.hashCode() * 31, 31, this.storeId), 31, this.role), 31, this.occupied);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CardSlot(id=");
        sb.append(this.id);
        sb.append(", storeId=");
        sb.append(this.storeId);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", occupied=");
        sb.append(this.occupied);
        sb.append(", assignee=");
        // HashUtil.finish is given the last value and the closing parenthesis to complete the
        // string.
        return HashUtil.finish(sb, this.assignee, ")");
    }
}
