/*
 * Handles each polled batch of live comments. Queued room messages are drained, deduplicated and
 * filtered against the logged-in account, and viewer entries are tracked to derive an online
 * count. When workbench mode and the studio link are both on, fresh comments and the online figure
 * go to upload queues. Otherwise local automation runs: product-card switching scored against a
 * viewer's recent questions, coupon or lottery sends on keyword hits under cooldowns, reply and
 * mode tracking, and timed fallback interaction lines. All state is static and shared across
 * polls; pollAndProcess feeds processBatch, and reset() clears most of it.
 */
package app.autopilot;

import C0.r0_2;
import C0.u0_2;

import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.random.PlatformRandomKt;
import app.studio.ConsoleState;
import app.studio.IntentRules;
import app.studio.KeywordRule;
import app.studio.LotteryPlan;
import app.studio.MainlineController;
import app.studio.PoolPicker;
import app.studio.ProductRepository;
import app.studio.Promotions;
import app.studio.WeightsConfig;
import kotlin.text.StringsKt;
import app.ui2.ConsoleActions;
import app.util.CollectionHelper;
import app.weights.WeightsRoll;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Holds only static state and methods; being abstract it cannot be instantiated directly.
 */
public abstract class DanmuProcessor {

    /**
     * Set at the end of every processBatch call to the number of viewers still held in
     * userLastSeen.
     */
    public static final u0_2<Integer> onlineCount = C0.u_2.v(0);
    /**
     * Receives the whole raw list passed to processBatch, including duplicates and the account's
     * own messages, not just the fresh ones.
     */
    public static final u0_2 recentDanmu = C0.u_2.v(Collections.emptyList());
    /**
     * Holds the status string of the last processBatch call, which pollAndProcess takes from
     * RoomLinkManager.lastError.
     */
    public static final u0_2 lastPollTag = C0.u_2.v("");

    // ── 诊断：弹幕总数 / 最近一条弹幕时间 / 弹幕类型分布调试 ──
    public static final u0_2 recentSummary = C0.u_2.v("");
    /**
     * Counts fresh non-entry comments that carry text; reset() leaves this and lastMessageTime
     * untouched.
     */
    public static final r0_2 messageCount = new r0_2(0);
    /**
     * Stores the batch's processing time, not the comment's own timestamp.
     */
    public static final u0_2 lastMessageTime = C0.u_2.v(0L);

    /**
     * Maps uid to the time of that viewer's latest entry message (msgType 2) that was at most 60 s
     * old when processed; entries older than 5 minutes are pruned every batch, so its size is the
     * online count.
     */
    public static final LinkedHashMap<String, Long>   userLastSeen = new LinkedHashMap<String, Long>();
    /**
     * Maps uid to the trimmed nickname from the entry message, not the comment text; it is pruned
     * to the keys of userLastSeen and is the pool for pickRandomText.
     */
    public static final LinkedHashMap<String, String> userLastText = new LinkedHashMap<String, String>();
    /**
     * Dedup keys of comments already accepted; insertion order lets the oldest be dropped first
     * once more than 500 are held.
     */
    public static final LinkedHashSet<String>  seenKeys  = new LinkedHashSet<String>();

    /**
     * Clears presence, dedup and type-debug state together with the published values, then
     * ModeManager's state, so the next batch starts as if no comment had been seen.
     */
    public static void reset() {
        userLastSeen.clear();
        userLastText.clear();
        seenKeys.clear();
        onlineCount.setValue(0);
        recentDanmu.setValue(Collections.<CommentInfo>emptyList());
        lastPollTag.setValue("");
        recentSummary.setValue("");
        seenTypes.clear();
        ModeManager.reset();
    }

    /**
     * Message types other than 1 that have already produced a debug line, so each new type is
     * summarised only once until reset().
     */
    public static final LinkedHashSet<Integer> seenTypes = new LinkedHashSet<Integer>();
    private static final java.util.concurrent.atomic.AtomicLong seenMessagesSeq =
            new java.util.concurrent.atomic.AtomicLong(0);

