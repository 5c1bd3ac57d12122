/*
 * Forwards every call to PipelineApi unchanged, so both names reach the same handler, application
 * context, request code and cached-result readers.
 */
package app.studio

import android.content.Context
import org.json.JSONObject

/** PipelineApi under the name its speech task and script poller use. */
object ComputeClient {
    /**
     * Holds the same Handler instance PipelineApi created, read once when this object initializes,
     * while appContext below reads PipelineApi on every access.
     */
    @JvmField
    val mainHandler = PipelineApi.mainHandler

    /** PipelineApi's application context. */
    val appContext: Context?
        get() = PipelineApi.appContext

    @JvmStatic
    fun cleanScriptText(text: String): String = PipelineApi.cleanScriptText(text)

    @JvmStatic
    fun deviceFingerprint(): String = PipelineApi.deviceFingerprint()

    @JvmStatic
    fun requestJson(method: String, path: String, body: JSONObject?, timeoutMs: Int): JSONObject =
        PipelineApi.requestJson(method, path, body, timeoutMs)

    @JvmStatic
    fun cachedResultFromVersions(obj: JSONObject): PipelineResult? = PipelineApi.cachedResultFromVersions(obj)

    @JvmStatic
    fun cachedResultFromSegments(obj: JSONObject): PipelineResult? = PipelineApi.cachedResultFromSegments(obj)
}
