/*
 * Part of the server stand-in (stubs/server): the compute services the app calls (real-time speech on
 * api.example, scripts and the pipeline on compute.example, the audio relay on studio.example, voice
 * packs on audio-api.example) can't be had here, so the stand-in does that work itself.
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Real-time text-to-speech; the progressive script pipeline (run, then one more line spoken per
 * status poll, then its files); the script library that finished runs are filed into (own
 * versions, other voices' shared versions, the shot plan); and the warm voice packs with their
 * SHA-256. Every call but the audio files needs the device's session token.
 */
final class Compute {
    /** One pipeline run: the product's lines and the audio spoken so far. */
    private static final class Task {
        final String id = UUID.randomUUID().toString().replace("-", "");
        final long startedAt = System.currentTimeMillis();
        Scripts.Product product;
        String voice;
        String voiceKey;
        String voiceAssist;
        String assistKey;
        final List<JSONObject> segments = new ArrayList<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        JSONObject variables;
        boolean filed;
        /** When the last line was spoken; 0 while the run goes on. */
        long finishedAt;
    }

    /** A finished run filed under its product: the voice it was spoken in and its segments with audio. */
    private static final class Version {
        final String number;
        final String voice;
        final String assistVoice;
        final JSONArray segments;

        Version(String number, String voice, String assistVoice, JSONArray segments) {
            this.number = number;
            this.voice = voice;
            this.assistVoice = assistVoice;
            this.segments = segments;
        }
    }

    /** The pack version at which an item's text last changed. */
    private static final class PackEntry {
        final String textSha;
        final long version;

        PackEntry(String textSha, long version) {
            this.textSha = textSha;
            this.version = version;
        }
    }

    /** Warm-pack categories in the order they are played. */
    private static final String[] WARM_CATEGORIES = {"opening", "warm", "push", "summon", "closing", "follow", "coupon_hint"};

    private final Backend backend;
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private final Map<String, Scripts.Product> products = new HashMap<>();
    private final Map<String, List<Version>> library = new HashMap<>();
    private final Map<String, Map<String, PackEntry>> packs = new HashMap<>();
    private final Map<String, byte[]> packAudio = new ConcurrentHashMap<>();
    private long packVersion;

    Compute(Backend backend) {
        this.backend = backend;
    }

    private Backend.Account device(Call call) throws Call.Failure {
        Backend.Account account = backend.accountByToken(call.header("X-Device-Token"));
        if (account == null) throw new Call.Failure(401, "设备未登录");
        return account;
    }

    /**
     * POST /api/compute/relay/tts[?lane=] {text, voice_id?, speed_factor, gain_db, lane}: the text
     * spoken as WAV (not JSON).
     */
    void tts(Call call) throws Exception {
        device(call);
        JSONObject body = call.json();
        String text = body.optString("text").trim();
        if (text.isEmpty()) throw new Call.Failure(400, "text 为空");
        String voice = body.optString("voice_id").trim();
        byte[] wav = Speech.wav(text, voice.isEmpty() ? "default" : voice,
                body.optDouble("speed_factor", 1.0), body.optDouble("gain_db", 0.0));
        call.send(200, "audio/wav", wav);
    }

