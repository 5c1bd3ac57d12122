package app.studio

/**
 * PipelineApi under the names the mainline engine calls: a product's round, the prefetch of the
 * next one, the progressive stream, speech, cloud generation and the node status. Callbacks come
 * as any two-argument function and are handed on as PipelineApi's callback type.
 */
object ScriptApi {
    private fun adapt(callback: Function2<Any?, Any?, Any?>?): A3.e_2? = PipelineApi.asCallback(callback)

    /** The product's script once (scheduleProductScript); the result reaches callback. */
    @JvmStatic
    fun requestRound(
        productKey: String, productName: String, voice: String, category: String, count: String?, role: String?,
        assistVoice: String, assistVoiceId: String, callback: Function2<Any?, Any?, Any?>?
    ) = PipelineApi.scheduleProductScript(productKey, productName, voice, category, count, role, assistVoice, assistVoiceId, adapt(callback))

    /** The next product's script, polled until ready on its own thread (startProductScript). */
    @JvmStatic
    fun prefetchRound(
        productKey: String, productName: String, voice: String, category: String, assistVoice: String,
        assistVoiceId: String, callback: Function2<Any?, Any?, Any?>?
    ): Thread = PipelineApi.startProductScript(productKey, productName, voice, category, assistVoice, assistVoiceId, adapt(callback))

    /** The progressive pipeline for one product (startPipelineProgressive); sources are its official lines. */
    @JvmStatic
    fun streamScript(
        token: String, productName: String, price: String, linkNo: String, productKey: String, voice: String,
        voiceId: String, assistVoice: String, assistVoiceId: String, ordinal: Int, brand: String, category: String,
        sold: String, spec: String, sources: List<*>, onError: Function2<Any?, Any?, Any?>?,
        onPartial: Function2<Any?, Any?, Any?>?, onFinal: Function2<Any?, Any?, Any?>?
    ): Thread {
        @Suppress("UNCHECKED_CAST")
        val lines = sources as List<String>
        return PipelineApi.startPipelineProgressive(
            token, productName, price, linkNo, productKey, voice, voiceId, assistVoice, assistVoiceId, ordinal, brand,
            category, sold, spec, lines, adapt(onError), adapt(onPartial), adapt(onFinal)
        )
    }

    /** Real-time speech of one text in a lane; callback gets (audio path, error). */
    @JvmStatic
    fun synthesize(gainDb: Double, callback: Function2<Any?, Any?, Any?>?, token: String, text: String, voiceId: String, lane: String?) =
        PipelineApi.startRealtimeTts(gainDb, callback, token, text, voiceId, lane)

    /** Speech of one line in the fast lane. */
    @JvmStatic
    fun synthesizeLine(token: String, text: String, voiceId: String, gainDb: Double, callback: Function2<Any?, Any?, Any?>?) =
        PipelineApi.startFastTts(token, text, voiceId, gainDb, callback)

    /**
     * Cloud generation of a product's script from its component texts and ids. defaults is the
     * Kotlin default-argument mask of the call: its 0x10 bit asks for the default count "1".
     */
    @JvmStatic
    fun generateScript(
        product: ProductItem, texts: List<*>, ids: List<*>?, voice: String, count: String?, assistVoice: String,
        assistVoiceId: String, callback: Function2<Any?, Any?, Any?>?, defaults: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        PipelineApi.scheduleScriptGenerate(
            product, texts as List<PipelineSegment>, (ids ?: emptyList<Any>()) as List<PipelineSegment>, voice,
            if (defaults and 0x10 != 0 || count == null) "1" else count, assistVoice, assistVoiceId, adapt(callback)
        )
    }

    /** The compute node's status (scheduleNodeStatus); callback gets (NodeStatus, error). */
    @JvmStatic
    fun loadScriptPool(callback: Function2<Any?, Any?, Any?>?) = PipelineApi.scheduleNodeStatus(adapt(callback))
}
