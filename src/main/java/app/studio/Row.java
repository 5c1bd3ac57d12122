/*
 * Immutable entry in the publish activity log, holding a millisecond timestamp, nick, text, state
 * and detail. PublishMonitor fills the timestamp from System.currentTimeMillis. equals, hashCode
 * and toString cover all five fields.
 */
package app.studio;

import app.hash.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class Row {
    public final long at;
    public final String detail;
    public final String nick;
    public final String state;
    public final String text;

    public Row(long at, String nick, String text, String state, String detail) {
        // Only detail is null-checked, and hashCode relies on that when it calls detail.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.at = at;
        this.nick = nick;
        this.text = text;
        this.state = state;
        this.detail = detail;
    }

    /**
     * nick, text and state compare with Intrinsics.areEqual, so two nulls count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Row)) {
            return false;
        }
        Row row = (Row) obj;
        long otherAt = row.at;
        if (this.at != otherAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nick, row.nick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, row.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, row.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, row.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the timestamp's Long hash times 31, folds in nick, text and state with
        // multiplier 31, and adds detail's hash last.
        return this.detail.hashCode() + HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(Long.hashCode(this.at) * 31, 31, this.nick), 31, this.text), 31, this.state);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Row(at=");
        sb.append(this.at);
        sb.append(", nick=");
        sb.append(this.nick);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", detail=");
        return HashUtil.appendTail(sb, this.detail, ")");
    }
}