    /**
     * POST /api/compute/relay/node/pipeline/run {kind:"script", product{name, productId, category,
     * attrs}, voice, voice_id?, voice_assist?, voice_assist_id?, texts?[{text, product}]}: starts a
     * run whose lines are built from each product's fields (the texts' products, else the request's),
     * its official texts spoken by the assistant voice before its closing line, each line marked
     * with its product's slice_idx. Answers its task_id.
     */
    void pipelineRun(Call call) throws Exception {
        device(call);
        JSONObject body = call.json();
        if (!"script".equals(body.optString("kind"))) throw new Call.Failure(400, "不支持的任务类型");
        JSONObject productJson = body.optJSONObject("product");
        Scripts.Product product = Scripts.Product.fromPipeline(productJson == null ? new JSONObject() : productJson);
        if (product.name.isEmpty()) throw new Call.Failure(400, "缺少商品名");
        Task task = new Task();
        task.product = product;
        task.voice = body.optString("voice").trim();
        task.voiceKey = firstNonBlank(body.optString("voice_id"), task.voice, "default");
        task.voiceAssist = body.optString("voice_assist").trim();
        task.assistKey = firstNonBlank(body.optString("voice_assist_id"), task.voiceAssist, task.voiceKey);
        task.variables = Scripts.variables(product);
        // The texts name the products they belong to: a whole-session run has one slice per product,
        // in the order the texts first name them; without texts the run is the request's product.
        Map<String, Integer> sliceByProduct = new HashMap<>();
        List<Scripts.Product> slices = new ArrayList<>();
        List<List<String>> official = new ArrayList<>();
        JSONArray texts = body.optJSONArray("texts");
        for (int i = 0; texts != null && i < texts.length(); i++) {
            JSONObject t = texts.optJSONObject(i);
            if (t == null) continue;
            JSONObject owner = t.optJSONObject("product");
            Scripts.Product p = owner == null ? product : Scripts.Product.fromPipeline(owner);
            Integer slice = sliceByProduct.get(productKey(p.id, p.name));
            if (slice == null) {
                slice = slices.size();
                sliceByProduct.put(productKey(p.id, p.name), slice);
                slices.add(p);
                official.add(new ArrayList<>());
            }
            String text = t.optString("text").trim();
            if (!text.isEmpty()) official.get(slice).add(text);
        }
        if (slices.isEmpty()) {
            slices.add(product);
            official.add(new ArrayList<>());
        }
        for (int slice = 0; slice < slices.size(); slice++) {
            int first = task.segments.size();
            List<Scripts.Line> lines = Scripts.lines(slices.get(slice));
            int closing = lines.size() - 1;
            for (int i = 0; i < closing; i++) addSegment(task, lines.get(i), false);
            for (String text : official.get(slice)) addSegment(task, new Scripts.Line("官方话术", "全景", text), true);
            addSegment(task, lines.get(closing), false);
            // Each line says which product of the run it sells.
            for (int i = first; i < task.segments.size(); i++) task.segments.get(i).put("slice_idx", slice);
        }
        tasks.put(task.id, task);
        synchronized (this) {
            products.put(productKey(product.id, product.name), product);
        }
        call.ok(new JSONObject().put("task_id", task.id).put("status", "queued").put("total", task.segments.size()));
    }

    private static void addSegment(Task task, Scripts.Line line, boolean assistant) throws JSONException {
        int index = task.segments.size() + 1;
        String name = String.format("seg_%02d.wav", index);
        task.segments.add(new JSONObject().put("id", "s" + index).put("beat", index).put("text", line.text)
                .put("visual", line.visual).put("section", line.section)
                .put("voice", assistant && !task.voiceAssist.isEmpty() ? task.voiceAssist : task.voice)
                .put("speaker", assistant ? "助播" : "主播").put("audio", name));
    }

    private static String firstNonBlank(String... values) {
        for (String v : values) {
            if (v != null && !v.trim().isEmpty()) return v.trim();
        }
        return "";
    }

    private static String productKey(String productId, String name) {
        return productId.isEmpty() ? name : productId;
    }

