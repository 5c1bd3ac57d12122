/*
 * Drives playback of one source at a time: a local file, a cached copy of a stream, or the stream
 * URL itself. playFile and playStream bump generation, stop the current player, publish the name,
 * URL and preparing state, and post an AudioStartTask. playCachedFile builds the MediaPlayer; its
 * listeners and the watchdog keep the generation they began with, so finishPlayback can ignore a
 * playback that has been replaced. finishPlayback releases the player and runs onFinished once,
 * while stopAll also gives up audio focus and the media session. Streams map to cache file names
 * through cacheFileName, which prefetchToCache shares, and trimCache prunes that folder.
 */
package app.studio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import C0.u_2.v as mutableStateOf
import app.tasks.BackgroundTask
import app.ui2.ModifiedOrderComparator
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/** The type this file names FocusChangeListener: it logs audio-focus changes. */
private typealias FocusChangeListener = AudioFocusLogger

/**
 * Plays the live audio: local files and streamed URLs through MediaPlayer, one at a time, with
 * audio focus, a media session, prepare and buffering watchdogs and a cache of streamed files
 * under cache/live_audio. Also called AudioPlayer and PadPlayer. isPlaying is true while a
 * prepared player plays and isPreparing while one is being prepared.
 */
object LiveAudioPlayer {
    @JvmField
    val isPlaying = mutableStateOf(false)
    @JvmField
    val isPreparing = mutableStateOf(false)
    @JvmField
    val currentName = mutableStateOf("")
    @JvmField
    val currentUrl = mutableStateOf("")
    @JvmField
    val statusMessage = mutableStateOf("")

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Three threads and a 12-slot queue with AbortPolicy: once 3 downloads run and 12 wait, the
     * next execute throws RejectedExecutionException, and prefetchToCache turns that into false.
     */
    val downloadExecutor = ThreadPoolExecutor(3, 3, 0L, TimeUnit.MILLISECONDS,
        LinkedBlockingQueue<Runnable>(12), DaemonThreadFactory(0), ThreadPoolExecutor.AbortPolicy())

    /**
     * playCachedFile assigns it before setDataSource, so a player whose setup throws is still held
     * here for releasePlayer.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    var audioManager: AudioManager? = null
    var focusRequest: AudioFocusRequest? = null
    var hasAudioFocus: Boolean = false
    var mediaSession: MediaSession? = null
    // Bumped on every start/stop so callbacks of older playbacks are ignored
    @JvmField
    var generation: Long = 0L
    @JvmField
    var timeoutTask: Runnable? = null
    @JvmField
    var secondaryTimeoutTask: Runnable? = null
    var cachedFile: File? = null
    /**
     * finishPlayback runs it at most once; stopCurrentPlayer and stopAll drop it without running
     * it.
     */
    @JvmField
    var onFinished: (() -> Unit)? = null

    @JvmField
    @Volatile var startedAtMs: Long = 0L
    @JvmField
    @Volatile var lastActivityMs: Long = 0L
    /**
     * Both playbackSpeed and volume are applied to each new player in playCachedFile; speed is set
     * only when it is not 1.0, so the default never touches PlaybackParams.
     */
    @JvmField
    @Volatile var playbackSpeed: Float = 1.0f
    @JvmField
    @Volatile var volume: Float = 1.0f

    /**
     * Takes the base name from the name query value, else key_<key>_<idx, default 0>, else the
     * last path segment before any query, then turns every character outside letters, digits,
     * underscore, dot and hyphen into an underscore. Values are not URL-decoded: name=a%20b.mp3
     * gives a_20b.mp3, and ?key=k1&idx=2 gives key_k1_2. When the base is blank, as for a URL
     * ending in a slash, displayName is used and its dots are replaced too, so Track 1.mp3 becomes
     * Track_1_mp3.
     */
    @JvmStatic
    fun cacheFileName(url: String, displayName: String): String {
        val nameParam = extractQueryParam(url, "name")
        val baseName: String
        if (!nameParam.isNullOrBlank()) {
            baseName = extractQueryParam(url, "name")!!
        } else {
            val keyParam = extractQueryParam(url, "key")
            if (!keyParam.isNullOrBlank()) {
                val idx = extractQueryParam(url, "idx") ?: "0"
                baseName = "key_${keyParam}_$idx"
            } else {
                baseName = url.substringAfterLast('/').substringBefore('?')
            }
        }

        if (baseName.isBlank()) {
            return Pattern.compile("[^A-Za-z0-9_-]").matcher(displayName).replaceAll("_")
        }
        return Pattern.compile("[^A-Za-z0-9_.-]").matcher(baseName).replaceAll("_")
    }

    @JvmStatic
    fun extractQueryParam(url: String, name: String): String? {
        val pattern = Regex("[?&]$name=([^&]+)")
        val match = pattern.find(url)
        return match?.groupValues?.getOrNull(1)
    }

