/*
 * Immutable login session holding user id, username, token and organisation name, with equality
 * over all four fields.
 */
package app.studio;

import app.hash.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class Session {
    public final String orgName;
    public final String token;
    public final long userId;
    public final String username;

    public Session(long userId, String username, String token, String orgName) {
        this.userId = userId;
        this.username = username;
        this.token = token;
        this.orgName = orgName;
    }

    /**
     * Compares userId first, then the three strings with areEqual, which treats two nulls as
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Session)) {
            return false;
        }
        Session session = (Session) obj;
        long id = session.userId;
        if (this.userId != id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, session.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, session.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgName, session.orgName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // orgName must be non-null because its hashCode is called directly. userId's Long hash
        // times 31 starts the fold, username and token follow with multiplier 31, and orgName's
        // hash is added last.
        return this.orgName.hashCode() + HashUtil.combineString(HashUtil.combineString(Long.hashCode(this.userId) * 31, 31, this.username), 31, this.token);
    }

    @Override
    public final String toString() {
        // The output includes the token value along with the other three fields.
        StringBuilder sb = new StringBuilder("Session(userId=");
        sb.append(this.userId);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", orgName=");
        return HashUtil.appendTail(sb, this.orgName, ")");
    }
}