    /**
     * GET /api/compute/relay/node/pipeline/status?task=: speaks the run's next line, then reports the
     * manifest (all lines, audio by bare file name), the files spoken so far and, once every line is
     * spoken, status "done" with the result's segments pointing at the relay's file endpoint.
     */
    void pipelineStatus(Call call) throws Exception {
        device(call);
        Task task = tasks.get(call.param("task"));
        if (task == null) throw new Call.Failure(404, "任务不存在");
        JSONObject data;
        synchronized (task) {
            int total = task.segments.size();
            if (task.files.size() < total) {
                JSONObject next = task.segments.get(task.files.size());
                String key = "助播".equals(next.optString("speaker")) ? task.assistKey : task.voiceKey;
                task.files.put(next.optString("audio"), Speech.wav(next.optString("text"), key));
            }
            boolean done = task.files.size() == total;
            StringBuilder text = new StringBuilder();
            JSONArray manifestSegments = new JSONArray();
            JSONArray resultSegments = new JSONArray();
            for (JSONObject segment : task.segments) {
                text.append(segment.optString("text"));
                manifestSegments.put(new JSONObject(segment.toString()));
                resultSegments.put(new JSONObject(segment.toString()).put("audio",
                        "/node/pipeline/file?task=" + task.id + "&name=" + segment.optString("audio")));
            }
            JSONArray files = new JSONArray();
            for (Map.Entry<String, byte[]> file : task.files.entrySet()) {
                files.put(new JSONObject().put("name", file.getKey()).put("bytes", file.getValue().length));
            }
            data = new JSONObject().put("task_id", task.id).put("status", done ? "done" : "running").put("ok", true)
                    .put("ms", System.currentTimeMillis() - task.startedAt).put("progress", task.files.size() + "/" + total)
                    .put("manifest", new JSONObject().put("segments", manifestSegments).put("text", text.toString())
                            .put("blocked", false).put("variables", task.variables))
                    .put("files", files);
            if (done) {
                data.put("result", new JSONObject().put("segments", resultSegments).put("text", text.toString())
                        .put("blocked", false).put("variables", task.variables));
                if (!task.filed) {
                    task.filed = true;
                    task.finishedAt = System.currentTimeMillis();
                    file(task, resultSegments);
                }
            }
        }
        call.ok(data);
    }

    /** Files a finished run in the library under its product, numbered per voice. */
    private synchronized void file(Task task, JSONArray segments) {
        List<Version> versions = library.computeIfAbsent(productKey(task.product.id, task.product.name), k -> new ArrayList<>());
        int number = 1;
        for (Version v : versions) {
            if (v.voice.equals(task.voice)) number++;
        }
        versions.add(new Version(String.valueOf(number), task.voice, task.voiceAssist, segments));
    }

    /**
     * GET /api/compute/relay/node/pipeline/file?task=&name= (on studio.example): one spoken line of a
     * run. Open without headers, as the media player fetches it.
     */
    void pipelineFile(Call call) throws Exception {
        Task task = tasks.get(call.param("task"));
        byte[] wav = null;
        if (task != null) {
            synchronized (task) {
                wav = task.files.get(call.param("name"));
            }
        }
        if (wav == null) throw new Call.Failure(404, "音频不存在");
        call.send(200, "audio/wav", wav);
    }

    /**
     * GET /api/compute/script/product?productId=&product=&voice=&category=...: the product's filed
     * versions in this voice, other voices' versions as shared ones, the lines as text when none is
     * filed, the variables and the shot plan.
     */
    void scriptProduct(Call call) throws Exception {
        device(call);
        String key = productKey(call.param("productId"), call.param("product"));
        if (key.isEmpty()) throw new Call.Failure(400, "缺少 productId");
        String voice = call.param("voice");
        Scripts.Product product;
        List<Version> versions;
        synchronized (this) {
            product = products.get(key);
            versions = new ArrayList<>(library.getOrDefault(key, new ArrayList<>()));
        }
        if (product == null) {
            product = new Scripts.Product();
            product.id = call.param("productId");
            product.name = call.param("product");
            product.category = call.param("category");
        }
        JSONArray own = new JSONArray();
        JSONArray shared = new JSONArray();
        Version latestOwn = null;
        for (Version v : versions) {
            int audio = v.segments.length();
            JSONObject entry = new JSONObject().put("version", v.number).put("ready", true).put("audio_count", audio)
                    .put("total", audio).put("segments", v.segments).put("voice", v.voice).put("source_voice", v.voice)
                    .put("assist_voice", v.assistVoice).put("source_assist_voice", v.assistVoice);
            // A blank voice asks for every version as its own.
            if (voice.isEmpty() || voice.equals(v.voice)) {
                own.put(entry);
                latestOwn = v;
            } else {
                shared.put(entry);
            }
        }
        List<Scripts.Line> lines = Scripts.lines(product);
        JSONArray segments = latestOwn != null ? latestOwn.segments : new JSONArray();
        if (latestOwn == null) {
            for (int i = 0; i < lines.size(); i++) {
                Scripts.Line line = lines.get(i);
                segments.put(new JSONObject().put("id", "s" + (i + 1)).put("beat", i + 1).put("text", line.text)
                        .put("visual", line.visual).put("section", line.section).put("audio", ""));
            }
        }
        call.ok(new JSONObject().put("productId", product.id).put("product", product.name)
                .put("ready", latestOwn != null).put("ready_count", own.length()).put("total_count", own.length())
                .put("segments", segments).put("assist_voice", latestOwn == null ? "" : latestOwn.assistVoice)
                .put("variables", Scripts.variables(product)).put("versions", own).put("shared_versions", shared)
                .put("shots", shots(product, lines)));
    }