    // ═════════════ 轮询分发 ═════════════
    public static void pollAndProcess() {
        // Logs whether the room link is active and whether the comment-fetch path below will run
        // this poll.
        CollectionHelper.log("poll room=" + RoomLinkManager.isActive() + " a=" + (ConsoleState.isLoggedIn() && ConsoleState.isAutoSwitch()));

        if (RoomLinkManager.isActive()) {
            if (RoomLinkManager.isActive()) {
                // Drains the pending queue until poll returns null, so one batch carries
                // everything queued since the previous poll.
                List<CommentInfo> list = new ArrayList<CommentInfo>();
                CommentInfo c;
                while ((c = RoomLinkManager.pendingMessages.poll()) != null) list.add(c);
                // Once the link delivers messages again, a leftover error and its status text are
                // cleared so they are not shown as current.
                if (!list.isEmpty() && !StringsKt.isBlank(RoomLinkManager.lastError)) {
                    RoomLinkManager.setStatusText("");
                    RoomLinkManager.lastError = "";
                }

                // After the clear above this is empty; with an empty batch it still holds any
                // existing error, which becomes lastPollTag.
                String status = RoomLinkManager.lastError;
                processBatch(status, list);
            } else {
                processBatch("链接弹幕未启用", Collections.<CommentInfo>emptyList());
            }
        }

        // Runs independently of the room-link branch, so both sources can be active in the same
        // poll.
        if (ConsoleState.isLoggedIn() && ConsoleState.isAutoSwitch()) {
            EosApi.fetchComments(ConsoleActions.logCommentsRaw());
        }
    }

