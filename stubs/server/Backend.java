/*
 * Part of the server stand-in (stubs/server): the account and sync backend the app calls
 * (api.backend.example, the billing heartbeat on api.example, the APK host updates.example) can't be
 * had here, so the stand-in keeps that data in memory.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Accounts and their tokens, organisations with their device bind codes, the sync tables (pull,
 * push, delete per table and scope), daily usage, the billing heartbeat, and the release: the
 * version file and its APK.
 */
public final class Backend {
    /** A user account; its token is what the app sends as "token" and as X-Device-Token. */
    public static final class Account {
        public final long id;
        public final String username;
        final String passwordSha;
        public final String token;
        Group group;
        double balanceYuan;

        Account(long id, String username, String passwordSha, String token) {
            this.id = id;
            this.username = username;
            this.passwordSha = passwordSha;
            this.token = token;
        }
    }

    /** A group of an organisation; devices join it with its bind code. */
    static final class Group {
        final long orgId;
        final String orgName;
        final String orgCode;
        final long id;
        final String name;
        final String region;
        final String voice;
        final String bindCode;
        /** The AI reply setting the organisation gave its devices: the chat service's key, base URL and model. */
        String aiKey = "";
        String aiBaseUrl = "";
        String aiModel = "deepseek-chat";
        /** Device key (hw_fp|device id) to its device number, in the order they bound. */
        final Map<String, String> deviceNos = new LinkedHashMap<>();

        Group(long orgId, String orgName, long id, String name, String region, String voice, String bindCode) {
            this.orgId = orgId;
            this.orgName = orgName;
            this.orgCode = String.format("ORG%04d", orgId);
            this.id = id;
            this.name = name;
            this.region = region;
            this.voice = voice;
            this.bindCode = bindCode;
        }
    }

    /** One synced row: its payload as JSON text, when the device last changed it, and whether it was deleted. */
    static final class Row {
        final String localId;
        String payload = "{}";
        String updatedAt = "";
        boolean deleted;

        Row(String localId) {
            this.localId = localId;
        }
    }

    /** Billing state of one playing session. */
    private static final class Session {
        long lastBeatAt;
        int lastSeq = -1;
        int billedSec;
    }

    /** Yuan charged per hour of playing. */
    static final double RATE_YUAN_HOUR = 3.0;
    /** The longest gap between two heartbeats that is billed in full. */
    private static final int MAX_BEAT_GAP_SEC = 120;
    static final int RELEASE_CODE = 193;
    static final String RELEASE_NAME = "2.1.193";
    static final String APK_NAME = "promax2-" + RELEASE_NAME + ".apk";
    private static final String[] ANDROID_RELEASES = {"8.0.0", "8.1.0", "9", "10", "11", "12", "13", "14", "15", "16"};
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> accountsByToken = new HashMap<>();
    private final Map<String, Account> accountsByName = new HashMap<>();
    /** Recharge QR codes by sid: the account and when the code expires. */
    private final Map<String, Object[]> recharges = new HashMap<>();
    private final Map<String, Group> groupsByCode = new HashMap<>();
    private final Map<String, Map<String, Row>> tables = new HashMap<>();
    private final Map<String, Integer> usageSeconds = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private long nextOrgId = 1;
    private long nextGroupId = 1;
    private byte[] apk;

    /** Creates an account and issues its token. */
    public synchronized Account register(String username, String password) {
        long id = 10000 + accounts.size() + 1;
        Account account = new Account(id, username, Speech.sha256(password), randomHex(16));
        accounts.put(id, account);
        accountsByToken.put(account.token, account);
        accountsByName.put(username, account);
        return account;
    }