    /** The shot plan: the host on camera for every line, and a B-roll batch per picture tag with its lines. */
    private static JSONObject shots(Scripts.Product product, List<Scripts.Line> lines) throws JSONException {
        JSONArray all = new JSONArray();
        Map<String, JSONArray> byTag = new LinkedHashMap<>();
        for (Scripts.Line line : lines) {
            all.put(line.text);
            if (!line.visual.equals("全景")) byTag.computeIfAbsent(line.visual, k -> new JSONArray()).put(line.text);
        }
        JSONArray bRoll = new JSONArray();
        for (Map.Entry<String, JSONArray> batch : byTag.entrySet()) {
            bRoll.put(new JSONObject().put("tag", batch.getKey()).put("clip", product.name + "-" + batch.getKey())
                    .put("shot_size", batch.getKey().equals("特写") ? "特写" : "近景").put("min_count", 3)
                    .put("lines", batch.getValue()));
        }
        return new JSONObject().put("product", product.name).put("category", product.category)
                .put("a_roll", new JSONObject().put("rule", "主播出镜讲解" + product.name).put("shot_size", "中景").put("lines", all))
                .put("b_roll", bRoll).put("segments", all);
    }

    /**
     * GET /api/audio/pack/manifest?voice=&scope=warm|product&since=: the voice pack's items changed
     * after version "since" (each spoken now, with its size and SHA-256) and the pack's version. Warm
     * items are one line per category; product items are the lines of the user's synced products.
     */
    void packManifest(Call call) throws Exception {
        Backend.Account account = device(call);
        String voice = call.param("voice");
        String scope = call.param("scope");
        if (voice.isEmpty()) throw new Call.Failure(400, "缺少 voice");
        long since;
        try {
            since = Long.parseLong(call.param("since").isEmpty() ? "0" : call.param("since"));
        } catch (NumberFormatException e) {
            throw new Call.Failure(400, "since 不是数字");
        }
        List<Scripts.Product> synced = backend.products(account);
        List<JSONObject> items = new ArrayList<>();
        if (scope.equals("product")) {
            for (Scripts.Product p : synced) {
                List<Scripts.Line> lines = Scripts.lines(p);
                for (int i = 0; i < lines.size(); i++) {
                    String segment = "s" + (i + 1);
                    int priority = Scripts.parseInt(p.linkNo) > 0 ? Scripts.parseInt(p.linkNo) : p.ordinal;
                    items.add(packItem("product:" + p.id + ":" + voice + ":" + segment, lines.get(i).section, voice,
                            lines.get(i).text, priority).put("product_id", p.id).put("segment_id", segment)
                            .put("link_no", p.linkNo));
                }
            }
        } else {
            for (int i = 0; i < WARM_CATEGORIES.length; i++) {
                String text = warmLine(WARM_CATEGORIES[i], synced);
                items.add(packItem("warm:" + voice + ":" + WARM_CATEGORIES[i] + ":" + Speech.sha256(text).substring(0, 16),
                        WARM_CATEGORIES[i], voice, text, i + 1));
            }
        }
        JSONArray changed = new JSONArray();
        long version;
        synchronized (this) {
            Map<String, PackEntry> entries = packs.computeIfAbsent(account.id + "|" + voice + "|" + scope, k -> new HashMap<>());
            for (JSONObject item : items) {
                PackEntry entry = entries.get(item.getString("key"));
                // An item whose text is new or changed gets the next pack version.
                if (entry == null || !entry.textSha.equals(item.getString("text_sha"))) {
                    entry = new PackEntry(item.getString("text_sha"), ++packVersion);
                    entries.put(item.getString("key"), entry);
                }
                if (entry.version > since) changed.put(item);
            }
            version = 0;
            for (PackEntry entry : entries.values()) version = Math.max(version, entry.version);
        }
        call.ok(new JSONObject().put("version", version).put("voice", voice).put("scope", scope).put("items", changed));
    }

