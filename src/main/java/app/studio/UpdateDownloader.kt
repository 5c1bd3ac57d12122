/*
 * Downloads an update APK into a cache file and hands it to UpdateChecker.installApk.
 * ApkDownloadTask streams update.url in 64 KiB chunks and posts every state change to
 * UpdateChecker.mainHandler: progress fractions, then either a DB_TEXT notice or an
 * UpdateDownloader that completes the bar and installs. It posts the notice when the file is under
 * 1 MiB, fails verifySha256, or the download throws. UpdateDownloader.download is a separate path
 * that reports through callbacks on the calling thread, checks the cancelled flag and gives null
 * on any failure.
 */
package app.studio

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * ApkDownloadTask posts this only after the size and SHA-256 checks pass; it fills the bar and
 * clears downloading before calling installApk.
 */
class UpdateDownloader(private val context: Context, private val file: File, private val update: VersionInfo) : Runnable {
    override fun run() {
        UpdateChecker.progress.value = 1f
        UpdateChecker.downloading.value = false
        UpdateChecker.installApk(context, file, update.versionCode)
    }

    companion object {
        /** Set to stop a running download; the download then gives null and UpdateChecker says so. */
        @Volatile
        @JvmStatic
        var cancelled = false

        /**
         * Downloads the APK at url into the cache's apk folder on the calling thread, reporting the
         * start and each fraction done. Gives the file, or null when there is no url, the download
         * fails or is cancelled, or what came is smaller than 1 MiB.
         */
        @JvmStatic
        fun download(context: Context, url: String?, onStart: () -> Unit, onProgress: (Float) -> Unit): File? {
            if (url.isNullOrBlank()) return null
            val dir = File(context.cacheDir, "apk").apply { mkdirs() }
            // The file name is the URL's last segment before any query, or update.apk when that is
            // blank; a later download with the same name overwrites it.
            val file = File(dir, url.substringAfterLast('/').substringBefore('?').ifBlank { "update.apk" })
            return try {
                val conn = URL(url).openConnection() as HttpURLConnection
                conn.connectTimeout = 20_000
                conn.readTimeout = 60_000
                conn.instanceFollowRedirects = true
                conn.setRequestProperty("User-Agent", "pm2-updater")
                try {
                    // Returning here still runs the finally block, so the connection is
                    // disconnected; onStart fires only for a 2xx reply.
                    if (conn.responseCode !in 200..299) return null
                    onStart()
                    val total = conn.contentLengthLong
                    conn.inputStream.use { input ->
                        FileOutputStream(file).use { out ->
                            val buf = ByteArray(64 * 1024)
                            var done = 0L
                            var read: Int
                            while (input.read(buf).also { read = it } > 0) {
                                // The flag is checked after each read and before writing, so
                                // cancelling drops the chunk just read and deletes the partial
                                // file.
                                if (cancelled) {
                                    out.close()
                                    file.delete()
                                    return null
                                }
                                out.write(buf, 0, read)
                                done += read
                                // Without a length no fraction can be told.
                                if (total > 0) onProgress((done.toFloat() / total).coerceIn(0f, 1f))
                            }
                        }
                    }
                } finally {
                    conn.disconnect()
                }
                // 1024L * 1024L is 1,048,576 bytes; any smaller result is deleted and null is
                // returned.
                if (file.length() < 1024L * 1024L) {
                    file.delete()
                    null
                } else {
                    file
                }
            } catch (t: Throwable) {
                Log.w("UpdateChecker", "download failed: ${t.message}")
                file.delete()
                null
            }
        }
    }
}

/** The update dialog's notice line: shows a download's outcome and ends the download state. */
object DB_TEXT {
    fun show(text: String, isError: Boolean) {
        UpdateChecker.setStatus(text)
        UpdateChecker.downloading.value = false
        if (isError) Log.w("UpdateChecker", text)
    }
}

class ApkDownloadTask(private val update: VersionInfo, private val file: File, private val context: Context) : Runnable {
    override fun run() {
        val mainHandler = UpdateChecker.mainHandler
        // Set once the install step has been handed to the main thread
        var installPosted = false
        try {
            val conn = URL(update.url).openConnection() as HttpURLConnection
            conn.connectTimeout = 20_000
            conn.readTimeout = 60_000
            conn.instanceFollowRedirects = true
            conn.setRequestProperty("User-Agent", "pm2-updater")

            // There is no status check here: for an error status, inputStream throws and the catch
            // reports the failure.
            val total = conn.contentLengthLong
            conn.inputStream.use { input ->
                FileOutputStream(file).use { out ->
                    val buf = ByteArray(64 * 1024)
                    var read: Int
                    var done = 0L
                    while (input.read(buf).also { read = it } > 0) {
                        out.write(buf, 0, read)
                        done += read
                        if (total > 0) {
                            val p = (done.toFloat() / total.toFloat()).coerceIn(0f, 1f)
                            // Posts once per 64 KiB chunk: with a total of 50,000,000 and
                            // 12,500,000 done, the bar gets 0.25; coerceIn holds it at 1 if more
                            // bytes arrive than announced.
                            mainHandler.post { UpdateChecker.progress.value = p }
                        }
                    }
                    out.flush()
                }
            }
            conn.disconnect()

            val sizeOK = file.length() >= 1024L * 1024L
            if (!sizeOK) {
                file.delete()
                mainHandler.post { DB_TEXT.show("下载失败，请稍后重试", true) }
                return
            }

            // Runs only after the size check; a mismatch reports through DB_TEXT and returns
            // without posting the install.
            val shaOK = UpdateChecker.verifySha256(file, update.sha256)
            if (!shaOK) {
                mainHandler.post { DB_TEXT.show("更新包校验失败，请稍后重试", true) }
                return
            }

            installPosted = true
            mainHandler.post(UpdateDownloader(context, file, update))
        } catch (t: Throwable) {
            Log.w("UpdateChecker", "download failed: ${t.message}")
            mainHandler.post { DB_TEXT.show("下载失败，请稍后重试", true) }
        } finally {
            // The early returns and the catch also pass here, so progress goes back to null; only
            // the posted UpdateDownloader sets it to 1 instead.
            if (!installPosted) {
                mainHandler.post { UpdateChecker.progress.value = null }
            }
        }
    }
}
