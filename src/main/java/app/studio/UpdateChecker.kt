/*
 * Checks a remote version manifest, tells the user whether a newer build exists, and downloads,
 * verifies and installs the APK. check runs behind the inProgress flag and, unless forced, at most
 * once every ten minutes. On a background thread it reads the manifest entry for the device's
 * Android release and writes checkResult and lastCheckTime. When the update is forced or
 * auto-update is on, it downloads through UpdateDownloader, checks the SHA-256 and posts
 * installApk to the main thread. startDownload is the manual path: it needs versionInfo to be set
 * and hands the file to ApkDownloadTask. Several fields are second names for the same state
 * holder.
 */
package app.studio

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.compose.runtime.mutableFloatStateOf
import C0.u_2.v as mutableStateOf
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import org.json.JSONObject

internal object UpdateChecker {
    /**
     * Milliseconds of the last finished check. It starts at 0, so the first unforced check always
     * runs.
     */
    @JvmField
    internal val lastCheckTime = mutableStateOf(0L)

    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    internal val versionInfo = mutableStateOf<VersionInfo?>(null)
    /**
     * True while an APK download is under way; startDownload ignores taps while it is set.
     */
    @JvmField
    internal val downloading = mutableStateOf(false)
    /**
     * The download fraction from 0 to 1, as UpdateDownloader reports it; reset to 0 whenever a
     * download starts.
     */
    @JvmField
    internal val progress = mutableStateOf<Float?>(0f)
    // 进度状态文案（如"下载中 45%"/最终错误）
    @JvmField
    internal val status = mutableStateOf("")
    @JvmField
    internal val checkResult = mutableStateOf("尚未检查")
    // 检查-设置标记，防止并发发起两次检查/下载
    @JvmField
    @Volatile
    internal var inProgress = false

    /** The version check's result line: the same state as checkResult, under the names its writers use. */
    @JvmField val statusText = checkResult
    /**
     * Another name for checkResult; writing through either name changes the other.
     */
    @JvmField val initialStatus = checkResult
    /** The update the update dialog offers (VersionInfo), or null: the same state as versionInfo. */
    @JvmField val pendingUpdate = versionInfo
    /** When the version was last checked: the same state as lastCheckTime. */
    @JvmField val lastCheckAt = lastCheckTime

    /** Sets the download and install status line; setStatus under the name VersionCheckTask uses. */
    @JvmStatic
    fun setMessage(text: String) = setStatus(text)

    /** 立即更新: downloads the offered update on its own thread (ApkDownloadTask), which checks its size and hash and installs it. */
    @JvmStatic
    fun startDownload(context: Context) {
        // Nothing happens until versionInfo has been set.
        val update = versionInfo.value ?: return
        // A second tap while the file comes changes nothing.
        if (downloading.value) return
        downloading.value = true
        progress.value = 0f
        setStatus("")
        // Example: versionCode 205 is saved as <cache>/apk/promax2-205.apk, so downloading the
        // same version again reuses that name.
        val dir = File(context.cacheDir, "apk").apply { mkdirs() }
        val file = File(dir, "promax2-${update.versionCode}.apk")
        // The task gets the application context, so the thread does not keep the caller's context
        // alive.
        Thread(ApkDownloadTask(update, file, context.applicationContext), "pm2-apk-download").start()
    }

    /** force 字段：未配置或类型无法识别时按强制；布尔按值，数字非 0、字符串 "1"/"true" 为强制 */
    @JvmStatic
    fun isForceUpdate(json: JSONObject): Boolean {
        if (!json.has("force")) return true   // 未显式下发 → 强制
        // Examples: false or 0 mean not forced, while 2 or "TRUE" mean forced. "yes" is not
        // forced. A JSON null falls through to else and forces.
        val v = json.opt("force")
        return when (v) {
            is Boolean -> v
            is Number -> v.toInt() != 0
            is String -> v == "1" || v.equals("true", true)
            else -> true
        }
    }

    @JvmStatic
    fun setStatus(text: String) {
        status.value = text
    }

