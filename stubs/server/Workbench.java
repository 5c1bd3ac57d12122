/*
 * Part of the server stand-in (stubs/server): the studio workbench the app links to by a saved URL
 * (a PC program on the same network) can't be had here, so the stand-in answers its endpoints over
 * plain HTTP on a port of its own.
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The workbench's side of the link: it follows the product the phone reports as live (else the
 * first product card the phone sent), the picture tags the phone shows, the uploaded media per
 * device and product, the comments and audience the phone uploads. A comment that asks something
 * gets a spoken answer queued as a "play" control item; the conductor hands out rounds of spoken
 * lines for the live product.
 */
final class Workbench {
    /** Media uploaded for one device and product, by track. */
    private static final class Library {
        final Map<String, List<String[]>> tracks = new LinkedHashMap<>();
        String asset = "";
        String greenSelected = "";
    }

    private static final Pattern QUESTION = Pattern.compile("[?？吗呢几哪]|多少|怎么|什么|能不能|有没有|可以");
    private static final int MAX_TAGS = 8;

    private final String name;
    private final Map<String, JSONObject> liveByChannel = new HashMap<>();
    private JSONObject lastLive;
    private final LinkedHashSet<String> frameTags = new LinkedHashSet<>();
    private String activeTag = "";
    private final List<JSONObject> control = new ArrayList<>();
    private long seq;
    private final Map<String, List<JSONObject>> comments = new HashMap<>();
    private final Map<String, Integer> online = new HashMap<>();
    private final Map<String, Library> libraries = new HashMap<>();
    private final Map<String, String> libraryByChannel = new HashMap<>();
    /** Spoken answers and round lines by id; the oldest go once there are more than the player can still ask for. */
    private final Map<String, byte[]> audio = new LinkedHashMap<String, byte[]>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, byte[]> eldest) {
            return size() > 200;
        }
    };
    private final Map<String, Integer> rounds = new HashMap<>();
    /** The product cards each phone sent, by channel, then by device. */
    private final Map<String, Map<String, JSONArray>> cards = new HashMap<>();
    private long audioCount;

    Workbench(String name) {
        this.name = name;
    }

    private static String channel(String value) {
        return value.trim().isEmpty() ? "C1" : value.trim();
    }

    /** GET /api/studio/ping: the workbench is up, and its name. */
    void ping(Call call) throws Exception {
        call.sendJson(200, new JSONObject().put("ok", true).put("name", name));
    }

    /** GET /api/studio/state (and /state): the picture tags shown, the active one and the product on air. */
    synchronized void state(Call call) throws Exception {
        JSONObject json = new JSONObject().put("ok", true).put("name", name)
                .put("frame_tags", new JSONArray(new ArrayList<>(frameTags))).put("activeTag", activeTag);
        if (lastLive != null) {
            json.put("match_product", new JSONObject().put("name", lastLive.optString("productName"))
                    .put("linkNo", lastLive.optString("linkNo")).put("price", "").put("confirmed", false));
        }
        call.sendJson(200, json);
    }

    /** GET /api/studio/product/check: "aligned" with the product the phone reports live, "no_phone_data" before any report. */
    synchronized void productCheck(Call call) throws Exception {
        JSONObject json = new JSONObject().put("ok", true).put("message", "");
        if (lastLive == null) {
            json.put("verdict", "no_phone_data").put("liveProduct", "");
        } else {
            json.put("verdict", "aligned").put("liveProduct", lastLive.optString("productName"));
        }
        call.sendJson(200, json);
    }

    /** POST /api/studio/self {channel, deviceId, kind, scene, productId, productName, linkNo, ordinal}: the product now on air. */
    synchronized void self(Call call) throws Exception {
        JSONObject body = call.json();
        if (body.optString("productId").trim().isEmpty() && body.optString("productName").trim().isEmpty()) {
            throw new Call.Failure(400, "缺少商品");
        }
        body.put("at", System.currentTimeMillis());
        liveByChannel.put(channel(body.optString("channel")), body);
        lastLive = body;
        call.sendJson(200, new JSONObject().put("ok", true));
    }

    /**
     * POST /api/studio/products {channel, deviceId, products[]}: keeps the phone's product cards
     * (the first one on air until a phone reports its live product) and answers the channel's
     * products from its other phones, numbered as the workbench's slots.
     */
    synchronized void products(Call call) throws Exception {
        JSONObject body = call.json();
        JSONArray sent = body.optJSONArray("products");
        if (sent == null) throw new Call.Failure(400, "缺少 products");
        String device = body.optString("deviceId");
        String ch = channel(body.optString("channel"));
        Map<String, JSONArray> phones = cards.computeIfAbsent(ch, k -> new LinkedHashMap<>());
        phones.put(device, sent);
        // Until a phone of the channel reports the product it speaks about, the first card sent is
        // on air, as the workbench's 1号链接 (a phone whose broadcast the workbench runs reports none).
        JSONObject first = sent.optJSONObject(0);
        JSONObject live = liveByChannel.get(ch);
        if (first != null && !first.optString("name").trim().isEmpty() && (live == null || live.has("card"))) {
            live = new JSONObject().put("card", true).put("channel", ch).put("deviceId", device)
                    .put("productId", first.optString("cardId")).put("productName", first.optString("name"))
                    .put("linkNo", first.optString("grouponId")).put("ordinal", "1");
            liveByChannel.put(ch, live);
            lastLive = live;
        }
        JSONArray products = new JSONArray();
        for (Map.Entry<String, JSONArray> phone : phones.entrySet()) {
            if (phone.getKey().equals(device)) continue;
            for (int i = 0; i < phone.getValue().length(); i++) {
                JSONObject card = phone.getValue().optJSONObject(i);
                if (card == null || card.optString("name").trim().isEmpty()) continue;
                products.put(new JSONObject().put("name", card.optString("name")).put("slot", products.length() + 1)
                        .put("listPrice", card.optString("listPrice")).put("salePrice", card.optString("salePrice"))
                        .put("price", card.optString("price")).put("origin", card.optString("spec"))
                        .put("brand", card.optString("brand")).put("use", card.optString("category"))
                        .put("confirmed", !card.optString("price").trim().isEmpty()).put("sold", card.optString("sold")));
            }
        }
        call.sendJson(200, new JSONObject().put("ok", true).put("products", products));
    }

    /** POST /api/studio/metrics/upload {channel, deviceId, kind, scene, online}: the channel's audience. */
    synchronized void metrics(Call call) throws Exception {
        JSONObject body = call.json();
        online.put(channel(body.optString("channel")), Math.max(0, body.optInt("online", 0)));
        call.sendJson(200, new JSONObject().put("ok", true));
    }

    /**
     * POST /api/studio/danmu/upload {channel, deviceId, nick, text, t0}: keeps the comment; a question
     * is answered aloud, queued as a "play" control item for the channel.
     */
    synchronized void danmu(Call call) throws Exception {
        JSONObject body = call.json();
        String text = body.optString("text").trim();
        if (text.isEmpty()) throw new Call.Failure(400, "弹幕为空");
        String ch = channel(body.optString("channel"));
        List<JSONObject> list = comments.computeIfAbsent(ch, k -> new ArrayList<>());
        list.add(body);
        if (list.size() > 200) list.remove(0);
        boolean queued = false;
        if (QUESTION.matcher(text).find()) {
            JSONObject live = liveByChannel.get(ch);
            String answer = Scripts.answer(text, live == null ? "" : live.optString("productName"), "", "");
            long itemSeq = ++seq;
            String id = "ans_" + itemSeq;
            audio.put(id, Speech.wav(answer, "studio"));
            control.add(new JSONObject().put("seq", itemSeq).put("channel", ch).put("kind", "play")
                    .put("url", "/api/studio/audio/" + id + ".wav").put("id", id).put("track", "answer")
                    .put("visual", "").put("beat", 0).put("question", text).put("nick", body.optString("nick"))
                    .put("text", answer));
            queued = true;
        }
        call.sendJson(200, new JSONObject().put("ok", true).put("queued", queued));
    }

    /**
     * GET /api/studio/control?since=&channel=&device=[&tag=&beat=]: the channel's control items after
     * seq "since" and the latest seq; a tag is the picture the phone now shows.
     */
    synchronized void control(Call call) throws Exception {
        String tag = call.param("tag");
        if (!tag.isEmpty()) {
            activeTag = tag;
            frameTags.remove(tag);
            frameTags.add(tag);
            while (frameTags.size() > MAX_TAGS) frameTags.remove(frameTags.iterator().next());
        }
        long since;
        try {
            since = call.param("since").isEmpty() ? 0 : Long.parseLong(call.param("since"));
        } catch (NumberFormatException e) {
            throw new Call.Failure(400, "since 不是数字");
        }
        String ch = channel(call.param("channel"));
        JSONArray items = new JSONArray();
        for (JSONObject item : control) {
            if (item.optLong("seq") > since && item.optString("channel").equals(ch)) items.put(item);
        }
        call.sendJson(200, new JSONObject().put("ok", true).put("seq", seq).put("items", items));
    }

    /** GET /api/studio/conductor/round?audience=&channel=: a round of spoken lines for the channel's live product. */
    synchronized void round(Call call) throws Exception {
        String ch = channel(call.param("channel"));
        call.sendJson(200, nextRound(ch, Scripts.parseInt(call.param("audience"))));
    }

    /** POST /api/studio/conductor/next {audience, channel, last_ids}: the round after the one played. */
    synchronized void next(Call call) throws Exception {
        JSONObject body = call.json();
        call.sendJson(200, nextRound(channel(body.optString("channel")), body.optInt("audience", 0)));
    }

    /**
     * The channel's next round: the live product's lines, each round starting one line further on
     * and the opening naming the audience; "话术池为空" while the phone has reported no product.
     */
    private JSONObject nextRound(String ch, int audience) throws Exception {
        JSONObject live = liveByChannel.get(ch);
        if (live == null) {
            return new JSONObject().put("ok", false).put("msg", "话术池为空：手机还没上报在播商品");
        }
        Scripts.Product product = new Scripts.Product();
        product.id = live.optString("productId");
        product.name = live.optString("productName");
        product.linkNo = live.optString("linkNo");
        product.ordinal = Scripts.parseInt(live.optString("ordinal"));
        List<Scripts.Line> lines = Scripts.lines(product);
        int round = rounds.merge(ch, 1, Integer::sum);
        int viewers = audience > 0 ? audience : online.getOrDefault(ch, 0);
        JSONArray segments = new JSONArray();
        for (int i = 0; i < lines.size(); i++) {
            Scripts.Line line = lines.get((i + round - 1) % lines.size());
            String text = i == 0 && viewers > 0 ? "直播间的" + viewers + "位朋友，" + line.text : line.text;
            String id = "seg_" + (++audioCount);
            audio.put(id, Speech.wav(text, "studio"));
            segments.put(new JSONObject().put("id", id).put("audio", "/api/studio/audio/" + id + ".wav")
                    .put("text", text).put("visual", line.visual).put("beat", i + 1));
        }
        return new JSONObject().put("ok", true).put("round_id", "r" + round).put("segments", segments);
    }

    /** GET /api/studio/audio/&lt;id&gt;.wav: a spoken answer or round line. */
    synchronized void audio(Call call) throws Exception {
        String file = call.path.substring(call.path.lastIndexOf('/') + 1);
        byte[] wav = audio.get(file.endsWith(".wav") ? file.substring(0, file.length() - 4) : file);
        if (wav == null) throw new Call.Failure(404, "音频不存在");
        call.send(200, "audio/wav", wav);
    }

    /**
     * POST /api/studio/media/upload?channel=&device=&productId=&track=&tag=&name=&apply=1 with the
     * file's bytes: files it in the device's library for the product; apply=1 makes it the track's
     * selected asset.
     */
    synchronized void upload(Call call) throws Exception {
        if (call.body.length == 0) {
            call.sendJson(400, new JSONObject().put("ok", false).put("error", "素材文件为空"));
            return;
        }
        String track = call.param("track");
        String fileName = call.param("name");
        if (track.isEmpty() || fileName.isEmpty()) {
            call.sendJson(400, new JSONObject().put("ok", false).put("error", "缺少 track 或 name"));
            return;
        }
        String key = call.param("device") + "|" + call.param("productId");
        Library library = libraries.computeIfAbsent(key, k -> new Library());
        library.tracks.computeIfAbsent(track, k -> new ArrayList<>()).add(new String[]{fileName, call.param("tag")});
        if ("1".equals(call.param("apply"))) {
            if (track.equals("green")) library.greenSelected = fileName;
            if (track.equals("a")) library.asset = fileName;
        }
        libraryByChannel.put(channel(call.param("channel")), key);
        call.sendJson(200, new JSONObject().put("ok", true).put("name", fileName).put("bytes", call.body.length));
    }

    /** GET /api/studio/media/library?device=&productId=: the device's media for the product. */
    synchronized void library(Call call) throws Exception {
        call.sendJson(200, libraryJson(call.param("device") + "|" + call.param("productId"), call.param("productId")));
    }

    /** GET /api/studio/media/state?channel=: the media of the channel's last upload, else of its live product. */
    synchronized void mediaState(Call call) throws Exception {
        String ch = channel(call.param("channel"));
        String key = libraryByChannel.get(ch);
        JSONObject live = liveByChannel.get(ch);
        if (key == null && live != null) {
            String productId = live.optString("linkNo").trim().isEmpty() ? live.optString("productName") : live.optString("linkNo");
            key = live.optString("deviceId") + "|" + productId;
        }
        call.sendJson(200, libraryJson(key == null ? "" : key, key == null ? "" : key.substring(key.indexOf('|') + 1)));
    }

    /** A library in the shape the phone parses: a{…}, b{slots}, green{…}, stickers{files}. */
    private JSONObject libraryJson(String key, String productId) throws Exception {
        Library library = libraries.getOrDefault(key, new Library());
        List<String[]> aFiles = library.tracks.getOrDefault("a", new ArrayList<>());
        String lastTag = aFiles.isEmpty() ? "" : aFiles.get(aFiles.size() - 1)[1];
        JSONObject a = new JSONObject().put("asset", library.asset).put("assetName", productId).put("tag", lastTag)
                .put("count", aFiles.size()).put("files", names(aFiles));
        Map<String, List<String[]>> byTag = new LinkedHashMap<>();
        for (String[] file : library.tracks.getOrDefault("b", new ArrayList<>())) {
            byTag.computeIfAbsent(file[1], k -> new ArrayList<>()).add(file);
        }
        JSONArray slots = new JSONArray();
        for (Map.Entry<String, List<String[]>> slot : byTag.entrySet()) {
            int count = slot.getValue().size();
            slots.put(new JSONObject().put("tag", slot.getKey()).put("name", slot.getKey()).put("count", count)
                    .put("need", 3).put("ok", count >= 3).put("dir", "b/" + slot.getKey())
                    .put("first", slot.getValue().get(0)[0]));
        }
        List<String[]> stickers = new ArrayList<>(library.tracks.getOrDefault("sticker", new ArrayList<>()));
        stickers.addAll(library.tracks.getOrDefault("png", new ArrayList<>()));
        return new JSONObject().put("ok", true).put("a", a).put("b", new JSONObject().put("slots", slots))
                .put("green", new JSONObject().put("files", names(library.tracks.getOrDefault("green", new ArrayList<>())))
                        .put("selected", library.greenSelected).put("active", !library.greenSelected.isEmpty()))
                .put("stickers", new JSONObject().put("files", names(stickers)));
    }

    private static JSONArray names(List<String[]> files) {
        JSONArray names = new JSONArray();
        for (String[] file : files) names.put(file[0]);
        return names;
    }
}
