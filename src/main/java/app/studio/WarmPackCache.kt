/*
 * Manages voice audio packs under the app's files directory by fetching a manifest of pack items
 * from the audio service, ordering them, and downloading each missing or stale file on a
 * two-thread pool. Every download is written to a temp file, checked for size and SHA-256, then
 * moved into place. itemFile places manifest items as cloud lines under a voice folder or as
 * product segments under product/<id>/<voice>. voiceFile instead keys a line by a hash of its
 * whitespace-normalized text, and findCachedFile prefers the local copy over the cloud one.
 * initContext must run first, because appContext backs every path; without it, packRoot falls back
 * to the working directory and voiceFile returns null. WarmCache forwards the engine's per-line
 * calls to this object.
 */
package app.studio

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import C.AppInitializer
import D.packItemFromJson
import org.json.JSONArray
import org.json.JSONObject
import z.ErrorMapper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.concurrent.Executors

/** The stored manifest of a pack: version, voice and items, as the sync names it. */
typealias PackManifest = Meta

/** The same stored manifest under the name the meta reader gives it. */
typealias PackMeta = Meta

/**
 * Keeps the voice warm packs under files/warm_packs: fetches each voice's warm and product
 * manifests from the audio service, downloads their items with a size and SHA-256 check, prunes
 * what no manifest lists, and stores lines synthesized on the phone. Also called WarmCache.
 */
object WarmPackCache {
    private const val TAG = "WarmPackCache"

    @JvmField
    @Volatile
    var appContext: Context? = null
    var lastMessage: String = ""
    var lastUpdate: Long = 0L

    // Fallback order of warm categories when an item has no explicit priority.
    val categoryPriority = mapOf(
        "opening" to 1,
        "warm" to 2,
        "push" to 3,
        "summon" to 4,
        "closing" to 5,
        "follow" to 6,
        "coupon_hint" to 7
    )

    /** categoryPriority under the name the item comparators read. */
    val categoryPriorities: Map<String, Int>
        get() = categoryPriority

    /**
     * Sums the pack tree and the live_audio cache directory, and returns 0 when no context could
     * be stored.
     */
    @JvmStatic
    fun cacheSize(context: Context): Long {
        initContext(context)
        val ctx = appContext ?: return 0L
        val packs = dirSize(File(ctx.filesDir, "warm_packs"))
        return dirSize(File(ctx.cacheDir, "live_audio")) + packs
    }

    /**
     * Counts only regular files, recursively; if walking throws, the whole directory counts as 0
     * rather than giving a partial sum.
     */
    @JvmStatic
    fun dirSize(dir: File): Long {
        if (!dir.exists()) return 0L
        return runCatching {
            dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
        }.getOrDefault(0L)
    }

    /**
     * The network sync runs on a daemon thread so the caller never waits on it and the thread
     * never keeps the process alive; a blank folder name means there is nothing to sync.
     */
    @JvmStatic
    fun warmInBackground(context: Context) {
        initContext(context)
        val roomId = folderName(AppStateStore.draftId.value as VoiceInfo?)
        if (roomId.isBlank()) return
        Thread({ syncForRoom(roomId) }, "pm2-warm-cache").apply { isDaemon = true }.start()
    }

    /**
     * A zero-length file counts as absent, so an empty local copy falls through to the cloud copy,
     * and the result is null only when neither holds data.
     */
    @JvmStatic
    fun findCachedFile(voiceKey: String, category: String, text: String): File? {
        fun existing(file: File?): File? {
            return file?.takeIf { it.isFile && it.length() > 0L }
        }
        return existing(voiceFile(voiceKey, category, text, cloud = false)) ?: existing(voiceFile(voiceKey, category, text, cloud = true))
    }