    // 拉版本清单
    @JvmStatic
    @Throws(IOException::class)
    fun fetchVersionJson(): String {
        // The manifest lives at a fixed URL; it is returned as text, and check parses it.
        val conn = URL("https://api.backend.example/apk/promax2-version.json").openConnection() as HttpURLConnection
        try {
            conn.connectTimeout = 12000; conn.readTimeout = 15000
            conn.instanceFollowRedirects = true
            conn.setRequestProperty("User-Agent", "pm2-updater")
            conn.setRequestProperty("Cache-Control", "no-cache")   // 版本清单禁止中间缓存
            val code = conn.responseCode
            // Any status outside 200..299 throws; check catches it and shows 更新请求失败.
            if (code !in 200..299) throw IllegalStateException("HTTP ${conn.responseCode}")
            return conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } finally { conn.disconnect() }
    }

    fun check(context: Context, force: Boolean) {
        val now = System.currentTimeMillis()
        // 已有一次检查/下载在进行就直接返回
        if (inProgress) return
        // Example: an unforced call 5 minutes after the last check returns at once, because 300
        // 000 ms is under the 600 000 ms window. force skips this test.
        if (!force && now - lastCheckTime.value < 10 * 60_000) {
            return
        }
        // Set before the thread starts and cleared in its finally block, so even an early
        // return@Thread or a throw frees the next check.
        inProgress = true
        val appContext = context.applicationContext

        Thread {
            try {
                val raw = fetchVersionJson()
                val json = JSONObject(raw)
                // The manifest holds one entry per Android release string, such as "14". With no
                // entry for this device, info is null and remote becomes 0. The result is then
                // 暂无更新, with no download.
                val info = json.optJSONObject(Build.VERSION.RELEASE)

                val apkUrl: String? = info?.optString("apkUrl")
                val sha256: String = info?.optString("sha256", "") ?: ""

                // Unlike isForceUpdate on its own, a manifest without force is not forced here,
                // because has() is checked first.
                val force = json.has("force") && isForceUpdate(json)
                val remote = info?.optInt("version", 0) ?: 0

                // When the package cannot be read, the local version is 0, so any positive remote
                // version counts as newer.
                val localVersion = try {
                    val pkg = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
                    @Suppress("DEPRECATION")
                    pkg.longVersionCode.toInt()
                } catch (_: Exception) {
                    0
                }

                val msgText = when {
                    // Example: remote 205 over local 200 shows "205 - <message>", while remote 200
                    // over local 200 shows 当前已是最新版本.
                    remote > 0 && remote > localVersion -> {
                        var text = "${info?.optString("version", "?")} - ${info?.optString("message", "")}"
                        if (force) text += "\n(此版本为强制更新)"
                        text
                    }
                    remote > 0 -> "当前已是最新版本"
                    else -> "暂无更新"
                }
                checkResult.value = msgText
                lastCheckTime.value = System.currentTimeMillis()

                val auto = Prefs.boolean("appAutoUpdate")
                // A forced update or the appAutoUpdate preference starts the download right away;
                // otherwise the check only reports.
                if (force || auto) {
                    // Returning here still runs the finally block.
                    if (remote <= 0 || remote <= localVersion) return@Thread
                    downloading.value = true
                    val file = UpdateDownloader.download(
                        appContext,
                        apkUrl,
                        onStart = {
                            mainHandler.post {
                                progress.value = 0f
                                setStatus("下载中 0%")
                            }
                        },
                        onProgress = { p ->
                            mainHandler.post {
                                progress.value = p
                                // Example: p = 0.457 shows 下载中 45%, because the percentage is
                                // truncated.
                                setStatus("下载中 ${(p * 100).toInt()}%")
                            }
                        },
                    )
                    if (file != null) {
                        // A blank sha256 in the manifest skips verification; on a mismatch,
                        // verifySha256 has already deleted the file.
                        if (verifySha256(file, sha256)) {
                            mainHandler.post { setStatus("下载完成，准备安装…") }
                            // 安装切回主线程执行
                            mainHandler.post { installApk(appContext, file, remote) }
                        } else {
                            mainHandler.post { setStatus("安装包校验失败，请稍后重试") }
                        }
                    } else if (UpdateDownloader.cancelled) {
                        // The flag is cleared so that a later failed download is not reported as a
                        // cancel.
                        UpdateDownloader.cancelled = false
                        mainHandler.post { setStatus("下载已取消") }
                    } else {
                        mainHandler.post { setStatus("下载失败（网络不可用），请重试") }
                    }
                    // The download is over: the dialog offers 立即更新 again.
                    mainHandler.post(DispatchRunnable(11))
                }
            } catch (e: Exception) {
                Log.e("UpdateChecker", "检查更新失败: ${e.message}")
                mainHandler.post { setStatus("更新请求失败：${e.message ?: "未知错误"}") }
            } finally {
                // The release file's flat fields offer the update in the update dialog (pendingUpdate).
                DispatchRunnable(9).run()
                inProgress = false
            }
        }.apply {
            // A daemon thread, so a check still in flight does not keep the runtime from exiting.
            isDaemon = true
        }.start()
    }

