/*
 * Immutable record of one answer: two required texts plus an optional nick and origin. equals,
 * hashCode and toString all cover exactly these four fields, so jobs built from equal strings
 * compare equal and hash alike.
 */
package app.studio;

import app.shared.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerJob {
    public final String text;
    public final String voiceText;
    public final String nick;
    public final String origin;

    /**
     * text and voiceText are rejected with an exception when null; nick and origin are stored as
     * given and may be null.
     */
    public AnswerJob(String text, String voiceText, String nick, String origin) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(voiceText, "voiceText");
        this.text = text;
        this.voiceText = voiceText;
        this.nick = nick;
        this.origin = origin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnswerJob)) {
            return false;
        }
        AnswerJob answerJob = (AnswerJob) obj;
        if (!Intrinsics.areEqual(this.text, answerJob.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voiceText, answerJob.voiceText)) {
            return false;
        }
        // areEqual is null-safe, so two jobs whose nicks are both null, or whose origins are both
        // null, still compare equal.
        if (!Intrinsics.areEqual(this.nick, answerJob.nick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, answerJob.origin)) {
            return false;
        }
        return true;
    }

    /**
     * text, voiceText and nick are folded in that order with multiplier 31 through
     * HashUtil.hashStep, and origin's hash is added last.
     */
    @Override
    public final int hashCode() {
        // origin may be null; a null origin contributes 0 to the hash.
        return (this.origin == null ? 0 : this.origin.hashCode()) + HashUtil.hashStep(HashUtil.hashStep(this.text.hashCode() * 31, 31, this.voiceText), 31, this.nick);
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndBuild(new StringBuilder("AnswerJob(text=").append(this.text).append(", voiceText=").append(this.voiceText).append(", nick=").append(this.nick).append(", origin="), this.origin, ")");
    }
}