    /**
     * Copies into a sibling .tmp file and then renames it, so the target path only ever holds a
     * complete copy; a missing or empty source leaves the cache untouched, and any failure is
     * logged rather than thrown.
     */
    @JvmStatic
    fun storeLocal(voiceKey: String, category: String, text: String, sourcePath: String) {
        val target = voiceFile(voiceKey, category, text, cloud = false) ?: return
        val source = File(sourcePath)
        if (!source.isFile || source.length() <= 0L) return
        try {
            target.parentFile?.mkdirs()
            val tmp = File(target.parentFile, "${target.name}.tmp")
            source.copyTo(tmp, overwrite = true)
            // When renameTo reports failure but the temp file is still there, a copy with
            // overwrite replaces the target and the temp file is removed.
            if (!tmp.renameTo(target) && tmp.exists()) {
                tmp.copyTo(target, overwrite = true)
                tmp.delete()
            }
            Log.i(TAG, "local cached ${target.name}")
        } catch (e: Exception) {
            Log.w(TAG, "store ${target.name} failed: ${e.message}")
        }
    }

    /**
     * Only warmInBackground calls this, and only with a non-blank id, so the scope here is always
     * "product" and the id is also sent as the voice.
     */
    private fun syncForRoom(roomId: String) {
        val scope = if (roomId.isNotBlank()) "product" else ""
        // Fetches the full manifest (since = 0); only listed items that are missing or stale get downloaded.
        val manifest = fetchManifest(roomId, scope, 0L) ?: run {
            Log.w(TAG, "manifest unavailable, skip warm")
            return
        }
        // prefetchAll sorts the list again, so this order matters only when both comparators
        // agree.
        val ordered = manifest.items.sortedWith(defaultPriority())
        prefetchAll(manifest.voice, ordered)
    }

    /**
     * Collects the canonical paths every listed item maps to, then deletes any .wav under product/
     * that is not among them; with an empty list, every product .wav goes, while cloud and local
     * line files are never touched.
     */
    @JvmStatic
    fun prune(voice: String, items: List<PackItem>) {
        val keep = HashSet<String>()
        for (item in items) {
            val f = itemFile(item, voice) ?: continue
            keep.add(f.canonicalPath)
        }
        val productRoot = File(packRoot(), "product")
        if (productRoot.isDirectory) {
            // The walk is bottom-up so a directory's children are visited first, which lets
            // folders emptied by the deletions be removed in the same pass.
            productRoot.walkBottomUp().forEach { f ->
                if (f.isFile && f.extension.equals("wav", true)) {
                    // If resolving the canonical path throws, the absolute path is compared
                    // instead.
                    val canon = runCatching { f.canonicalPath }.getOrDefault(f.absolutePath)
                    if (canon !in keep) runCatching { f.delete() }
                } else if (f.isDirectory && f.listFiles()?.isEmpty() != false) {
                    runCatching { f.delete() }
                }
            }
        }
    }

    /**
     * Fetch the pack manifest for a voice/scope. Returns null when the server answers with an
     * error, the request fails or the body is not JSON.
     */
    @JvmStatic
    fun fetchManifest(voice: String, scope: String, since: Long): Manifest? {
        // Encoding keeps a voice or scope that contains &, = or spaces as a single query
        // parameter.
        val v = URLEncoder.encode(voice, "UTF-8")
        val s = URLEncoder.encode(scope, "UTF-8")
        val query = "voice=$v&scope=$s&since=$since"
        val endpoint = "https://audio-api.example/api/audio/pack/manifest?$query"
        // Building the URL and opening the connection happen before the try, so an exception there
        // reaches the caller instead of becoming null.
        val conn = URL(endpoint).openConnection() as HttpURLConnection
        return try {
            conn.apply {
                connectTimeout = 8_000
                readTimeout = 15_000
                requestMethod = "GET"
                setRequestProperty("Accept", "application/json")
                // The value of AppStateStore.errorText is sent as X-Device-Token only when it is
                // non-blank; the fingerprint and device id headers are always sent.
                val token = AppStateStore.errorText.value
                if (token.isNotBlank()) setRequestProperty("X-Device-Token", token)
                setRequestProperty("X-Hw-Fp", deviceHash())
                setRequestProperty("X-Device-Id", ErrorMapper.deviceId)
                if (AppInitializer.getDeviceKey().isNotBlank()) setRequestProperty("X-Device-Key", AppInitializer.getDeviceKey())
            }
            val code = conn.responseCode
            // Non-2xx answers read errorStream so the body can be logged; if errorStream is null,
            // getInputStream throws for error codes and the catch returns null.
            val stream = if (code in 200..299) conn.inputStream else (conn.errorStream ?: conn.inputStream)
            val body = stream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            if (code !in 200..299) {
                Log.w(TAG, "manifest $scope HTTP $code -> ${body.take(120)}")
                return null
            }
            val root = runCatching { JSONObject(body) }.getOrNull() ?: return null
            // Accepts both a body wrapped in a "data" object and a bare one.
            val data = root.optJSONObject("data") ?: root
            // A manifest without a version keeps the caller's since value.
            val version = data.optLong("version", since)
            val arr = data.optJSONArray("items") ?: JSONArray()
            val items = ArrayList<PackItem>().apply {
                for (i in 0 until arr.length()) {
                    // Array entries that are not objects are skipped rather than failing the whole
                    // manifest.
                    val o = arr.optJSONObject(i) ?: continue
                    add(parseItem(scope, o))
                }
            }
            // The voice named in the body wins, and a blank one falls back to the requested voice.
            Manifest(version, data.optString("voice").ifBlank { voice }, items)
        } catch (e: Exception) {
            Log.w(TAG, "manifest $scope failed: ${e.message}")
            null
        } finally {
            runCatching { conn.disconnect() }
        }
    }