    /** Creates an organisation with one group and returns the group's bind code. */
    public synchronized String createGroup(String orgName, String groupName, String regionName, String voice) {
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            code = sb.toString();
        } while (groupsByCode.containsKey(code));
        groupsByCode.put(code, new Group(nextOrgId++, orgName, nextGroupId++, groupName, regionName, voice, code));
        return code;
    }

    synchronized Account accountByToken(String token) {
        return token.isEmpty() ? null : accountsByToken.get(token);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** The account named by a body's user_id and token; a token of another user or none is refused. */
    private Account signedIn(JSONObject body) throws Call.Failure {
        Account account = accountByToken(body.optString("token").trim());
        if (account == null || account.id != body.optLong("user_id", -1)) {
            throw new Call.Failure(401, "登录已失效，请重新登录");
        }
        return account;
    }

    /** The rows of a table in a scope: "personal" is the user's own, any other scope is shared by the user's organisation. */
    private Map<String, Row> table(Account account, String table, String scope) {
        String owner = "personal".equals(scope) || account.group == null
                ? "user:" + account.id : "org:" + account.group.orgId;
        String key = table + "/" + (scope.isEmpty() ? "chain" : scope) + "/" + owner;
        return tables.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    /** POST /api/sync/pull {user_id, token, table, scope?}: the table's live rows and the ids deleted. */
    synchronized void pull(Call call) throws Exception {
        JSONObject body = call.json();
        Account account = signedIn(body);
        String tableName = requireTable(body);
        JSONArray items = new JSONArray();
        JSONArray deleted = new JSONArray();
        for (Row row : table(account, tableName, body.optString("scope").trim()).values()) {
            if (row.deleted) {
                deleted.put(row.localId);
            } else {
                items.put(new JSONObject().put("local_id", row.localId).put("payload", row.payload)
                        .put("updated_at", row.updatedAt));
            }
        }
        call.ok(new JSONObject().put("table", tableName).put("items", items).put("deleted", deleted));
    }

    /**
     * POST /api/sync/push {user_id, token, table, scope, items[{local_id, scope, updated_at, payload}]}:
     * stores each row in its own scope (the body's when the row has none); a row older than the stored
     * one is skipped, and a pushed row that was deleted lives again.
     */
    synchronized void push(Call call) throws Exception {
        JSONObject body = call.json();
        Account account = signedIn(body);
        String tableName = requireTable(body);
        JSONArray items = body.optJSONArray("items");
        if (items == null) throw new Call.Failure(400, "缺少 items");
        int saved = 0;
        int skipped = 0;
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            String localId = item == null ? "" : item.optString("local_id").trim();
            if (localId.isEmpty()) {
                skipped++;
                continue;
            }
            String scope = item.optString("scope", body.optString("scope")).trim();
            Map<String, Row> rows = table(account, tableName, scope);
            Row row = rows.computeIfAbsent(localId, Row::new);
            String updatedAt = item.optString("updated_at").trim();
            // "yyyy-MM-dd HH:mm:ss" sorts as text: an older change than the stored one loses.
            if (!row.updatedAt.isEmpty() && updatedAt.compareTo(row.updatedAt) < 0) {
                skipped++;
                continue;
            }
            Object payload = item.opt("payload");
            row.payload = payload == null ? "{}" : payload.toString();
            row.updatedAt = updatedAt;
            row.deleted = false;
            saved++;
        }
        call.ok(new JSONObject().put("saved", saved).put("skipped", skipped));
    }

    /** POST /api/sync/delete {user_id, token, table, scope, ids[]}: marks the rows deleted, so pulls list them in "deleted". */
    synchronized void delete(Call call) throws Exception {
        JSONObject body = call.json();
        Account account = signedIn(body);
        Map<String, Row> rows = table(account, requireTable(body), body.optString("scope").trim());
        JSONArray ids = body.optJSONArray("ids");
        int deleted = 0;
        for (int i = 0; ids != null && i < ids.length(); i++) {
            String id = ids.optString(i).trim();
            if (id.isEmpty()) continue;
            rows.computeIfAbsent(id, Row::new).deleted = true;
            deleted++;
        }
        call.ok(new JSONObject().put("deleted", deleted));
    }

    private static String requireTable(JSONObject body) throws Call.Failure {
        String table = body.optString("table").trim();
        if (table.isEmpty()) throw new Call.Failure(400, "缺少 table");
        return table;
    }

    /** The user's enabled products, own and shared, for the voice packs. */
    synchronized List<Scripts.Product> products(Account account) {
        List<Scripts.Product> products = new ArrayList<>();
        for (String scope : new String[]{"personal", "chain"}) {
            for (Row row : table(account, "products", scope).values()) {
                if (row.deleted) continue;
                try {
                    JSONObject payload = new JSONObject(row.payload);
                    if (payload.optBoolean("enabled", true)) products.add(Scripts.Product.fromSync(row.localId, payload));
                } catch (JSONException e) {
                    // a payload that is not an object gives no product
                }
            }
        }
        return products;
    }

    /**
     * POST /api/org/device/bind-code {code, hw_fp, device, token, user_id}: joins the device to the
     * group of the code. The first device of a group leads it; a device that binds again keeps its number.
     */
    synchronized void bindCode(Call call) throws Exception {
        JSONObject body = call.json();
        Account account = signedIn(body);
        Group group = groupsByCode.get(body.optString("code").trim().toUpperCase());
        if (group == null) throw new Call.Failure(404, "绑定码无效");
        String deviceKey = body.optString("hw_fp").trim() + "|" + body.optString("device").trim();
        String deviceNo = group.deviceNos.get(deviceKey);
        if (deviceNo == null) {
            deviceNo = String.format("%03d", group.deviceNos.size() + 1);
            group.deviceNos.put(deviceKey, deviceNo);
        }
        boolean leader = deviceNo.equals("001");
        account.group = group;
        call.ok(new JSONObject().put("bound", true).put("device_no", deviceNo)
                .put("org_id", group.orgId).put("org_name", group.orgName).put("org_code", group.orgCode)
                .put("group_id", group.id).put("group_name", group.name).put("region_name", group.region)
                .put("role", leader ? "组长" : "主播").put("is_leader", leader).put("voice", group.voice)
                .put("label", group.orgName + " · " + group.name));
    }

    /** POST /api/card/track_usage {user_id, token, device, date, online_seconds}: keeps the day's highest count per device. */
    synchronized void trackUsage(Call call) throws Exception {
        JSONObject body = call.json();
        Account account = signedIn(body);
        String date = body.optString("date").trim();
        if (date.isEmpty()) throw new Call.Failure(400, "缺少 date");
        String key = account.id + "|" + body.optString("device").trim() + "|" + date;
        int seconds = Math.max(usageSeconds.getOrDefault(key, 0), body.optInt("online_seconds", 0));
        usageSeconds.put(key, seconds);
        call.ok(new JSONObject().put("date", date).put("online_seconds", seconds));
    }

    /**
     * POST /api/compute/heartbeat {playing, session_id, seq, app_ver} with X-Device-Token: bills the
     * time since the session's last beat against the account's balance; an empty balance blocks playing.
     */
    synchronized void heartbeat(Call call) throws Exception {
        Account account = accountByToken(call.header("X-Device-Token"));
        if (account == null) throw new Call.Failure(401, "设备未登录");
        JSONObject body = call.json();
        String sessionId = body.optString("session_id").trim();
        if (sessionId.isEmpty()) throw new Call.Failure(400, "缺少 session_id");
        Session session = sessions.computeIfAbsent(account.id + "|" + sessionId, k -> new Session());
        long now = System.currentTimeMillis();
        int seq = body.optInt("seq", 0);
        int gap = 0;
        // Only a later beat of a playing session is billed; the first beat and repeats cost nothing.
        if (body.optBoolean("playing") && session.lastSeq >= 0 && seq > session.lastSeq) {
            gap = (int) Math.min(MAX_BEAT_GAP_SEC, (now - session.lastBeatAt) / 1000);
        }
        double charge = gap * RATE_YUAN_HOUR / 3600;
        boolean allowed = account.balanceYuan > 0 && account.balanceYuan >= charge;
        if (allowed) {
            account.balanceYuan -= charge;
            session.billedSec += gap;
        } else {
            charge = 0;
        }
        session.lastBeatAt = now;
        session.lastSeq = Math.max(session.lastSeq, seq);
        int cutSec = (int) (account.balanceYuan / RATE_YUAN_HOUR * 3600);
        call.ok(new JSONObject().put("allowed", allowed).put("blocked", !allowed).put("cut_sec", cutSec)
                .put("billed_sec", session.billedSec).put("charged_yuan", charge)
                .put("message", allowed ? "" : "余额不足，请先充值"));
    }

    /**
     * GET /apk/promax2-version.json: the release, both as flat fields and per Android release
     * (the two shapes the app reads), with the APK's SHA-256.
     */
    void versionFile(Call call) throws Exception {
        String sha = Speech.sha256(apk());
        String apkUrl = "https://updates.example/apk/" + APK_NAME;
        String notes = "版本 " + RELEASE_NAME + "：修复已知问题，提升稳定性";
        JSONObject json = new JSONObject().put("versionCode", RELEASE_CODE).put("versionName", RELEASE_NAME)
                .put("downloadUrl", APK_NAME).put("sha256", sha).put("updateLog", notes)
                .put("force", false).put("minSupportedCode", 0);
        for (String release : ANDROID_RELEASES) {
            json.put(release, new JSONObject().put("version", RELEASE_CODE).put("apkUrl", apkUrl)
                    .put("sha256", sha).put("message", notes));
        }
        call.sendJson(200, json);
    }

    /** GET /apk/promax2-&lt;version&gt;.apk on updates.example: the release's package. */
    void apkFile(Call call) throws Exception {
        if (!call.path.equals("/apk/" + APK_NAME)) throw new Call.Failure(404, "没有这个安装包");
        call.send(200, "application/vnd.android.package-archive", apk());
    }

    /**
     * The release's package: a zip in the APK layout whose payload makes it larger than the 1 MiB
     * the app requires of a download. Built once.
     */
    synchronized byte[] apk() throws IOException {
        if (apk != null) return apk;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write("Manifest-Version: 1.0\r\nCreated-By: promax2 release\r\n\r\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("assets/release.properties"));
            zip.write(("versionCode=" + RELEASE_CODE + "\nversionName=" + RELEASE_NAME + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            // The payload is stored uncompressed, so the package keeps its size.
            byte[] payload = new byte[1200 * 1024];
            new Random(RELEASE_CODE).nextBytes(payload);
            CRC32 crc = new CRC32();
            crc.update(payload);
            ZipEntry entry = new ZipEntry("assets/payload.bin");
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(payload.length);
            entry.setCrc(crc.getValue());
            zip.putNextEntry(entry);
            zip.write(payload);
            zip.closeEntry();
        }
        apk = bytes.toByteArray();
        return apk;
    }

    /** What the app shows of an account when it signs in. */
    private static JSONObject accountJson(Account account) throws JSONException {
        return new JSONObject().put("user_id", account.id).put("username", account.username)
                .put("token", account.token).put("org_name", account.group == null ? "" : account.group.orgName);
    }

    /** POST /api/auth/register {username, password, device, hw_fp}: a new account, signed in. */
    synchronized void authRegister(Call call) throws Exception {
        JSONObject body = call.json();
        String username = body.optString("username").trim();
        String password = body.optString("password");
        if (username.isEmpty() || password.isEmpty()) throw new Call.Failure(400, "请输入账号和密码");
        if (password.length() < 6) throw new Call.Failure(400, "密码至少 6 位");
        if (accountsByName.containsKey(username)) throw new Call.Failure(409, "账号已存在，请直接登录");
        call.ok(accountJson(register(username, password)));
    }

    /** POST /api/auth/login {username, password, device, hw_fp}: the account's session when the password matches. */
    synchronized void authLogin(Call call) throws Exception {
        JSONObject body = call.json();
        Account account = accountsByName.get(body.optString("username").trim());
        if (account == null || !account.passwordSha.equals(Speech.sha256(body.optString("password")))) {
            throw new Call.Failure(401, "账号或密码错误");
        }
        call.ok(accountJson(account));
    }

    /** POST /api/auth/validate {user_id, token}: whether the session still holds (valid false when not). */
    synchronized void authValidate(Call call) throws Exception {
        JSONObject body = call.json();
        Account account = accountByToken(body.optString("token").trim());
        boolean valid = account != null && account.id == body.optLong("user_id", -1);
        call.ok(new JSONObject().put("valid", valid).put("message", valid ? "" : "登录已失效，请重新登录"));
    }

    /** The account of a request's X-Device-Token; none is refused. */
    private Account device(Call call) throws Call.Failure {
        Account account = accountByToken(call.header("X-Device-Token"));
        if (account == null) throw new Call.Failure(401, "设备未登录");
        return account;
    }

    /**
     * POST /api/wallet/status with X-Device-Token: the balance, the playing time it buys at the
     * hourly rate, and the organisation the device's account is bound to.
     */
    synchronized void walletStatus(Call call) throws Exception {
        Account account = device(call);
        Group group = account.group;
        double minutes = account.balanceYuan / RATE_YUAN_HOUR * 60;
        String text = account.balanceYuan > 0 ? String.format("余额 ¥%.2f，约可播 %.0f 分钟", account.balanceYuan, minutes)
                : "余额不足，请先充值";
        call.ok(new JSONObject().put("bound", group != null).put("org_id", group == null ? 0 : group.orgId)
                .put("org_name", group == null ? "" : group.orgName).put("org_code", group == null ? "" : group.orgCode)
                .put("balance_yuan", Math.round(account.balanceYuan * 100) / 100.0).put("minutes_left", Math.floor(minutes))
                .put("rate_yuan_hour", RATE_YUAN_HOUR).put("status_text", text));
    }

    /**
     * POST /api/wallet/recharge/qr with X-Device-Token: a WeChat Pay code for the account, valid
     * five minutes. No payment channel is open here, so no code is ever paid.
     */
    synchronized void rechargeQr(Call call) throws Exception {
        Account account = device(call);
        String sid = randomHex(12);
        int ttlSec = 300;
        recharges.put(sid, new Object[]{account, System.currentTimeMillis() + ttlSec * 1000L});
        call.ok(new JSONObject().put("enabled", true).put("reason", "").put("sid", sid).put("ttl_sec", ttlSec)
                .put("url", "weixin://wxpay/bizpayurl?pr=" + sid));
    }

    /** POST /api/wallet/recharge/poll {sid} with X-Device-Token: "waiting" while the code lives, then "expired". */
    synchronized void rechargePoll(Call call) throws Exception {
        Account account = device(call);
        Object[] recharge = recharges.get(call.json().optString("sid").trim());
        if (recharge == null || recharge[0] != account) throw new Call.Failure(404, "二维码不存在");
        boolean live = System.currentTimeMillis() < (Long) recharge[1];
        call.ok(new JSONObject().put("status", live ? "waiting" : "expired").put("token", "").put("openid_masked", ""));
    }

    /**
     * POST /api/org/device/identity {token, device, hw_fp}: the group this device joined with a bind
     * code, its number in the group and its role; unbound when it joined none.
     */
    synchronized void deviceIdentity(Call call) throws Exception {
        JSONObject body = call.json();
        if (accountByToken(body.optString("token").trim()) == null) throw new Call.Failure(401, "登录已失效，请重新登录");
        String deviceKey = body.optString("hw_fp").trim() + "|" + body.optString("device").trim();
        for (Group group : groupsByCode.values()) {
            String deviceNo = group.deviceNos.get(deviceKey);
            if (deviceNo == null) continue;
            boolean leader = deviceNo.equals("001");
            call.ok(new JSONObject().put("bound", true).put("org_id", group.orgId).put("group_id", group.id)
                    .put("org_name", group.orgName).put("org_code", group.orgCode).put("group_name", group.name)
                    .put("region_name", group.region).put("org_path", group.orgName + "/" + group.region + "/" + group.name)
                    .put("voice", group.voice).put("voice_assist", "").put("device_no", deviceNo)
                    .put("role", leader ? "组长" : "主播").put("is_leader", leader)
                    .put("label", group.orgName + " · " + group.name));
            return;
        }
        call.ok(new JSONObject().put("bound", false));
    }

    /** POST /api/org/groups {user_id, token}: the groups of the account's organisation with their store counts. */
    synchronized void orgGroups(Call call) throws Exception {
        Account account = signedIn(call.json());
        JSONArray groups = new JSONArray();
        for (Group group : groupsByCode.values()) {
            if (account.group == null || group.orgId != account.group.orgId) continue;
            int stores = 0;
            int live = 0;
            for (Row row : table(account, "stores", "chain").values()) {
                JSONObject payload = row.deleted ? null : new JSONObject(row.payload);
                if (payload == null || payload.optLong("group_id") != group.id) continue;
                stores++;
                if (payload.optBoolean("live_now")) live++;
            }
            groups.put(new JSONObject().put("id", String.valueOf(group.id)).put("name", group.name)
                    .put("store_count", stores).put("active_count", live));
        }
        call.ok(new JSONObject().put("groups", groups));
    }

    /** POST /api/ai/config {user_id, token}: the organisation's AI reply setting; off without one. */
    synchronized void aiConfig(Call call) throws Exception {
        Account account = signedIn(call.json());
        Group group = account.group;
        boolean enabled = group != null && !group.aiKey.isEmpty();
        call.ok(new JSONObject().put("enabled", enabled).put("api_key", enabled ? group.aiKey : "")
                .put("base_url", enabled ? group.aiBaseUrl : "").put("model", group == null ? "deepseek-chat" : group.aiModel));
    }

    /** Sets the AI reply key an organisation gives its devices (by one of its bind codes), as its admin would. */
    public synchronized void setAiKey(String bindCode, String apiKey) {
        groupsByCode.get(bindCode).aiKey = apiKey;
    }

    /** POST /api/reply/weights {user_id, token}: how often each kind of reply is spoken. */
    synchronized void replyWeights(Call call) throws Exception {
        signedIn(call.json());
        call.ok(new JSONObject().put("mode", "auto").put("greet", 3).put("mention", 4).put("clock", 1)
                .put("viewers", 2).put("open_question", 2).put("answer", 5).put("bid", 2));
    }
}
