/*
 * Immutable value for one scripted line: id, beat, text, visual, section, audio, duration, product
 * index, voice, speaker and tail. The constructor copies audio into audioPath and audioUrl.
 * withAudio makes a copy with a new audio value. equals, hashCode and toString cover the eleven
 * constructor fields but not the two copies.
 */
package app.studio;

import app.hash.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PipelineSegment {
    public final String id;
    public final int beat;
    public final String text;
    public final String visual;
    public final String section;
    public final String audio;
    public final int durMs;
    public final int productIdx;
    public final String voice;
    public final String speaker;
    public final String tail;
    /** The audio under the names the script lookups and the pipeline read. */
    public final String audioPath;
    /**
     * Also set to the same reference as audio.
     */
    public final String audioUrl;

    public PipelineSegment(String id, int beat, String text, String visual, String section, String audio, int durMs, int productIdx, String voice, String speaker, String tail) {
        // Only text is null-checked. The other references may be null, and equals compares them
        // with Intrinsics.areEqual, which treats two nulls as equal.
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.beat = beat;
        this.text = text;
        this.visual = visual;
        this.section = section;
        this.audio = audio;
        this.durMs = durMs;
        this.productIdx = productIdx;
        this.voice = voice;
        this.speaker = speaker;
        this.tail = tail;
        // Both are final and set from the same argument, so for any instance audio, audioPath and
        // audioUrl hold the same value.
        this.audioPath = audio;
        this.audioUrl = audio;
    }

    /**
     * Returns a new segment equal to the given one except for audio. Because the constructor runs
     * again, audioPath and audioUrl follow the new value. For example, a segment whose audio is
     * null, passed with "a.mp3", gives a copy whose three audio fields are all "a.mp3". A null
     * audio throws.
     */
    public static PipelineSegment withAudio(PipelineSegment pipelineSegment, String audio) {
        String id = pipelineSegment.id;
        int beat = pipelineSegment.beat;
        String text = pipelineSegment.text;
        String visual = pipelineSegment.visual;
        String section = pipelineSegment.section;
        int durMs = pipelineSegment.durMs;
        int productIdx = pipelineSegment.productIdx;
        String voice = pipelineSegment.voice;
        String speaker = pipelineSegment.speaker;
        String tail = pipelineSegment.tail;
        pipelineSegment.getClass();
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(audio, "audio");
        return new PipelineSegment(id, beat, text, visual, section, audio, durMs, productIdx, voice, speaker, tail);
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch. The ints are
     * compared with != and the strings with areEqual. audioPath and audioUrl are not compared, but
     * they always match audio.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PipelineSegment)) {
            return false;
        }
        PipelineSegment pipelineSegment = (PipelineSegment) obj;
        String otherId = pipelineSegment.id;
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        if (this.beat != pipelineSegment.beat) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, pipelineSegment.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visual, pipelineSegment.visual)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.section, pipelineSegment.section)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audio, pipelineSegment.audio)) {
            return false;
        }
        if (this.durMs != pipelineSegment.durMs) {
            return false;
        }
        if (this.productIdx != pipelineSegment.productIdx) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voice, pipelineSegment.voice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speaker, pipelineSegment.speaker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tail, pipelineSegment.tail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null id or tail hashes as 0, as equals tolerates null for them. Fields are folded in
        // the same order that equals checks them. Keep the two methods covering the same fields,
        // or equal segments could hash differently.
        int idHash = (this.id == null ? 0 : this.id.hashCode()) * 31;
        int beatHash = HashUtil.combineInt(this.beat, idHash, 31);
        int textHash = HashUtil.combineString(beatHash, 31, this.text);
        // The calls nest from the inside out. Starting from textHash, the fold adds visual,
        // section, audio, durMs, productIdx, voice and speaker, each with multiplier 31. tail's
        // hash, or 0 for null, is added last without a multiplier.
        return (this.tail == null ? 0 : this.tail.hashCode()) + HashUtil.combineString(HashUtil.combineString(HashUtil.combineInt(this.productIdx, HashUtil.combineInt(this.durMs, HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(textHash, 31, this.visual), 31, this.section), 31, this.audio), 31), 31), 31, this.voice), 31, this.speaker);
    }

    /**
     * Writes the eleven fields in constructor order. tail and the closing parenthesis go to
     * HashUtil.appendTail, and its result is the returned string.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PipelineSegment(id=");
        sb.append(this.id);
        sb.append(", beat=");
        sb.append(this.beat);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", visual=");
        sb.append(this.visual);
        sb.append(", section=");
        sb.append(this.section);
        sb.append(", audio=");
        sb.append(this.audio);
        sb.append(", durMs=");
        sb.append(this.durMs);
        sb.append(", productIdx=");
        sb.append(this.productIdx);
        sb.append(", voice=");
        sb.append(this.voice);
        sb.append(", speaker=");
        sb.append(this.speaker);
        sb.append(", tail=");
        return HashUtil.appendTail(sb, this.tail, ")");
    }
}
