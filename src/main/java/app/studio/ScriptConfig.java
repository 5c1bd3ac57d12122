/*
 * Immutable description of a saved script: local id, title, category, tag, full text, voice,
 * segment list and update time. equals, hashCode and toString cover all eight fields in
 * constructor order. equals and hashCode call the fields' own methods directly, so this instance's
 * fields must be non-null.
 */
package app.studio;

import java.util.List;

import app.hash.HashUtil;

public final class ScriptConfig {
    public final String category;
    public final String localId;
    public final List segments;
    public final String tag;
    public final String text;
    public final String title;
    public final String updatedAt;
    public final String voice;

    /**
     * segments is stored as passed, so changes to that list also change equality and hash.
     */
    public ScriptConfig(String localId, String title, String category, String tag, String text, String voice, List segments, String updatedAt) {
        this.localId = localId;
        this.title = title;
        this.category = category;
        this.tag = tag;
        this.text = text;
        this.voice = voice;
        this.segments = segments;
        this.updatedAt = updatedAt;
    }

    /**
     * Returns false at the first mismatch. segments compares by List.equals, element by element in
     * order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScriptConfig)) {
            return false;
        }
        ScriptConfig scriptConfig = (ScriptConfig) obj;
        if (!this.localId.equals(scriptConfig.localId)) {
            return false;
        }
        if (!this.title.equals(scriptConfig.title)) {
            return false;
        }
        if (!this.category.equals(scriptConfig.category)) {
            return false;
        }
        if (!this.tag.equals(scriptConfig.tag)) {
            return false;
        }
        if (!this.text.equals(scriptConfig.text)) {
            return false;
        }
        if (!this.voice.equals(scriptConfig.voice)) {
            return false;
        }
        if (!this.segments.equals(scriptConfig.segments)) {
            return false;
        }
        if (!this.updatedAt.equals(scriptConfig.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds title, category, tag, text and voice onto localId's hash times 31. segments' hash
        // is then added, the sum multiplied by 31, and updatedAt's hash added last.
        return this.updatedAt.hashCode() + ((this.segments.hashCode() + HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(this.localId.hashCode() * 31, 31, this.title), 31, this.category), 31, this.tag), 31, this.text), 31, this.voice)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScriptConfig(localId=");
        sb.append(this.localId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", voice=");
        sb.append(this.voice);
        sb.append(", segments=");
        sb.append(this.segments);
        sb.append(", updatedAt=");
        return HashUtil.appendTail(sb, this.updatedAt, ")");
    }
}
