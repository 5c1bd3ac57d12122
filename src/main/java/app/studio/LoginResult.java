/*
 * Immutable outcome of a login attempt: success flag, message, user id, username, token,
 * organisation name and an optional CardStatus. Failures are built through the one-argument
 * constructor, which fills every other field with a fixed empty value. equals, hashCode and
 * toString cover all seven fields.
 */
package app.studio;

import app.util.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResult {
    public final boolean ok;
    public final String message;
    public final long userId;
    public final String username;
    public final String token;
    public final String orgName;
    public final CardStatus card;

    /**
     * Failure shortcut where only the message varies: ok is false, userId 0, username, token and
     * orgName are empty strings rather than null, and card is null.
     */
    public LoginResult(String message) {
        this(false, message, 0L, "", "", "", null);
    }

    public LoginResult(boolean ok, String message, long userId, String username, String token, String orgName, CardStatus card) {
        this.ok = ok;
        this.message = message;
        this.userId = userId;
        this.username = username;
        this.token = token;
        this.orgName = orgName;
        this.card = card;
    }

    /**
     * The nested checks amount to a field-by-field chain in declaration order: the same reference
     * returns true at once, and the first mismatch returns false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoginResult) {
                LoginResult loginResult = (LoginResult) obj;
                if (this.ok == loginResult.ok) {
                    if (Intrinsics.areEqual(this.message, loginResult.message)) {
                        if (this.userId == loginResult.userId) {
                            if (Intrinsics.areEqual(this.username, loginResult.username)) {
                                if (Intrinsics.areEqual(this.token, loginResult.token)) {
                                    if (Intrinsics.areEqual(this.orgName, loginResult.orgName)) {
                                        if (Intrinsics.areEqual(this.card, loginResult.card)) {
                                            return true;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // ok, message, userId, username, token and orgName are folded with multiplier 31 through
        // HashUtil; card's hash is added last and counts as 0 when card is null, as it is for
        // every failure built by the short constructor.
        int combineString = HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(HashUtil.combineLong(HashUtil.combineString(Boolean.hashCode(this.ok) * 31, 31, this.message), 31, this.userId), 31, this.username), 31, this.token), 31, this.orgName);
        CardStatus card = this.card;
        return combineString + (card == null ? 0 : card.hashCode());
    }

    public String toString() {
        return "LoginResult(ok=" + this.ok + ", message=" + this.message + ", userId=" + this.userId + ", username=" + this.username + ", token=" + this.token + ", orgName=" + this.orgName + ", card=" + this.card + ")";
    }
}