    /** A pack item with its line spoken now: the audio is kept by its SHA-256 for the item url. */
    private JSONObject packItem(String key, String category, String voice, String text, int priority) throws Exception {
        byte[] wav = Speech.wav(text, voice);
        String sha = Speech.sha256(wav);
        packAudio.put(sha, wav);
        return new JSONObject().put("key", key).put("category", category).put("priority", priority)
                .put("sha256", sha).put("bytes", wav.length).put("url", "/api/audio/pack/item/" + sha + ".wav")
                .put("voice", voice).put("text_sha", Speech.sha256(text)).put("text", text).put("framework_version", "1");
    }

    /** The warm line of a category, naming the first synced product where the line speaks of one. */
    private static String warmLine(String category, List<Scripts.Product> synced) {
        String first = synced.isEmpty() ? "今天的好物" : Scripts.shortName(synced.get(0).name);
        switch (category) {
            case "opening":
                return synced.isEmpty() ? "欢迎来到直播间，好物马上开讲。" : "欢迎来到直播间，今天给大家准备了" + synced.size() + "款好物。";
            case "warm":
                return "新进来的朋友们，" + first + "马上开讲，先别走开。";
            case "push":
                return first + "库存不多了，想要的抓紧拍。";
            case "summon":
                return "还没下单的朋友看过来，" + first + "就在下方商品卡。";
            case "closing":
                return "今天的直播就到这里，没抢到的明天再来。";
            case "follow":
                return "喜欢主播的点个关注，每天都有新品。";
            default:
                return "下方有优惠券，先领券再下单更划算。";
        }
    }

    /** GET /api/audio/pack/item/&lt;sha256&gt;.wav: a pack item's audio. */
    void packItem(Call call) throws Exception {
        String name = call.path.substring(call.path.lastIndexOf('/') + 1);
        byte[] wav = packAudio.get(name.endsWith(".wav") ? name.substring(0, name.length() - 4) : name);
        if (wav == null) throw new Call.Failure(404, "音频不存在");
        call.send(200, "audio/wav", wav);
    }

    /** Whether the speech engine answered, checked once. */
    private Boolean engineUp;

    /**
     * GET /api/compute/health: the relay is this server; the node and its model are up when the
     * speech engine (espeak-ng) runs.
     */
    synchronized void health(Call call) throws Exception {
        if (engineUp == null) {
            try {
                Process process = new ProcessBuilder("espeak-ng", "--version").redirectErrorStream(true)
                        .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                engineUp = process.waitFor(10, java.util.concurrent.TimeUnit.SECONDS) && process.exitValue() == 0;
            } catch (java.io.IOException e) {
                engineUp = false;
            }
        }
        call.ok(new JSONObject().put("ok", engineUp).put("relay", true).put("node", engineUp).put("model", engineUp)
                .put("message", engineUp ? "算力节点在线" : "语音引擎未就绪"));
    }

    /** The voices the speech engine speaks in: name, voice id, gender, label and sample length. */
    private static final String[][] VOICES = {
            {"雪野", "xueye", "female", "温柔女声"},
            {"晓晴", "xiaoqing", "female", "清亮女声"},
            {"云泽", "yunze", "male", "沉稳男声"},
            {"子轩", "zixuan", "male", "活力男声"},
            {"官方示例", "xm_official_demo", "female", "官方样音"},
    };