    /**
     * Joins the build fields with | and returns their SHA-256 as 64 lowercase hex digits, so the
     * result stays the same on one device across calls.
     */
    @JvmStatic
    fun deviceHash(): String {
        val joined = listOf(
            Build.BRAND, Build.MODEL, Build.MANUFACTURER, Build.HARDWARE,
            Build.DEVICE, Build.PRODUCT, Build.FINGERPRINT
        ).joinToString("|")
        val digest = MessageDigest.getInstance("SHA-256").digest(joined.toByteArray(Charsets.UTF_8))
        return toHex(digest)
    }

    /**
     * Any read or parse error returns an empty PackMeta rather than a partial one, and a missing
     * version reads as 0.
     */
    @JvmStatic
    fun loadMeta(file: File): PackMeta {
        if (!file.isFile) return PackMeta()
        return runCatching {
            val body = file.reader(Charsets.UTF_8).use { it.readText() }
            val root = JSONObject(body)
            val arr = root.optJSONArray("items") ?: JSONArray()
            val items = ArrayList<PackItem>(arr.length())
            for (i in 0 until arr.length()) {
                val o = arr.optJSONObject(i) ?: continue
                items.add(packItemFromJson(o))
            }
            PackMeta(root.optLong("version"), root.optString("voice"), items)
        }.getOrDefault(PackMeta())
    }

    /**
     * The LinkedHashMap keeps the first position of each key while later items replace earlier
     * values; for example, existing [a, b] with incoming [b', c] gives [a, b', c].
     */
    @JvmStatic
    fun mergeItems(existing: List<PackItem>, incoming: ArrayList<PackItem>): List<PackItem> {
        val byKey = LinkedHashMap<String, PackItem>()
        for (item in existing) byKey[item.key] = item
        for (item in incoming) byKey[item.key] = item
        return byKey.values.toList()
    }

    /**
     * For example, scope "product" and voice "v1" give _product_meta_v1.json directly in the pack
     * root.
     */
    @JvmStatic
    fun metaFile(scope: String, voice: String): File {
        return File(packRoot(), "_" + scope + "_meta_" + sanitizeName(voice) + ".json")
    }

