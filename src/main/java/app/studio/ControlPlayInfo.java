/*
 * Immutable value for one control-play item: id, url, track, visual, beat, question and nick. The
 * constructor requires four of the strings to be non-null, while id and url may be null. equals,
 * hashCode and toString all walk the seven fields in declaration order.
 */
package app.studio;

import app.util.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ControlPlayInfo {
    public final String id;
    public final String url;
    public final String track;
    public final String visual;
    public final int beat;
    public final String question;
    public final String nick;

    /**
     * Throws right away if track, visual, question or nick is null, which is why hashCode can call
     * nick.hashCode() without a check.
     */
    public ControlPlayInfo(String id, String url, String track, String visual, int beat, String question, String nick) {
        Intrinsics.checkNotNullParameter(track, "track");
        Intrinsics.checkNotNullParameter(visual, "visual");
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(nick, "nick");
        this.id = id;
        this.url = url;
        this.track = track;
        this.visual = visual;
        this.beat = beat;
        this.question = question;
        this.nick = nick;
    }

    /**
     * Compares all seven fields in declaration order; the strings use areEqual, so a null id or
     * url equals another null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControlPlayInfo)) {
            return false;
        }
        ControlPlayInfo controlPlayInfo = (ControlPlayInfo) obj;
        if (!Intrinsics.areEqual(this.id, controlPlayInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, controlPlayInfo.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.track, controlPlayInfo.track)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visual, controlPlayInfo.visual)) {
            return false;
        }
        if (this.beat != controlPlayInfo.beat) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question, controlPlayInfo.question)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nick, controlPlayInfo.nick)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // id counts as 0 when null, then url, track and visual are folded in with multiplier 31.
        int hash = HashUtil.combineString(HashUtil.combineString(HashUtil.combineString((this.id == null ? 0 : this.id.hashCode()) * 31, 31, this.url), 31, this.track), 31, this.visual);
        // beat is folded in after visual and before question, keeping the hash in the same field
        // order equals checks.
        int hash2 = HashUtil.combineString(HashUtil.combineInt(this.beat, hash, 31), 31, this.question);
        // nick is added last as a plain sum, not multiplied, matching the other value classes
        // here.
        return this.nick.hashCode() + hash2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ControlPlay(id=");
        sb.append(this.id).append(", url=").append(this.url).append(", track=").append(this.track).append(", visual=").append(this.visual).append(", beat=").append(this.beat).append(", question=").append(this.question).append(", nick=");
        // nick and the closing parenthesis are passed to HashUtil.finishToString to complete the
        // text.
        return HashUtil.finishToString(sb, this.nick, ")");
    }
}