    // ═════════════ 批次处理 ═════════════
    public static void processBatch(String status, List<CommentInfo> list) {
        // One timestamp for the whole batch, so every age check, prune and message time is judged
        // against the same instant.
        final long now = System.currentTimeMillis();
        final List<CommentInfo> fresh = new ArrayList<CommentInfo>();

        // Trimmed but not lower-cased; a blank account disables the self filter below.
        String lower = StringsKt.trim(ConsoleState.getAccount()).toString();

        for (CommentInfo c : list) {
            // 提前更新
            if (c.msgType == 2 && !StringsKt.isBlank(c.uid)) {
                long seen = c.timeMs > 0 ? c.timeMs : now;
                long age = now - seen;
                if (age <= 60_000) userLastSeen.put(c.uid, seen);
                if (age <= 60_000) userLastText.put(c.uid, StringsKt.trim(c.nick).toString());
            }

            // 核心去重 key —— 无服务器 ID 时用 时间:uid:弹幕内容 兜底协议去重
            if (StringsKt.isBlank(c.id)) {
            }

            // 过滤自己账号
            if (!StringsKt.isBlank(lower)) {
                // Exact, case-sensitive comparison of the trimmed nickname with the trimmed
                // account name.
                if (StringsKt.trim(c.nick).toString().equals(lower)) continue;
            }
            // Uses the server id when present, else a composite key; a comment with blank id,
            // timeMs 1000, uid u1 and text hi becomes "t:1000:u1:hi".
            String k = c.id;
            if (StringsKt.isBlank(k)) {
                k = "t:" + c.timeMs + ":" + c.uid + ":" + c.text;
            }
            if (StringsKt.isBlank(k)) continue;
            // add returns false for a key already held, so duplicates within the last 500 keys are
            // dropped before any counting or dispatch.
            if (!seenKeys.add(k)) continue;

            fresh.add(c);

            // 概览聊天消息（排除进房）
            if (c.msgType != 2 && !StringsKt.isBlank(c.text)) {
                // Entry messages and blank texts are excluded from the chat count.
                messageCount.h(messageCount.g() + 1);
                lastMessageTime.setValue(now);
            }
            // 调试：首次发现的新弹幕类型
            if (c.msgType != 1) {
                if (seenTypes.add(c.msgType)) {
                    String typeName = c.msgType == 2 ? "进入" : "未知类型";
                    String line = "type=" + c.msgType + "(" + typeName + ") nick=" + c.nick + " text=" + c.text;
                    recentSummary.setValue(StringsKt.takeLast(StringsKt.trim(recentSummary.getValue() + "\n" + line).toString(), 600));
                }
            }
            // 意图关键词命中统计：每条规则命中计数，并记下最近 60 条命中弹幕
            if (!StringsKt.isBlank(c.text)) {
                String who = c.nick;
                String said = c.text;
                boolean hit = false;
                for (KeywordRule rule : (List<KeywordRule>) IntentRules.rules) {
                    List<String> words = rule.keywords;
                    if (words.isEmpty()) continue;
                    for (String w : words) {
                        if (StringsKt.contains(said, w, false)) {
                            rule.hits.h(rule.hits.g() + 1);
                            hit = true;
                            break;
                        }
                    }
                }
                // This block ends the loop body, so continue here only skips recording the hit
                // line.
                if (!hit) continue;
                IntentRules.hitCount.h(IntentRules.hitCount.g() + 1);
                if (StringsKt.isBlank(who)) who = "匿名";
                String line = who + "：" + said;
                Q0.r_2 recent = IntentRules.recentHits;
                // Newest hit goes to index 0 and the tail is trimmed, keeping at most 60 lines.
                recent.add(0, line);
                while (recent.size() > 60) recent.remove(recent.size() - 1);
            }
        }

        // 修剪
        while (seenKeys.size() > 500) seenKeys.remove(CollectionsKt.first(seenKeys));
        // 修剪
        Iterator<String> seenIt = userLastSeen.keySet().iterator();
        // Removal goes through the iterator so the map can shrink while being walked; an entry
        // seen 301 000 ms before now is dropped. Since entries are only added when at most 60 s
        // old, the count covers viewers who entered within about the last five minutes.
        while (seenIt.hasNext()) {
            String key = seenIt.next();
            if (now - userLastSeen.get(key) > 5 * 60_000) seenIt.remove();
        }
        // Keeps userLastText keyed to the same viewers as userLastSeen.
        Iterator<String> textIt = userLastText.keySet().iterator();
        while (textIt.hasNext()) {
            if (!userLastSeen.containsKey(textIt.next())) textIt.remove();
        }
        onlineCount.setValue(userLastSeen.size());

        CollectionHelper.log("process n=" + list.size() + " fresh=" + fresh.size()
               + " wb=" + MainlineController.workbench.getValue()
               + " conn=" + app.studio.StudioLink.connected.getValue());

        // Published after pruning, so observers see the batch together with the updated online
        // count.
        recentDanmu.setValue(list);
        lastPollTag.setValue(status);

        // ── 策略分发 ──
        if ((Boolean) MainlineController.workbench.getValue()
            && (Boolean) app.studio.StudioLink.connected.getValue()) {
            // In workbench mode with the studio connected, comments are only forwarded; none of
            // the local automation in the else branch runs for this batch.
            try {
                // Read back from the value just published, so it matches the pruned presence map.
                int online = ((Number) onlineCount.getValue()).intValue();
                android.content.Context ctx = app.studio.StudioSync.appContext;
                // Without an application context nothing is uploaded, neither comments nor
                // metrics.
                if (ctx != null && (Boolean) app.studio.StudioLink.connected.getValue()) {
                    // 发送真实评论
                    for (CommentInfo c : CollectionsKt.take(fresh, 30)) {
                        String nick = StringsKt.trim(c.nick).toString();
                        String text = StringsKt.trim(c.text).toString();
                        if (text.length() == 0) continue;
                        org.json.JSONObject payload = new org.json.JSONObject();
                        payload.put("channel", app.studio.StudioSync.currentChannel());
                        payload.put("deviceId", app.studio.StudioSync.resolveDeviceId(ctx));
                        payload.put("nick", nick);
                        payload.put("text", text);
                        // Send time of the upload, not the comment's own timestamp.
                        payload.put("t0", String.valueOf(System.currentTimeMillis()));
                        CollectionHelper.enqueue("pm2-studio-danmu",
                                new app.studio.UploadTask(payload, 1), 23);
                    }
                    // 发送在线统计（限频 10s 且数值未变则跳过）
                    long metricsStamp = System.currentTimeMillis();
                    // Metrics go out when at least 10 s have passed or the online figure changed:
                    // 5 s after a send with 12 becoming 13 it is sent, 5 s after a send with 12
                    // unchanged it is skipped. pollStamp and lastSeenIndex hold this throttle
                    // state.
                    if (metricsStamp - app.studio.StudioSync.pollStamp >= 10_000L
                            || online != app.studio.StudioSync.lastSeenIndex) {
                        app.studio.StudioSync.pollStamp = metricsStamp;
                        app.studio.StudioSync.lastSeenIndex = online;
                        org.json.JSONObject m = new org.json.JSONObject();
                        m.put("channel", app.studio.StudioSync.currentChannel());
                        m.put("deviceId", app.studio.StudioSync.resolveDeviceId(ctx));
                        m.put("kind", "live");
                        m.put("scene", "live");
                        // Clamps a negative figure to 0.
                        m.put("online", online >= 0 ? online : 0);
                        CollectionHelper.enqueue("pm2-studio-metrics",
                                new app.studio.UploadTask(m, 0), 23);
                    }
                }
            } catch (org.json.JSONException e) {
                // The JSONException leaves processBatch unwrapped even though the method declares
                // no checked exception.
                throw sneakyThrow(e);
            }
        } else {
            // 自动回复 + 自动弹商品卡 / 福袋
            // 仅对真实聊天消息（msgType != 2，排除进入提示）
            final List<CommentInfo> chatOnly = new ArrayList<CommentInfo>();
            // Only fresh chat comments with text take part in the automation; entry messages are
            // excluded here but still reach ReplyEngine below.
            for (CommentInfo c : fresh)
                if (c.msgType != 2 && !StringsKt.isBlank(c.text)) chatOnly.add(c);
            for (CommentInfo c : chatOnly) {
                // Read per comment, so turning auto switch off mid-batch stops handling of the
                // remaining comments.
                if (!ConsoleState.isAutoSwitch()) continue;

                String nick = c.nick;
                String q = StringsKt.trim(c.text).toString();
                if (q.length() == 0) continue;

                // ── 关键词弹商品卡：同人最近问话，最新一句加权 ──
                String kickKey = AutoPilot.resolveKey(c.uid, nick);
                List<String> hist = AutoPilot.questionHistory.get(kickKey);
                if (hist == null) { hist = new ArrayList<String>(); AutoPilot.questionHistory.put(kickKey, hist); }
                hist.add(StringsKt.trim(q).toString()); while (hist.size() > 5) hist.remove(0);
                // 超过 300 人时删除最早的 100 人
                if (AutoPilot.questionHistory.size() > 300) {
                    // take copies the first 100 keys into a new list, so removing them does not
                    // disturb iteration; which keys go depends on the map's iteration order.
                    for (String k : CollectionsKt.take(AutoPilot.questionHistory.keySet(), 100)) AutoPilot.questionHistory.remove(k);
                }
                if ((Boolean) ConsoleState.keywordCardOn.getValue()) {
                    String uidKey = c.uid;

                    // 对在架卡片按相似度评分
                    ShelfInfo bestH = null; int bestR = 0;
                    List<ShelfInfo> lots = new ArrayList<ShelfInfo>();
                    for (ShelfInfo l : EosApi.cachedShelves)
                        if (!StringsKt.isBlank(l.cardId) && !StringsKt.isBlank(l.name)) lots.add(l);
                    if (!lots.isEmpty()) {
                        List<String> hist2 = AutoPilot.questionHistory.get(AutoPilot.resolveKey(uidKey, nick));
                        // Without a stored history, only the current question is scored.
                        if (hist2 == null) hist2 = CollectionHelper.listOf(q);
                        for (ShelfInfo l : lots) {
                            String ck = AutoPilot.normalizeKeyword(l.name); if (ck.length() == 0) continue;
                            int rs = 0, wi = 0;
                            for (String w : hist2) {
                                // Weight 3 for the last, newest entry; with history [a, b, c] the
                                // weights are 1, 1, 3.
                                int wt = (wi++ == CollectionHelper.lastIndex(hist2)) ? 3 : 1;
                                String wn = AutoPilot.normalizeKeyword(w);
                                int s = 0;
                                if (ck.length() != 0) {
                                    if (StringsKt.contains(wn, ck, false)) s = ck.length() + 1000;
                                    else if (StringsKt.contains(ck, wn, false) && wn.length() >= 2) s = wn.length() + 800;
                                    else {
                                        // 最长公共子串
                                        int[] dp = new int[ck.length() + 1]; int lc = 0;
                                        // Single-row dynamic programming over the card name; j
                                        // runs downward so dp[j-1] still holds the previous row's
                                        // value. For abcx against zbcd the run bc gives lc 2, so s
                                        // = 200.
                                        for (int i = 1; i <= wn.length(); i++) for (int j = ck.length(); j >= 1; j--)
                                            if (wn.charAt(i - 1) == ck.charAt(j - 1)) { dp[j] = dp[j - 1] + 1; if (dp[j] > lc) lc = dp[j]; } else dp[j] = 0;
                                        if (lc >= 2) s = lc * 100;
                                    }
                                }
                                rs += s * wt;
                            }
                            // Strict comparison keeps the earlier card in shelf order on ties.
                            if (rs > bestR) { bestR = rs; bestH = l; }
                        }
                        // A single 2-char common substring already reaches 200 even at weight 1,
                        // so only weaker matches are discarded.
                        if (bestR < 200) bestH = null;
                    }

                    CommentInfo d = c;
                    boolean inMatch = false;
                    // Card keywords come from the configured cardKeyword text and are matched as
                    // case-sensitive substrings of the trimmed question.
                    List<String> ikws = AutoPilot.splitWords((String) ConsoleState.cardKeyword.getValue());
                    if (!ikws.isEmpty())
                        for (String w : ikws) if (StringsKt.contains(q, w, false)) { inMatch = true; break; }
                    if (bestH != null || inMatch || AutoPilot.questionMatcher.matches(q)) {
                        ShelfInfo pick = bestH;
                        // Fallback order: the card matching lastCardId, then the configured
                        // default card (if present on the shelf), then a random card with an id.
                        if (pick == null) {
                            List<ShelfInfo> clot = new ArrayList<ShelfInfo>();
                            // The fallback pool takes any card with an id, even one without a
                            // name, unlike the scoring pool above.
                            for (ShelfInfo l : EosApi.cachedShelves) if (!StringsKt.isBlank(l.cardId)) clot.add(l);
                            if (!clot.isEmpty()) {
                                if (!StringsKt.isBlank(AutoPilot.lastCardId)) {
                                    for (ShelfInfo l : clot) if (android.text.TextUtils.equals(l.cardId, AutoPilot.lastCardId)) { pick = l; break; }
                                }
                                if (pick == null) {
                                    String cardFallback = (String) ConsoleState.defaultCardId.getValue();
                                    if (StringsKt.isBlank(cardFallback)) cardFallback = null;
                                    if (cardFallback != null) {
                                        for (ShelfInfo l : clot) if (android.text.TextUtils.equals(l.cardId, cardFallback)) { pick = l; break; }
                                        if (pick == null) pick = CollectionsKt.random(clot, Random.Default);
                                    } else pick = CollectionsKt.random(clot, Random.Default);
                                }
                            }
                        }
                        // pick is still null only when no cached shelf card has an id; the viewer
                        // is then asked which link they mean, at most once per 90 s per viewer
                        // key. A second vague question 60 s after the first gets no reply.
                        if (pick == null) {
                            if (bestH == null) {
                                String dk = AutoPilot.resolveKey(d.uid, d.nick);
                                long now2 = System.currentTimeMillis();
                                long last = AutoPilot.lastAskAt.get(dk) == null ? 0L : AutoPilot.lastAskAt.get(dk);
                                long intervalMs = 90 * 1000L;
                                if (now2 - last >= intervalMs) {
                                    AutoPilot.lastAskAt.put(dk, now2);
                                    AutoPilot.setStatus(d.nick + " 问得不够具体 → 追问是哪个链接");
                                    Log.i("EosAutoPilot", "追问链接：" + d.nick + "「" + StringsKt.take(d.text, 20) + "」");
                                    CollectionHelper.log("active ask-link :: " + StringsKt.take(d.nick, 10) + " :: " + StringsKt.take(d.text, 20));
                                    // The same prompt is both queued as a spoken interaction and
                                    // sent as a reply to the comment.
                                    MainlineController.INSTANCE.enqueueInteraction("你问的是哪个链接？回我商品名或几号链接就行。");
                                    EosApi.reply("你问的是哪个链接？回我商品名或几号链接就行。", StringsKt.trim(d.nick).toString(), d.uid, d.id, d.text, ConsoleActions.logAskLink());
                                }
                            }
                        } else {
                            String cardId = pick.cardId;
                            if (cardId == null || StringsKt.isBlank(cardId)) {
                                String cfb = (String) ConsoleState.defaultCardId.getValue();
                                cardId = StringsKt.isBlank(cfb) ? null : cfb;
                                if (cardId == null) {
                                    ShelfInfo _fb = null;
                                    for (ShelfInfo _l : EosApi.cachedShelves) { if (!StringsKt.isBlank(_l.cardId)) { _fb = _l; break; } }
                                    cardId = (_fb != null) ? _fb.cardId : "";
                                }
                            }
                            if (!StringsKt.isBlank(cardId)) {
                                long _now = System.currentTimeMillis();
                                // A single 10 s throttle across all viewers; a match inside the
                                // window is dropped, not queued for later.
                                if (_now - AutoPilot.lastTimeCheck >= 10000) {
                                    AutoPilot.lastTimeCheck = _now;
                                    AutoPilot.lastCardLoopTime = _now;
                                    // Card name shortened to 24 chars for the status line and
                                    // logs.
                                    String _nm = pick.name != null ? StringsKt.take(pick.name, 24) : "默认卡";
                                    AutoPilot.setStatus(d.nick + " 问「" + q + "」 → 自动弹商品卡：" + _nm);
                                    Log.i("EosAutoPilot", "关键词弹卡：" + d.nick + " 问「" + q + "」 → " + _nm + "（cardId=" + cardId + "）");
                                    CollectionHelper.log("active card :: " + StringsKt.take(d.nick, 10) + " :: " + StringsKt.take(_nm, 20));
                                    EosApi.switchCard(cardId, ConsoleActions.logSwitchCard(cardId));
                                }
                            }
                        }
                    }
                }
                // 自动福袋&弹券
                if (!((Boolean) ConsoleState.autoSendOn.getValue())) continue;

                // Coupon and lottery keywords are matched as case-sensitive substrings of the
                // trimmed question, like card keywords.
                List<String> couponKws = AutoPilot.splitWords((String) ConsoleState.couponKeyword.getValue());
                boolean couponMatch = false;
                if (!couponKws.isEmpty())
                    for (String w : couponKws) if (StringsKt.contains(q, w, false)) { couponMatch = true; break; }
                boolean lotteryMatch = false;
                // Lottery keywords are only checked for non-clerk accounts.
                if (Promotions.isNotClerk()) {
                    List<String> lotKws = AutoPilot.splitWords((String) ConsoleState.lotteryKeyword.getValue());
                    if (!lotKws.isEmpty())
                        for (String w : lotKws) if (StringsKt.contains(q, w, false)) { lotteryMatch = true; break; }
                }
                if (!couponMatch && !lotteryMatch) continue;
                // busy is set just before a lottery send below; while it stays set, no coupon or
                // lottery is triggered.
                if (AutoPilot.busy) continue;
                long nowMs = System.currentTimeMillis();
                // Cooldown has a 10 s floor: cooldownSec 3 gives 10 000 ms. In this code only the
                // coupon branch updates lastCouponTime.
                int cdSec = ConsoleState.cooldownSec.g();
                if (cdSec < 10) cdSec = 10;
                long cdMs = cdSec * 1000L;
                if (nowMs - AutoPilot.lastCouponTime < cdMs) continue;

                // When both keyword sets match, the coupon takes precedence.
                if (couponMatch) {
                    AutoPilot.lastCouponTime = nowMs;
                    final int red = ConsoleState.getCouponLimit();
                    String _cid = ConsoleState.getCouponId();
                    // Without a configured coupon id, the coupon list is fetched and handled in
                    // CouponListCallback with the limit; with an id, onDanmakuHit runs at once.
                    if (StringsKt.isBlank(_cid)) {
                        EosApi.INSTANCE.coupons(new CouponListCallback(red, 0));
                    } else {
                        AutoPilot.onDanmakuHit(red);
                    }
                } else {
                    if (!Promotions.isNotClerk()) { AutoPilot.setStatus("店员账号不发福袋"); continue; }
                    // Total is clamped to 1..50: a configured 0 allows one pack, 80 allows 50.
                    if (AutoPilot.blessingCount.g() >= CollectionHelper.clamp(ConsoleState.lotteryTotal.g(), 1, 50)) {
                        AutoPilot.setStatus("本场福袋已发完（" + ConsoleState.lotteryTotal.g() + " 个），不再发");
                        continue;
                    }
                    // A second cap on packs sent from comments, checked after the per-session
                    // total.
                    if (AutoPilot.blessingSentTotal.g() >= ConsoleState.getLotteryBatchSize()) {
                        AutoPilot.setStatus("弹幕福袋份额已用完（" + ConsoleState.getLotteryBatchSize() + " 个）");
                        continue;
                    }
                    // The plan depends on the stage resolved from minutes since going live.
                    int slot = ConsoleState.resolveStage(AutoPilot.minutesSinceLive());
                    LotteryPlan plan = AutoPilot.findBlessingPack(slot);
                    if (plan == null) { AutoPilot.setStatus("还没有福袋方案"); continue; }
                    // Set before the asynchronous send so later comments in this batch and later
                    // batches cannot start a second send.
                    AutoPilot.busy = true;
                    AutoPilot.setStatus(nick + " 问福袋 → 自动发 1 份（命中「" + q + "」）");
                    EosApi.sendLottery(plan, ConsoleState.getLiveRoomId(),
                            new BlessingResultCallback(slot, 0));
                }
            }
            // Receives all fresh comments, entry messages included, after the per-comment
            // automation.
            ReplyEngine.processComments(fresh);
            ModeManager.trackComments(fresh);
            AutoPilot.tick();

            // ── 兜底互动 ──
            if ((Boolean) ConsoleState.welcomeOn.getValue() && ConsoleState.isLoggedIn()
                    && ConsoleState.isAutoSwitch() && ConsoleState.isAutoReply()) {
                long nowMs = System.currentTimeMillis();
                // Zero means unscheduled: the first pass only schedules, so the first time
                // announcement comes one clock interval later.
                if (ModeManager.doneCycle == 0L)
                    ModeManager.doneCycle = nowMs + ModeManager.clockInterval();
                // A time announcement ends processing for this batch and pushes back the next
                // category line, so two fallback lines are never spoken in one batch.
                if (nowMs >= ModeManager.doneCycle) {
                    ModeManager.doneCycle = nowMs + ModeManager.clockInterval();
                    String text = ModeManager.clockText();
                    String tag = "兜底互动 · 报时";

                    ModeManager.setLine(tag + " · " + text);
                    Log.i("EosWelcome", tag + "：" + text);
                    CollectionHelper.log("clock :: " + text);
                    MainlineController.INSTANCE.enqueueInteraction(text);
                    ModeManager.lastSpokenAt = nowMs;
                    ModeManager.nextCategory = nowMs + ModeManager.longInterval();
                    return;
                }
                // 互动限频 60s
                if (nowMs - ModeManager.lastSpokenAt >= 60_000L) {
                    long nextAt = ModeManager.nextCategory;
                    // The first eligible pass only schedules the next category line and returns.
                    if (nextAt == 0L) {
                        ModeManager.nextCategory = nowMs + ModeManager.longInterval();
                        return;
                    }
                    if (nowMs >= nextAt) {
                        m3.f_2 picked;
                        int attempt = 0;
                        // Draws up to 12 categories from 0..6. Only a skipped draw increments
                        // attempt; any accepted draw breaks out after picking a line.
                        while (true) {
                            int nextAttempt = attempt + 1;
                            // 最多抽 12 次，仍不合适则固定为关注
                            if (attempt >= 12) {
                                String line = PoolPicker.INSTANCE.pick("follow", ModeManager.useFirst() ? ModeManager.followA : ModeManager.followB);
                                String override = MainlineController.buildVariantAudio("follow");
                                picked = new m3.f_2("兜底互动 · 关注", override != null ? override : line);
                                break;
                            }
                            int last = ModeManager.lastCategory;
                            int category;
                            if (last < 0) {
                                // The first ever draw is uniform over the 7 categories.
                                category = Random.Default.nextInt(7);
                            } else {
                                // 不与上一次相同
                                category = ((last + 1) + Random.Default.nextInt(6)) % 7;
                            }
                            // Stored even when the draw is then skipped, so the next draw avoids
                            // this one instead.
                            ModeManager.lastCategory = category;
                            WeightsConfig wc = WeightsRoll.current();
                            int phase = ModeManager.phase();
                            boolean skip;
                            // && binds tighter than ||: category 3 is skipped when a weights
                            // config exists and its roll fails, or in phase 0; without a config
                            // only the phase rule applies.
                            switch (category) {
                                case 1: skip = phase == 2; break;
                                case 3: skip = wc != null && !WeightsRoll.roll(wc.clock) || phase == 0; break;
                                case 4: skip = wc != null && !WeightsRoll.roll(wc.mention) || phase == 2; break;
                                case 6: skip = wc != null && !WeightsRoll.roll(wc.bid) || phase == 0; break;
                                default: skip = false; break;
                            }
                            if (skip) {
                                attempt = nextAttempt;
                                continue;
                            }
                            switch (category) {
                                case 0: {
                                    String line = PoolPicker.INSTANCE.pick("follow", ModeManager.useFirst() ? ModeManager.followA : ModeManager.followB);
                                    // A variant from buildVariantAudio, when non-null, replaces
                                    // the pooled line.
                                    String override = MainlineController.buildVariantAudio("follow");
                                    picked = new m3.f_2("兜底互动 · 关注", override != null ? override : line);
                                    break;
                                }
                                case 1: {
                                    String line = PoolPicker.INSTANCE.pick("ice", ModeManager.iceLines);
                                    picked = new m3.f_2("兜底互动 · 帮腔", line);
                                    break;
                                }
                                case 2: {
                                    String line = PoolPicker.INSTANCE.pick("benefit", ModeManager.useFirst() ? ModeManager.benefitA : ModeManager.benefitB);
                                    picked = new m3.f_2("兜底互动 · 福利", line);
                                    break;
                                }
                                case 3: {
                                    picked = new m3.f_2("兜底互动 · 报时", ModeManager.clockText());
                                    break;
                                }
                                case 4: {
                                    WeightsConfig wcs = (WeightsConfig) ProductRepository.weightsState.getValue();
                                    String line = null;
                                    // 按点名权重（百分比）决定是否点名
                                    if (wcs == null || wcs.mention >= 100
                                            || (wcs.mention > 0 && PlatformRandomKt.asJavaRandom(Random.Default).nextFloat() * 100.0F < wcs.mention)) {
                                        String name = pickRandomText();
                                        if (name != null) {
                                            String pfx = ModeManager.prefixFor(name);
                                            line = PoolPicker.INSTANCE.pick("name_call", CollectionHelper.randomOf(
                                                    pfx + "，想看哪款直接说，主播马上给你讲。",
                                                    pfx + " 来了，有想了解的直接发公屏。",
                                                    pfx + "，第一次来可以先点个关注，想看哪款我给你讲。"));
                                        }
                                    }
                                    picked = line != null ? new m3.f_2("兜底互动 · 点名", line) : ModeManager.fallbackPick();
                                    break;
                                }
                                case 5: {
                                    picked = ModeManager.fallbackPick();
                                    break;
                                }
                                // Covers category 6.
                                default: {
                                    String line = PoolPicker.INSTANCE.pick("urge", ModeManager.urgeLines);
                                    String override = MainlineController.buildVariantAudio("urge");
                                    picked = new m3.f_2("兜底互动 · 逼单", override != null ? override : line);
                                    break;
                                }
                            }
                            break;
                        }
                        String tag = (String) picked.K;
                        String text = (String) picked.L;
                        // Reschedules the next category line and records the speaking time that
                        // the 60 s gate checks.
                        ModeManager.nextCategory = nowMs + ModeManager.longInterval();
                        ModeManager.lastSpokenAt = nowMs;
                        ModeManager.setLine(tag + " · " + text);
                        Log.i("EosWelcome", tag + "：" + text);
                        CollectionHelper.log("say " + tag + " :: " + StringsKt.take(text, 24));
                        MainlineController.INSTANCE.enqueueInteraction(text);
                        // Sent as a reply with empty target nick, uid, id and text, since it
                        // answers no particular comment.
                        EosApi.reply(text, "", "", "", "", ConsoleActions.logScriptSpeak(tag));
                    }
                }
            }
        }
    }

    /**
     * Candidates are the stored nicknames of recently entered viewers, excluding blanks and the
     * account's own trimmed name; returns null when none remain.
     */
    public static String pickRandomText() {
        String self = StringsKt.trim(ConsoleState.getAccount()).toString();
        List<String> pool = new ArrayList<String>();
        for (String t : userLastText.values()) if (!StringsKt.isBlank(t) && !t.equals(self)) pool.add(t);
        pool = CollectionsKt.shuffled(pool);
        if (pool.isEmpty()) return null;
        return pool.get(Random.Default.nextInt(pool.size()));
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unchanged; the method never returns, and its return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