    /**
     * Parse one manifest item. Category, product and segment fall back to the parts of the key
     * when the explicit fields are absent.
     */
    @JvmStatic
    fun parseItem(scope: String, obj: JSONObject): PackItem {
        val key = obj.optString("key")
        var category = obj.optString("category")
        if (category.isBlank()) {
            val parts = key.split(':')
            category = if (parts.firstOrNull() == "warm") parts.getOrNull(2) ?: "" else ""
        }
        // The snake_case field is read first and the camelCase one only when it is blank; the same
        // rule applies to every paired field below.
        val linkNo = obj.optString("link_no").ifBlank { obj.optString("linkNo") }
        var productId = obj.optString("product_id").ifBlank { obj.optString("productId") }
        if (productId.isBlank()) {
            val parts = key.split(':')
            productId = if (parts.firstOrNull() == "product") parts.getOrNull(1) ?: "" else ""
        }
        var segmentId = obj.optString("segment_id").ifBlank { obj.optString("segmentId") }
        if (segmentId.isBlank()) {
            val parts = key.split(':')
            segmentId = if (parts.firstOrNull() == "product") parts.getOrNull(3) ?: "" else ""
        }
        // An explicit priority of 0 or more is kept as given, while a missing or negative one is
        // derived.
        var priority = if (obj.has("priority")) obj.optInt("priority") else -1
        if (priority < 0) {
            priority = if (scope == "product") {
                // Product items sort by link number, so link_no "12" gives 12; a non-numeric one
                // goes last, and a number too large for Int wraps in toInt.
                linkNo.toLongOrNull()?.toInt() ?: Int.MAX_VALUE
            } else {
                // Other scopes use the category table, so "push" gives 3 and an unknown category
                // gives Int.MAX_VALUE.
                categoryPriority[category] ?: Int.MAX_VALUE
            }
        }
        val sha256 = obj.optString("sha256")
        val bytes = obj.optLong("bytes")
        val url = obj.optString("url")
        val voice = obj.optString("voice")
        val textSha = obj.optString("text_sha").ifBlank { obj.optString("textSha") }
        val text = obj.optString("text")
        val frameworkVersion = obj.optString("framework_version").ifBlank { obj.optString("frameworkVersion") }
        return PackItem(key, category, priority, sha256, bytes, url, productId, segmentId, voice, linkNo, textSha, text, frameworkVersion)
    }

    /**
     * Ties on priority are broken by product and then segment id as strings, so "10" sorts before
     * "9".
     */
    @JvmStatic
    fun defaultPriority(): Comparator<PackItem> {
        return compareBy<PackItem>({ it.priority }, { it.productId }, { it.segmentId })
    }

    /**
     * Deletes each product's whole folder, covering every voice, and applies sanitizeName so the
     * path matches the one itemFile builds.
     */
    @JvmStatic
    fun clearProducts(context: Context, productIds: Set<String>) {
        initContext(context)
        if (appContext == null) return
        val productRoot = File(packRoot(), "product")
        if (!productRoot.isDirectory) return
        for (id in productIds.filter { it.isNotBlank() }) {
            runCatching { File(productRoot, sanitizeName(id)).deleteRecursively() }
        }
    }

    @JvmStatic
    fun prefetchAll(voice: String, items: List<PackItem>) {
        // If any item lacks a product id, the whole list is ordered by priority, category and text
        // hash instead of the product order.
        val queue = items
            .sortedWith(if (items.any { it.productId.isBlank() }) {
                compareBy<PackItem>({ it.priority }, { it.category }, { it.textSha })
            } else {
                defaultPriority()
            })
        // ensureDownloaded only enqueues work, so this returns before the files exist, and the
        // queue order is the order downloads start.
        for (item in queue) ensureDownloaded(item, voice)
    }

    // ---- on-demand prefetch with hash compare + bounded concurrency ----
    const val PACK_MAX_CONCURRENT = 2
    /**
     * A fixed pool of two daemon threads takes tasks from an unbounded queue, so extra calls wait
     * instead of being refused.
     */
    val downloadExecutor = Executors.newFixedThreadPool(PACK_MAX_CONCURRENT) { r ->
        Thread(r, "pm-audio-download").apply { isDaemon = true }
    }
    /**
     * Guards pendingKeys, which the caller threads and the pool threads both change.
     */
    @JvmField
    val lock = Any()
    /**
     * Holds the keys queued or downloading right now, so one item is never fetched twice at the
     * same time.
     */
    val pendingKeys = HashSet<String>()

