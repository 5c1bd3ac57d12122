/*
 * Immutable description of one pack entry: key, category, priority, SHA-256, byte size, URL,
 * product and segment ids, voice, link number, text with its hash, and framework version. toJson
 * writes these thirteen fields to JSON. equals, hashCode and toString cover the same thirteen. id,
 * group and order are extra names for key, priority and category, set from the same arguments.
 */
package app.studio;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.HashUtil;

public final class PackItem {
    public final long bytes;
    public final String category;
    public final String fwVersion;
    public final String key;
    public final String linkNo;
    public final int priority;
    public final String productId;
    public final String segmentId;
    public final String sha256;
    public final String text;
    public final String textSha;
    public final String url;
    public final String voice;
    /** The key under the name the pack sync merges by. */
    public final String id;
    /** The priority under the name the pack sync sorts by first. */
    public final int group;
    /** The category under the name the pack sync sorts by next. */
    public final String order;

    /**
     * The thirteen arguments go in this order: key, category, priority, sha256, bytes, url,
     * productId, segmentId, voice, linkNo, textSha, text, fwVersion. Eleven of them are Strings,
     * so swapping two still compiles.
     */
    public PackItem(String str, String str2, int i, String str3, long j, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        this.key = str;
        this.category = str2;
        this.priority = i;
        this.sha256 = str3;
        this.bytes = j;
        this.url = str4;
        this.productId = str5;
        this.segmentId = str6;
        this.voice = str7;
        this.linkNo = str8;
        this.textSha = str9;
        this.text = str10;
        this.fwVersion = str11;
        // The aliases take the same argument values, so id always equals key, group always equals
        // priority and order always equals category. That is why equals and hashCode can leave
        // them out.
        this.id = str;
        this.group = i;
        this.order = str2;
    }

    /**
     * Most keys match the field names. productId, segmentId, linkNo, textSha and fwVersion are
     * written as product_id, segment_id, link_no, text_sha and framework_version.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("key", this.key);
        jSONObject.put("category", this.category);
        jSONObject.put("priority", this.priority);
        jSONObject.put("sha256", this.sha256);
        jSONObject.put("bytes", this.bytes);
        jSONObject.put("url", this.url);
        jSONObject.put("product_id", this.productId);
        jSONObject.put("segment_id", this.segmentId);
        jSONObject.put("voice", this.voice);
        jSONObject.put("link_no", this.linkNo);
        jSONObject.put("text_sha", this.textSha);
        jSONObject.put("text", this.text);
        jSONObject.put("framework_version", this.fwVersion);
        return jSONObject;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackItem)) {
            return false;
        }
        PackItem packItem = (PackItem) obj;
        // Compares all thirteen stored fields, numbers with != and strings and objects through
        // B3.k_2.a. Two items differing only in text are therefore unequal.
        if (!B3.k_2.a(this.key, packItem.key) || !B3.k_2.a(this.category, packItem.category) || this.priority != packItem.priority || !B3.k_2.a(this.sha256, packItem.sha256) || this.bytes != packItem.bytes || !B3.k_2.a(this.url, packItem.url) || !B3.k_2.a(this.productId, packItem.productId) || !B3.k_2.a(this.segmentId, packItem.segmentId) || !B3.k_2.a(this.voice, packItem.voice) || !B3.k_2.a(this.linkNo, packItem.linkNo) || !B3.k_2.a(this.textSha, packItem.textSha) || !B3.k_2.a(this.text, packItem.text) || !B3.k_2.a(this.fwVersion, packItem.fwVersion)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from key.hashCode() times 31 and folds in the remaining fields in
        // constructor order, with fwVersion.hashCode() added last. Because key and fwVersion are
        // dereferenced directly, both must be non-null when hashing.
        return this.fwVersion.hashCode() + HashUtil.mixHash(HashUtil.mixHash(HashUtil.mixHash(HashUtil.mixHash(HashUtil.mixHash(HashUtil.mixHash(HashUtil.mixHash(HashUtil.mixHashLong(HashUtil.mixHash(HashUtil.mixHashInt(this.priority, HashUtil.mixHash(this.key.hashCode() * 31, 31, this.category), 31), 31, this.sha256), 31, this.bytes), 31, this.url), 31, this.productId), 31, this.segmentId), 31, this.voice), 31, this.linkNo), 31, this.textSha), 31, this.text);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PackItem(key=");
        sb.append(this.key);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", bytes=");
        sb.append(this.bytes);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", segmentId=");
        sb.append(this.segmentId);
        sb.append(", voice=");
        sb.append(this.voice);
        sb.append(", linkNo=");
        sb.append(this.linkNo);
        sb.append(", textSha=");
        sb.append(this.textSha);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", fwVersion=");
        return HashUtil.finishBuilder(sb, this.fwVersion, ")");
    }
}