    @JvmStatic
    fun prefetchToCache(ctx: Context, displayName: String, url: String, cookie: String): Boolean {
        val cacheDir = File(ctx.applicationContext.cacheDir, "live_audio")
        cacheDir.mkdirs()
        val fileName = cacheFileName(url, displayName)
        val destFile = File(cacheDir, fileName)
        if (destFile.exists() && destFile.length() > 0L) return true

        // True means only that a download was queued, not that it finished; false comes only from
        // a full executor.
        return try {
            downloadExecutor.execute(BackgroundTask(ctx, url, cookie, destFile, 3))
            true
        } catch (e: RejectedExecutionException) {
            false
        }
    }

    @JvmStatic
    fun requestAudioFocus(ctx: Context) {
        val appCtx = ctx.applicationContext
        val am = audioManager ?: (appCtx.getSystemService("audio") as AudioManager).also { audioManager = it }

        if (focusRequest == null) {
            val attrs = AudioAttributes.Builder().setUsage(1).setContentType(1).build()
            focusRequest = AudioFocusRequest.Builder(1).setAudioAttributes(attrs)
                .setOnAudioFocusChangeListener(FocusChangeListener()).build()
        }

        val req = focusRequest ?: return
        // A request is made only while focus is not held, so repeated calls make one request; a
        // thrown error counts as result 0 and leaves focus unheld.
        if (!hasAudioFocus) {
            val code = runCatching { am.requestAudioFocus(req) }.getOrDefault(0)
            hasAudioFocus = code == 1
            Log.i("Mainline", "audio-focus-request result=$code held=$hasAudioFocus")
        }

        if (mediaSession == null) {
            val session = runCatching {
                val newSession = MediaSession(appCtx, "promax2_live_audio")
                newSession.setFlags(3)
                newSession.setActive(true)
                newSession
            }.getOrNull()
            mediaSession = session
        }

        runCatching {
            mediaSession?.setPlaybackState(
                PlaybackState.Builder().setActions(7L).setState(3, -1L, 1.0f).build()
            )
        }
    }

    @JvmStatic
    fun scheduleTimeout(generation: Long) {
        // Cancelling first keeps a single watchdog, so a later call, such as the one from
        // playCachedFile, restarts the full 6000 ms from that moment.
        cancelTimeout()
        val task = AudioWatchdogTask(0, generation)
        mainHandler.postDelayed(task, 6000L)
        timeoutTask = task
    }

    @JvmStatic
    fun cancelTimeout() {
        timeoutTask?.let { mainHandler.removeCallbacks(it) }
        timeoutTask = null
    }

    @JvmStatic
    fun cancelSecondaryTimeout() {
        secondaryTimeoutTask?.let { mainHandler.removeCallbacks(it) }
        secondaryTimeoutTask = null
    }

    @JvmStatic
    fun releasePlayer() {
        runCatching { mediaPlayer?.reset() }
        runCatching { mediaPlayer?.release() }
        mediaPlayer = null
        cachedFile = null
    }

    @JvmStatic
    fun releaseSession() {
        runCatching {
            // The flag is cleared inside the same runCatching, so if abandonAudioFocusRequest
            // throws it stays true and a later call tries again.
            if (hasAudioFocus) {
                focusRequest?.let { req -> audioManager?.abandonAudioFocusRequest(req) }
                hasAudioFocus = false
                Log.i("Mainline", "audio-focus-abandon")
            }
        }
        runCatching { mediaSession?.setActive(false) }
        runCatching { mediaSession?.release() }
        mediaSession = null
    }

    @JvmStatic
    fun finishPlayback(generation: Long, message: String?) {
        // A stale generation returns here; bumping afterwards makes every later callback of this
        // same playback stale too, so it finishes only once.
        if (generation != this.generation) return
        cancelSecondaryTimeout()
        this.generation++
        isPreparing.value = false
        isPlaying.value = false
        startedAtMs = SystemClock.elapsedRealtime()
        statusMessage.value = message ?: ""
        releasePlayer()
        // The callback is cleared before it runs, so if it starts new playback and sets onFinished
        // again, that new value is not wiped.
        val callback = onFinished
        onFinished = null
        callback?.invoke()
    }

    @JvmStatic
    fun stopCurrentPlayer() {
        runCatching { mediaPlayer?.stop() }
        releasePlayer()
        // The callback is dropped without running, so a replaced playback never reports finishing;
        // the play methods set their own callback after this call.
        onFinished = null
    }

    @JvmStatic
    fun playFile(ctx: Context, displayName: String, audioPath: String, callback: (() -> Any?)?) {
        // Bumped after the file check, so a failed call leaves the current playback running.
        val audioFile = File(audioPath)
        if (!audioFile.exists() || audioFile.length() <= 0L) {
            statusMessage.value = "音频文件不存在"
            callback?.invoke()
            return
        }

        generation++
        val currentGen = generation

        stopCurrentPlayer()
        statusMessage.value = ""
        isPreparing.value = true
        isPlaying.value = false
        currentName.value = displayName
        currentUrl.value = audioPath

        onFinished = callback?.let { done -> { done(); Unit } }
        scheduleTimeout(currentGen)

        mainHandler.post(AudioStartTask(currentGen, ctx, audioFile, 0))
    }