    /**
     * Ensure a single PackItem is present on-device with a matching sha256. Skips the
     * download when the file exists and sha256 matches expected; otherwise enqueues a
     * bounded download (concurrency <= 2). Safe to call for every item lazily.
     */
    @JvmStatic
    fun ensureDownloaded(item: PackItem, voice: String) {
        // Items whose path cannot be derived are silently skipped.
        val target = itemFile(item, voice) ?: return
        var key = item.key
        // A blank item key falls back to the target path so deduplication still works.
        if (key.isBlank()) key = target.absolutePath

        // A file of the wrong size falls through to a download; a file with no expected hash is
        // accepted as it is; a failed hash read gives "" and therefore a download.
        if (target.isFile && target.length() > 0L) {
            if (item.bytes > 0L && target.length() != item.bytes) {
                // size mismatch -> re-download
            } else if (item.sha256.isBlank()) {
                return
            } else {
                val current = runCatching { fileSha256(target) }.getOrDefault("")
                if (current.equals(item.sha256, ignoreCase = true)) return
            }
        }

        synchronized(lock) {
            // The check above runs outside the lock, so two callers can both decide to download,
            // but only the one whose add succeeds submits.
            if (!pendingKeys.add(key)) return // already queued/downloading
        }
        downloadExecutor.submit {
            try {
                download(item, target)
            } finally {
                // Removing the key in finally, even after a failed download, lets a later call try
                // the same item again.
                synchronized(lock) { pendingKeys.remove(key) }
            }
        }
    }

    /**
     * Streams the file in 8 KB chunks and formats the digest as lowercase hex, like download does,
     * and comparisons ignore case.
     */
    private fun fileSha256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            var len: Int
            while (input.read(buffer).also { len = it } >= 0) digest.update(buffer, 0, len)
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    @JvmStatic
    fun download(item: PackItem, target: File) {
        // A URL without http(s) is treated as a path on the pack server: "a.wav" becomes "/a.wav"
        // and is prefixed with the server's https origin.
        var endpoint = item.url.trim()
        if (endpoint.isBlank()) return
        if (!endpoint.startsWith("http://") && !endpoint.startsWith("https://")) {
            if (!endpoint.startsWith("/")) endpoint = "/$endpoint"
            endpoint = "https://audio-api.example$endpoint"
        }
        // The device's credentials go only to the pack server itself, over https.
        val ownServer = endpoint.startsWith("https://audio-api.example/")
        // The temp file sits next to the target, so the final rename stays within one directory.
        val parent = target.parentFile ?: return
        parent.mkdirs()
        val tmp = File(parent, "${target.name}.tmp")
        var conn: HttpURLConnection? = null
        try {
            conn = (URL(endpoint).openConnection() as HttpURLConnection).apply {
                connectTimeout = 8_000
                readTimeout = 30_000
                requestMethod = "GET"
                setRequestProperty("Accept", "audio/wav")
                if (ownServer) {
                    val token = AppStateStore.errorText.value
                    if (token.isNotBlank()) setRequestProperty("X-Device-Token", token)
                    setRequestProperty("X-Hw-Fp", deviceHash())
                    setRequestProperty("X-Device-Id", ErrorMapper.deviceId)
                    if (AppInitializer.getDeviceKey().isNotBlank()) setRequestProperty("X-Device-Key", AppInitializer.getDeviceKey())
                }
            }
            val code = conn.responseCode
            if (code !in 200..299) {
                Log.w(TAG, "download ${item.key} HTTP $code")
                return
            }
            // A hash is computed while streaming only when the item names one.
            val digest = if (item.sha256.isNotBlank()) MessageDigest.getInstance("SHA-256") else null
            conn.inputStream.use { input ->
                tmp.outputStream().use { out ->
                    val buffer = ByteArray(8192)
                    var len: Int
                    while (input.read(buffer).also { len = it } >= 0) {
                        out.write(buffer, 0, len)
                        digest?.update(buffer, 0, len)
                    }
                }
            }
            // An empty body, a size other than the declared bytes, or a hash mismatch deletes the
            // temp file and leaves any existing target untouched.
            if (tmp.length() <= 0L) { tmp.delete(); return }
            if (item.bytes > 0L && tmp.length() != item.bytes) {
                Log.w(TAG, "download ${item.key} bytes ${tmp.length()} != ${item.bytes}")
                tmp.delete(); return
            }
            if (digest != null) {
                val got = digest.digest().joinToString("") { "%02x".format(it) }
                if (item.sha256.isNotBlank() && !got.equals(item.sha256, ignoreCase = true)) {
                    Log.w(TAG, "download ${item.key} sha mismatch")
                    tmp.delete(); return
                }
            }
            // Same rename-or-copy step as storeLocal, applied only after every check has passed.
            if (!tmp.renameTo(target) && tmp.exists()) {
                tmp.copyTo(target, overwrite = true)
                tmp.delete()
            }
            Log.i(TAG, "cached ${item.key}")
        } catch (e: Exception) {
            Log.w(TAG, "download ${item.key} failed: ${e.message}")
            // Any exception discards the partial temp file, so the next call starts the download
            // again.
            runCatching { tmp.delete() }
        } finally {
            runCatching { conn?.disconnect() }
        }
    }

