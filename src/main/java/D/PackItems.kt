package D

import app.studio.PackItem
import org.json.JSONObject

/** A pack item as a stored manifest holds it: the keys PackItem.toJson writes. */
fun packItemFromJson(o: JSONObject): PackItem = PackItem(
    o.optString("key"), o.optString("category"), o.optInt("priority", Int.MAX_VALUE), o.optString("sha256"),
    o.optLong("bytes"), o.optString("url"), o.optString("product_id"), o.optString("segment_id"),
    o.optString("voice"), o.optString("link_no"), o.optString("text_sha"), o.optString("text"),
    o.optString("framework_version")
)