    /**
     * SHA-256 校验下载包：不匹配则删包并返回 false。
     * 期望值为空 → 放行。
     */
    fun verifySha256(file: File, expected: String?): Boolean {
        if (expected.isNullOrBlank()) return true
        val actual = runCatching {
            val md = MessageDigest.getInstance("SHA-256")
            // 64KB 缓冲循环读
            file.inputStream().use { ins ->
                val buf = ByteArray(64 * 1024); var n: Int
                // read returns -1 at end of file, which ends the loop; only the n bytes actually
                // read are hashed.
                while (ins.read(buf).also { n = it } > 0) md.update(buf, 0, n)
            }
            md.digest().joinToString("") { "%02x".format(it) }
        }.getOrDefault("")   // 计算失败按空串处理，视为不匹配
        // Case is ignored, so an upper-case hash in the manifest still matches.
        if (!actual.equals(expected, ignoreCase = true)) {
            Log.w("UpdateChecker", "sha256 mismatch: expect=$expected got=$actual"); file.delete(); return false
        }
        return true
    }

    internal fun installApk(context: Context, file: File, remoteVersion: Int) {
        // 用 applicationContext 启动；无法启动时直接返回，不抛异常
        val app = context.applicationContext
        setStatus("")
        // From API 26 the app needs the user's permission to install packages. Without it, the
        // settings page opens and the install happens only on a later 立即更新 tap.
        if (Build.VERSION.SDK_INT >= 26 && !app.packageManager.canRequestPackageInstalls()) {
            setStatus("已打开设置：打开「允许安装未知应用」开关，再返回本页点「立即更新」")
            try {
                app.startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:${app.packageName}"),
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            } catch (_: Throwable) {
                // 设置页打不开时忽略
            }
            return
        }
        // Checks the downloaded archive's own version code. An archive at or below 192 is deleted
        // and reported as old, while an archive that cannot be read passes on to the installer.
        if (remoteVersion > 0) {
            val apkVersion = runCatching {
                if (Build.VERSION.SDK_INT >= 33) {
                    app.packageManager
                        .getPackageArchiveInfo(file.absolutePath, PackageManager.PackageInfoFlags.of(0))
                } else {
                    @Suppress("DEPRECATION")
                    app.packageManager.getPackageArchiveInfo(file.absolutePath, 0)
                }?.longVersionCode?.toInt()
            }.getOrNull()
            if (apkVersion != null && apkVersion <= 192) {
                setStatus("下载到的安装包还是旧版（$apkVersion），请稍后重试")
                file.delete()
                return
            }
        }
        // 失败把原因写进 status 文案
        runCatching {
            // The authority must be the package name plus .fileprovider, matching a FileProvider
            // declared for the app; otherwise getUriForFile throws and the failure goes to status.
            val uri = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/vnd.android.package-archive")
                // NEW_TASK is needed to start an activity from the application context, and the
                // read grant lets the installer open the content URI.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            app.startActivity(intent)
        }.onFailure { setStatus("拉起安装器失败：${it.message}") }
    }
}