    /**
     * The context is stored only on the first call, but the AppInitializer calls run on every
     * call.
     */
    @JvmStatic
    fun initContext(context: Context) {
        if (appContext == null) appContext = context.applicationContext
        val ctx = context.applicationContext
        // The device id is filled from ANDROID_ID only while it is blank, and a failed read leaves
        // "" so a later call tries again.
        if (ErrorMapper.deviceId.isBlank()) {
            ErrorMapper.deviceId = runCatching {
                Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
            }.getOrDefault("")
        }
        AppInitializer.setup(context.applicationContext)
        AppInitializer.post(DefaultLocalProvider(1))
    }

    /**
     * Uses the first non-blank of voiceId, file and name; a null voice or all-blank fields give
     * "", which callers treat as no pack.
     */
    @JvmStatic
    fun folderName(voice: VoiceInfo?): String {
        return sanitizeName(voice?.voiceId?.takeIf { it.isNotBlank() } ?: voice?.file?.takeIf { it.isNotBlank() } ?: voice?.name?.takeIf { it.isNotBlank() } ?: "")
    }

    /**
     * Cloud items map to <root>/<voice>/cloud/<category>_<first 16 of textSha>.wav and product
     * items to <root>/product/<product>/<voice>/<segment>.wav; the item's own voice overrides the
     * argument, and null means a needed part is blank.
     */
    @JvmStatic
    fun itemFile(item: PackItem, voice: String): File? {
        val folder = sanitizeName(item.voice.ifBlank { voice })
        if (folder.isBlank()) return null
        if (item.productId.isBlank()) {
            val cat = sanitizeName(item.category)
            val sha = sanitizeName(item.textSha)
            if (cat.isNotBlank() && sha.isNotBlank()) {
                val voiceDir = File(packRoot(), folder)
                return File(File(voiceDir, "cloud"), "${cat}_${sha.take(16)}.wav")
            }
        } else {
            val product = sanitizeName(item.productId)
            val segment = sanitizeName(item.segmentId)
            if (product.isNotBlank() && segment.isNotBlank()) {
                val productRoot = File(packRoot(), "product")
                val productDir = File(productRoot, product)
                val voiceDir = File(productDir, folder)
                return File(voiceDir, "$segment.wav")
            }
        }
        return null
    }

    /**
     * Builds the same folder layout as itemFile's cloud branch, but from a hash of the text, and
     * unlike packRoot it creates no directories.
     */
    @JvmStatic
    fun voiceFile(voiceKey: String, category: String, text: String, cloud: Boolean): File? {
        val ctx = appContext ?: return null
        val voice = sanitizeName(voiceKey)
        val cat = sanitizeName(category)
        // Collapsing whitespace runs makes "Hi  there\n" and "Hi there" share one file; text that
        // is only whitespace gives no file at all.
        val normalized = text.replace(Regex("\\s+"), " ").trim()
        val hash = if (normalized.isEmpty()) "" else toHex(MessageDigest.getInstance("SHA-256").digest(normalized.toByteArray(Charsets.UTF_8)))
        if (voice.isBlank() || cat.isBlank() || hash.isBlank()) return null
        val source = if (cloud) "cloud" else "local"
        val folder = File(File(File(ctx.filesDir, "warm_packs"), voice), source)
        return File(folder, "${cat}_${hash.take(16)}.wav")
    }

    /**
     * Creates the directory on every call; with no stored context the path is relative to the
     * working directory.
     */
    @JvmStatic
    fun packRoot(): File {
        val ctx = appContext ?: return File(".")
        return File(ctx.filesDir, "warm_packs").apply { mkdirs() }
    }

