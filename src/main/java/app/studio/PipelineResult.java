package app.studio;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Pipeline outcome. equals and hashCode cover all 13 fields, audio included.
 */
public final class PipelineResult {
    public final boolean ok;
    public final String text;
    public final String audio;
    public final List<PipelineSegment> segments;
    public final String step;
    public final String status;
    public final String taskId;
    public final String error;
    public final String note;
    public final String assistVoice;
    public final boolean blocked;
    public final int ms;
    public final Map variables;

    /**
     * mask flags pick defaults: 0x40 taskId, 0x80 error, 0x100 note, 0x200 assistVoice ("" for
     * each), 0x400 blocked (false), 0x800 ms (0). Example: mask 0xC0 empties taskId and error
     * whatever was passed.
     */
    public PipelineResult(boolean ok, String text, List segments, String step, String status, String taskId, String error, String note, String assistVoice, boolean blocked, int ms, Map variables, int mask) {
        // Bits of mask select the default value for the optional arguments
        String resolvedTaskId = (mask & 0x40) != 0 ? "" : taskId;
        String resolvedError = (mask & 0x80) != 0 ? "" : error;
        String resolvedNote = (mask & 0x100) != 0 ? "" : note;
        String resolvedAssistVoice = (mask & 0x200) != 0 ? "" : assistVoice;
        // Reassigns the blocked parameter itself, so the field below gets the resolved value.
        blocked = (mask & 0x400) != 0 ? false : blocked;
        int resolvedMs = (mask & 0x800) != 0 ? 0 : ms;
        this.ok = ok;
        this.text = text;
        // audio is always "" from this constructor, whatever is passed.
        this.audio = "";
        this.segments = segments;
        this.step = step;
        this.status = status;
        this.taskId = resolvedTaskId;
        this.error = resolvedError;
        this.note = resolvedNote;
        this.assistVoice = resolvedAssistVoice;
        this.blocked = blocked;
        this.ms = resolvedMs;
        this.variables = variables;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PipelineResult)) return false;
        PipelineResult pipelineResult = (PipelineResult) object;
        if (this.ok != pipelineResult.ok) return false;
        if (!B3.k_2.a(this.text, pipelineResult.text)) return false;
        if (!B3.k_2.a(this.audio, pipelineResult.audio)) return false;
        if (!B3.k_2.a(this.segments, pipelineResult.segments)) return false;
        if (!B3.k_2.a(this.step, pipelineResult.step)) return false;
        if (!B3.k_2.a(this.status, pipelineResult.status)) return false;
        if (!B3.k_2.a(this.taskId, pipelineResult.taskId)) return false;
        if (!B3.k_2.a(this.error, pipelineResult.error)) return false;
        if (!B3.k_2.a(this.note, pipelineResult.note)) return false;
        if (!B3.k_2.a(this.assistVoice, pipelineResult.assistVoice)) return false;
        if (this.blocked != pipelineResult.blocked) return false;
        if (this.ms != pipelineResult.ms) return false;
        return B3.k_2.a(this.variables, pipelineResult.variables);
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.ok) * 31;
        hash = A.n_2.d(hash, 31, this.text);
        hash = A.n_2.d(hash, 31, this.audio);
        // segments.hashCode() is called directly, so null segments throws. variables below behaves
        // the same way.
        hash = (hash + this.segments.hashCode()) * 31;
        hash = A.n_2.d(hash, 31, this.step);
        hash = A.n_2.d(hash, 31, this.status);
        hash = A.n_2.d(hash, 31, this.taskId);
        hash = A.n_2.d(hash, 31, this.error);
        hash = A.n_2.d(hash, 31, this.note);
        hash = A.n_2.d(hash, 31, this.assistVoice);
        hash = A.n_2.e(hash, 31, this.blocked);
        hash = A.n_2.b(this.ms, hash, 31);
        hash += this.variables.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PipelineResult(ok=");
        sb.append(this.ok);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", audio=");
        sb.append(this.audio);
        sb.append(", segments=");
        sb.append(this.segments);
        sb.append(", step=");
        sb.append(this.step);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", taskId=");
        sb.append(this.taskId);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", assistVoice=");
        sb.append(this.assistVoice);
        sb.append(", blocked=");
        sb.append(this.blocked);
        sb.append(", ms=");
        sb.append(this.ms);
        sb.append(", variables=");
        sb.append(this.variables);
        sb.append(")");
        return sb.toString();
    }
}