    /** GET /api/compute/voices: the voices a device can pick, each with its sample's length in seconds. */
    void voices(Call call) throws Exception {
        device(call);
        JSONArray voices = new JSONArray();
        for (String[] v : VOICES) {
            byte[] sample = Speech.wav("大家好，欢迎来到直播间", v[1]);
            // 16-bit mono WAV at 22050 Hz after its 44-byte header.
            double sec = Math.round((sample.length - 44) / (2.0 * 22050) * 10) / 10.0;
            voices.put(new JSONObject().put("name", v[0]).put("voice_id", v[1]).put("gender", v[2]).put("label", v[3])
                    .put("file", v[1] + ".wav").put("sec", sec));
        }
        call.ok(new JSONObject().put("voices", voices));
    }

    /**
     * GET /api/compute/relay/node/status: the node's state as the runs show it: runs in flight,
     * runs kept, and the last finished run.
     */
    void nodeStatus(Call call) throws Exception {
        device(call);
        int inflight = 0;
        Task last = null;
        for (Task task : tasks.values()) {
            synchronized (task) {
                if (task.files.size() < task.segments.size()) {
                    inflight++;
                } else if (last == null || task.finishedAt > last.finishedAt) {
                    last = task;
                }
            }
        }
        boolean up = engineUp == null || engineUp;
        call.ok(new JSONObject().put("ok", up).put("relay", true).put("node", up).put("engine_up", up)
                .put("inflight", inflight).put("capacity", 4).put("samples", tasks.size()).put("model", up)
                .put("last_ok", last != null).put("last_ms", last == null ? 0 : last.finishedAt - last.startedAt)
                .put("last_at", last == null ? "" : new java.text.SimpleDateFormat("HH:mm:ss").format(new java.util.Date(last.finishedAt)))
                .put("last_err", "").put("cloud_online", up ? 1 : 0).put("cloud_engine_ready", up ? 1 : 0));
    }

    /**
     * POST /api/compute/script/generate {productId, product, category, attrs{序号, 价格, 链接号, 品牌, 销量,
     * 规格}, tag, voice, voice_id, assist_voice, assist_voice_id, texts[]}: writes the product's lines,
     * speaks them all in the voice and files them in the library as a new version.
     */
    void scriptGenerate(Call call) throws Exception {
        device(call);
        JSONObject body = call.json();
        // The product's fields come as a pipeline run's do (productId, category, attrs), its name under "product".
        Scripts.Product product = Scripts.Product.fromPipeline(new JSONObject(body.toString()).put("name", body.optString("product")));
        if (product.name.isEmpty()) throw new Call.Failure(400, "缺少商品名");
        Task task = new Task();
        task.product = product;
        task.voice = body.optString("voice").trim();
        task.voiceKey = firstNonBlank(body.optString("voice_id"), task.voice, "default");
        task.voiceAssist = body.optString("assist_voice").trim();
        task.assistKey = firstNonBlank(body.optString("assist_voice_id"), task.voiceAssist, task.voiceKey);
        task.variables = Scripts.variables(product);
        for (Scripts.Line line : Scripts.lines(product)) addSegment(task, line, false);
        JSONArray texts = body.optJSONArray("texts");
        for (int i = 0; texts != null && i < texts.length(); i++) {
            String text = texts.optString(i).trim();
            if (!text.isEmpty()) addSegment(task, new Scripts.Line("官方话术", "全景", text), true);
        }
        tasks.put(task.id, task);
        JSONArray segments = new JSONArray();
        synchronized (task) {
            for (JSONObject segment : task.segments) {
                String key = "助播".equals(segment.optString("speaker")) ? task.assistKey : task.voiceKey;
                task.files.put(segment.optString("audio"), Speech.wav(segment.optString("text"), key));
                segments.put(new JSONObject(segment.toString()).put("audio",
                        "/node/pipeline/file?task=" + task.id + "&name=" + segment.optString("audio")));
            }
            task.filed = true;
            task.finishedAt = System.currentTimeMillis();
        }
        synchronized (this) {
            products.put(productKey(product.id, product.name), product);
        }
        file(task, segments);
        call.ok(new JSONObject().put("ok", true).put("task_id", task.id).put("total", segments.length()));
    }
}