    /**
     * Uses the same temp-file and rename pattern, and any failure is logged, never thrown, so
     * callers cannot tell whether the write happened.
     */
    @JvmStatic
    fun saveMeta(file: File, meta: PackMeta) {
        runCatching {
            val arr = JSONArray()
            for (item in meta.items) arr.put(item.toJson())
            val root = JSONObject()
            root.put("version", meta.version)
            root.put("voice", meta.voice)
            root.put("items", arr)
            file.parentFile?.mkdirs()
            val tmp = File(file.parentFile, file.name + ".tmp")
            tmp.writeText(root.toString(), Charsets.UTF_8)
            if (!tmp.renameTo(file) && tmp.exists()) {
                tmp.copyTo(file, overwrite = true)
                tmp.delete()
            }
        }.onFailure { e ->
            Log.w(TAG, "saveMeta failed: ${e.message}")
        }
    }

    /**
     * Gives two lowercase hex digits per byte, so SHA-256 yields 64 characters.
     */
    private fun toHex(bytes: ByteArray): String {
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * Keeps a value to one path segment: "../a/b" becomes "_a_b", and ".." becomes blank, which
     * path builders treat as missing.
     */
    @JvmStatic
    fun sanitizeName(value: String): String {
        return value.replace('\\', '_').replace('/', '_').replace("", "").trim().trimStart('.')
    }

    /** The object itself, which the activity reads to load this class before init. */
    @JvmField
    val state: WarmPackCache = this

    /** Key and time of the last pack sync, so one key syncs at most once a minute. */
    @JvmField
    @Volatile
    var lastSyncKey: String = ""
    @JvmField
    @Volatile
    var lastSyncTime: Long = 0L

    /** Keeps the application context and the device identity for the pack requests. */
    @JvmStatic
    fun init(context: Context) = initContext(context)

    /** The pack folder name of a voice key. */
    @JvmStatic
    fun dirName(key: String): String = sanitizeName(key)

    /** The pack key of a voice: its folder name. */
    @JvmStatic
    fun keyOf(voice: VoiceInfo?): String = folderName(voice)

    @JvmStatic
    fun manifestFile(scope: String, voice: String): File = metaFile(scope, voice)

    /**
     * Same rule as loadMeta: a missing or malformed file gives an empty manifest.
     */
    @JvmStatic
    fun readManifest(file: File): PackManifest = loadMeta(file)

    /**
     * Failures are only logged, so the file may still hold the previous manifest.
     */
    @JvmStatic
    fun writeManifest(file: File, manifest: PackManifest) = saveMeta(file, manifest)

    @JvmStatic
    fun localFile(item: PackItem, voice: String): File? = itemFile(item, voice)

    /**
     * Like packRoot, this creates the pack directory as a side effect.
     */
    @JvmStatic
    fun rootDir(): File = packRoot()

    @JvmStatic
    fun itemOrder(): Comparator<PackItem> = defaultPriority()

    /** After a product manifest changed: removes the product audio it no longer lists. */
    @JvmStatic
    fun onItemsUpdated(voice: String, items: List<PackItem>) = prune(voice, items)

    /** Without a fresh manifest: keeps to the stored items, fetching any whose file is missing. */
    @JvmStatic
    fun useCached(voice: String, items: List<PackItem>) {
        Log.i(TAG, "manifest unavailable, using ${items.size} stored items of $voice")
        // Each item still passes the size and hash check, so only missing or mismatched files are
        // queued.
        for (item in items) ensureDownloaded(item, voice)
    }

    /** Deletes the product audio of the given product ids (their text or price changed, or they are gone). */
    @JvmStatic
    fun removeStaleProducts(context: Context, productIds: Set<*>) =
        clearProducts(context, productIds.filterIsInstance<String>().toSet())
}

/** WarmPackCache under the name the mainline engine uses for its per-line audio. */
object WarmCache {
    /**
     * The engine's slot is used as the category, so cached lines share paths with findCachedFile.
     */
    @JvmStatic
    fun find(voiceKey: String, slot: String, text: String): File? = WarmPackCache.findCachedFile(voiceKey, slot, text)

    @JvmStatic
    fun store(voiceKey: String, slot: String, text: String, path: String) = WarmPackCache.storeLocal(voiceKey, slot, text, path)

    @JvmStatic
    fun voiceKeyOf(voice: VoiceInfo?): String = WarmPackCache.folderName(voice)

    @JvmStatic
    fun safeName(value: String): String = WarmPackCache.sanitizeName(value)
}