    @JvmStatic
    fun playStream(ctx: Context, displayName: String, url: String, cookie: String, callback: (() -> Any?)?) {
        generation++
        val currentGen = generation

        stopCurrentPlayer()
        statusMessage.value = ""
        isPreparing.value = true
        currentName.value = displayName
        currentUrl.value = url

        onFinished = callback?.let { done -> { done(); Unit } }

        val appCtx = ctx.applicationContext
        val cacheDir = File(appCtx.cacheDir, "live_audio")
        cacheDir.mkdirs()
        // Uses the same mapping as prefetchToCache, so a stream that was fetched earlier is found
        // here.
        val fileName = cacheFileName(url, displayName)
        val cachedFile = File(cacheDir, fileName)

        if (cachedFile.exists() && cachedFile.length() > 0L) {
            Log.i("Mainline", "cache-hit $fileName")
            scheduleTimeout(currentGen)
            mainHandler.post(AudioStartTask(currentGen, appCtx, cachedFile, 1))
            return
        }

        Log.i("Mainline", "stream-play $fileName")
        // On a miss the URL plays directly while the same URL is queued for caching; the result of
        // queuing is ignored.
        mainHandler.post(AudioStartTask(currentGen, appCtx, url, cookie))
        prefetchToCache(appCtx, displayName, url, cookie)
    }

    @JvmStatic
    fun playCachedFile(ctx: Context, file: File, generation: Long) {
        if (!file.exists() || file.length() <= 0L) {
            cancelTimeout()
            finishPlayback(generation, "音频缓存不存在")
            return
        }

        scheduleTimeout(generation)
        cachedFile = file
        requestAudioFocus(ctx)

        val player = MediaPlayer()
        player.setAudioAttributes(AudioAttributes.Builder().setUsage(1).setContentType(1).build())
        runCatching { player.setVolume(volume, volume) }
        if (playbackSpeed != 1.0f) {
            runCatching { player.playbackParams = PlaybackParams().setSpeed(playbackSpeed) }
        }

        mediaPlayer = player
        try {
            player.setDataSource(file.absolutePath)
            // Every listener carries this generation, so events from a player that has since been
            // replaced can be told apart.
            player.setOnPreparedListener(MediaPreparedListener(generation, file, player, 0))
            player.setOnCompletionListener(PlaybackCompletionListener(generation, file, 1))
            player.setOnErrorListener(PlaybackErrorListener(1, generation))
            player.prepareAsync()
        } catch (e: Exception) {
            // Synchronous failures from setDataSource or prepareAsync are reported by a posted
            // task rather than handled inline.
            mainHandler.post(PlaybackErrorTask(generation, e, 1))
        }
    }

    @JvmStatic
    fun stopAll() {
        // Bumped first on the main thread, so callbacks of the stopped playback are ignored.
        // Player and state changes happen on the main thread; other threads post instead.
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()
        if (isMainThread) {
            generation++
            cancelTimeout()
            cancelSecondaryTimeout()
            stopCurrentPlayer()
            releaseSession()
            isPlaying.value = false
            isPreparing.value = false
            currentName.value = ""
            currentUrl.value = ""
            statusMessage.value = ""
            onFinished = null
        } else {
            // Handler runs these posts in order, so the bump lands before DispatchRunnable(0)
            // runs.
            mainHandler.post { generation++ }
            mainHandler.post(DispatchRunnable(0))
        }
    }

    // Keeps the playing file plus up to 800 files within 320 MiB, deletes the rest
    @JvmStatic
    fun trimCache(cacheDir: File) {
        runCatching {
            val files = cacheDir.listFiles(FileOnlyFilter())
            if (files != null) {
                val sorted = files.sortedWith(ModifiedOrderComparator(2))
                var totalSize = 0L
                var fileCount = 0

                for (file in sorted) {
                    val isCurrentFile = file.canonicalPath == cachedFile?.canonicalPath
                    // The budget is 800 files and 320L*1024*1024 = 335,544,320 bytes. A file that
                    // does not fit is deleted, but the loop goes on: with 330,000,000 bytes kept,
                    // a 10,485,760-byte file would reach 340,485,760 and is deleted, yet a
                    // following 1,048,576-byte file reaches 331,048,576 and stays.
                    val fitsInCache = fileCount < 800 && totalSize + file.length() <= 320L * 1024 * 1024

                    // The current file is kept and counted even past the budget, which leaves less
                    // room for the files after it.
                    if (isCurrentFile || fitsInCache) {
                        fileCount++
                        totalSize += file.length()
                    } else {
                        runCatching { file.delete() }
                    }
                }
            }
        }
    }
}
