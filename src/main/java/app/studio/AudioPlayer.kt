package app.studio

import android.content.Context
import java.io.File

/**
 * LiveAudioPlayer under the names the mainline engine uses: playing and preparing are its
 * isPlaying and isPreparing states; playFile, playUrl and preload hand on to its playFile,
 * playStream and prefetchToCache.
 */
object AudioPlayer {
    @JvmField
    val playing = LiveAudioPlayer.isPlaying
    @JvmField
    val preparing = LiveAudioPlayer.isPreparing

    @JvmStatic
    fun stop() = LiveAudioPlayer.stopAll()

    @JvmStatic
    fun playFile(ctx: Context, displayName: String, audioPath: String, callback: (() -> Any?)?) =
        LiveAudioPlayer.playFile(ctx, displayName, audioPath, callback)

    /** A segment's audio URL, played from the cache when it is there and streamed otherwise. */
    @JvmStatic
    fun playUrl(ctx: Context, displayName: String, url: String, token: String, callback: (() -> Any?)?) =
        LiveAudioPlayer.playStream(ctx, displayName, url, token, callback)

    /** Queues the download of a segment's audio into the cache; false when the queue is full. */
    @JvmStatic
    fun preload(ctx: Context, displayName: String, url: String, token: String): Boolean =
        LiveAudioPlayer.prefetchToCache(ctx, displayName, url, token)
}

/** LiveAudioPlayer under the name the console watchdog gives it when it plays a fault pad. */
object PadPlayer {
    @JvmStatic
    fun stop() = LiveAudioPlayer.stopAll()

    @JvmStatic
    fun play(ctx: Context, displayName: String, audioPath: String, callback: (() -> Any?)?) =
        LiveAudioPlayer.playFile(ctx, displayName, audioPath, callback)
}

/** The completion of a pad as the console watchdog names it: the mainline's playback callback. */
typealias PadCallback = StudioTask

/** Where fault and waiting pads come from: the voice's warm pack, or the bundled audio. */
object PadSource {
    /** True when the current voice's warm-pack folder holds any audio. */
    @JvmStatic
    fun useWarmPacks(): Boolean {
        val dirName = WarmPackCache.dirName(MainlineController.currentPackKey())
        if (WarmPackCache.appContext == null || dirName.isBlank()) return false
        val packDir = File(WarmPackCache.rootDir(), dirName)
        return packDir.walkTopDown().any { it.isFile && it.extension.equals("wav", ignoreCase = true) && it.length() > 0L }
    }
}
