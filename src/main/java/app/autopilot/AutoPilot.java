/*
 * Runs the unattended parts of a live-room console from a periodic tick. Each call tracks when the
 * session started and, while auto mode is on, tries up to five actions in order: seckill stock
 * refill, a cold-room lottery fallback, a lottery near peak popularity, a popularity-gated coupon
 * refill, and a rotating product card. The static busy flag links them: each action starts only
 * while it is false, and the first four set it before their asynchronous request, so later actions
 * in the same tick skip. Counters and the status line sit in static observable holders that the UI
 * reads and the result callbacks update.
 */
package app.autopilot;

import C0.r0_2;
import C0.u0_2;

import android.util.Log;

import metrics.LazyUtils;

import app.studio.ConsoleState;
import app.studio.LotteryPlan;
import app.studio.Promotions;
import app.studio.ValueMapper;

import app.ui2.ConsoleActions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public abstract class AutoPilot {
    /**
     * Characters splitWords splits on; charTable below is this same array, so a change to either
     * one affects both.
     */
    public static final char[] separators = {'/', '、', ',', '，', '|', ';', ' '};
    /**
     * Observable status line written only through setStatus; every automated action reports its
     * latest step here.
     */
    public static final u0_2 statusText = C0.u_2.v("");
    /**
     * Lotteries sent successfully this session; BlessingResultCallback mode 0 increments it, and
     * both lottery actions compare it with lotteryTotal clamped to 1..50.
     */
    public static final r0_2 blessingCount = new r0_2(0);
    public static final r0_2 blessingSentTotal = new r0_2(0);
    /**
     * The heat lottery runs only while this stays below ConsoleState.getLotteryReserve().
     */
    public static final r0_2 cardsSent = new r0_2(0);
    /**
     * Cold-room fallback count; it sets both the cap check and the minute at which the next
     * fallback is due.
     */
    public static final r0_2 sendCount = new r0_2(0);
    /**
     * Incremented by BlessingResultCallback on each successful coupon send.
     */
    public static final r0_2 couponSentCount = new r0_2(0);
    public static final r0_2 routineCount = new r0_2(0);
    public static final r0_2 pendingCount = new r0_2(0);
    /**
     * Last text written by logHintOnce; it is cleared when coupon auto-refill is off.
     */
    public static String lastHint = "";
    /**
     * Millis when auto mode was first seen on, 0 while it is off; minutesSinceLive measures from
     * it.
     */
    public static long liveStartTime;
    public static final LinkedHashMap loggedHints = new LinkedHashMap();
    public static String lastCardId = "";
    public static final HashMap keyCache = new HashMap();
    /**
     * Words normalizeKeyword strips, one after another in this order; longer phrases come before
     * the shorter words inside them, so e.g. 直播间 goes whole before 直播 or 播 could split it.
     */
    public static final List stopWords = D.k_2.K(new String[]{"怎么买", "怎么卖", "多少钱", "多少米", "有没有", "是不是", "这个", "那个", "什么", "哪个", "怎么", "一样", "可以", "直接", "主播", "现在", "今天", "真的", "直播间", "直播", "福袋", "斤", "份", "盒", "袋", "包", "个", "只", "元", "块", "买", "卖", "播", "吗", "呢", "啊", "哦", "啦", "吧"});
    public static final J3.f_2 keywordMatcher = new J3.f_2("多少钱|怎么买|怎么拍|拍哪个|哪个|什么价|怎么卖|价格|几块|多少米|链接|下单|在哪|核销|怎么走|售后|退|坏|烂|补货|还有吗|还有货|买");
    /**
     * Set before an automated request; while true, every tick action is skipped.
     */
    public static boolean busy;
    /**
     * Due time of the next seckill refill; 0 means none is scheduled yet.
     */
    public static long nextRoutineTime;
    /**
     * Start of the coupon refill cooldown.
     */
    public static long lastCouponTime;
    /**
     * Time of the last heat-triggered lottery, used for the 180 s spacing.
     */
    public static long lastBlessingTime;
    /**
     * Rotation index into the card-bearing shelves.
     */
    public static int cardCursor;
    public static long lastTimeCheck;
    /**
     * Time of the last rotated card, compared with the cardLoopSec interval.
     */
    public static long lastCardLoopTime;
    // The same maps, pattern, separators and counter under the names the comment engine and the
    // send callbacks use: per-viewer recent questions, when each viewer was last asked which link,
    // the question pattern that pops a card, and the count of cards popped this session.
    public static final LinkedHashMap<String, List<String>> questionHistory = loggedHints;
    public static final HashMap<String, Long> lastAskAt = keyCache;
    public static final kotlin.text.Regex questionMatcher = keywordMatcher.regex;
    public static final char[] charTable = separators;
    public static final r0_2 productCardCount = pendingCount;

    /**
     * Returns the first plan whose stage equals the argument, falls back to the active plan, and
     * returns null when neither exists. When per-stage auto tasks are on, the result is rebuilt
     * with that stage's sizes through withFlags.
     */
    public static LotteryPlan findBlessingPack(int stage) {
        Object plan;
        java.util.Iterator iterator = ConsoleState.getPlans().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                plan = null;
                break;
            } else {
                plan = iterator.next();
                if (((LotteryPlan) plan).stage == stage) {
                    break;
                }
            }
        }
        LotteryPlan chosen = (LotteryPlan) plan;
        if (chosen == null) {
            chosen = ConsoleState.getActivePlan();
            if (chosen == null) {
                return null;
            }
        }
        if ((Boolean) ConsoleState.autoTaskStage.getValue()) {
            chosen = chosen.withFlags(ConsoleState.getStageSizes(stage));
        }
        return chosen;
    }

    /**
     * Logs only when the text differs from the previous one, so a gate message repeated on every
     * tick appears once.
     */
    public static void logHintOnce(String text) {
        if (B3.k_2.a(text, lastHint)) {
            return;
        }
        lastHint = text;
        Log.i("EosAutoPilot", "券闸门 · " + text + " · " + LazyUtils.describe());
    }

    /**
     * Sends count coupons with the configured coupon id. BlessingResultCallback with mode 1 takes
     * its default branch: it clears busy, bumps couponSentCount on success and writes the status.
     */
    public static void onDanmakuHit(int count) {
        busy = true;
        setStatus("弹幕命中 → 自动发 " + count + " 张券");
        EosApi api = EosApi.INSTANCE;
        String couponId = ConsoleState.getCouponId();
        EosApi.sendCoupon(count, new BlessingResultCallback(count, 1), couponId);
    }

    /**
     * When J3.g_2.z0(keyword) is true the key becomes the fallback with an n: prefix (fallback abc
     * gives n:abc); otherwise the keyword is used unchanged.
     */
    public static String resolveKey(String keyword, String fallback) {
        return !J3.g_2.z0(keyword) ? keyword : "n:".concat(fallback);
    }

    /**
     * Splits text on every separator, maps each piece through J3.g_2.P0, and then keeps only the
     * non-empty results.
     */
    public static ArrayList splitWords(String text) {
        Iterable list = J3.g_2.H0(text, Arrays.copyOf(separators, separators.length));
        ArrayList result = new ArrayList(n3.m_2.j0(list));
        java.util.Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            result.add(J3.g_2.P0((String) iterator.next()).toString());
        }
        // Adjacent, leading or trailing separators yield empty pieces, and this pass drops them.
        ArrayList out = new ArrayList();
        java.util.Iterator resultIterator = result.iterator();
        while (resultIterator.hasNext()) {
            Object next = resultIterator.next();
            if (((String) next).length() > 0) {
                out.add(next);
            }
        }
        return out;
    }

    /**
     * Whole minutes since liveStartTime, e.g. 150000 ms elapsed gives 2. It returns 0 when no
     * start is recorded or the clock moved backwards.
     */
    public static int minutesSinceLive() {
        if (liveStartTime != 0) {
            int minutes = (int) ((System.currentTimeMillis() - liveStartTime) / 60000L);
            if (minutes >= 0) {
                return minutes;
            }
        }
        return 0;
    }

    /**
     * Keeps letters and digits only and lower-cases them with Locale.ROOT, so the result doesn't
     * depend on the device locale. It then deletes each stop word in turn. For example, 这个苹果多少钱？
     * becomes 这个苹果多少钱 and then 苹果.
     */
    public static String normalizeKeyword(String keyword) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int length = keyword.length();
        while (i < length) {
            char ch = keyword.charAt(i);
            if (Character.isLetterOrDigit(ch)) {
                sb.append(ch);
            }
            i++;
        }
        String out = sb.toString().toLowerCase(Locale.ROOT);
        B3.k_2.d(out, "toLowerCase(...)");
        java.util.Iterator iterator = stopWords.iterator();
        while (iterator.hasNext()) {
            String next = (String) iterator.next();
            out = J3.n_2.n0(out, next, "");
        }
        return out;
    }

    public static void setStatus(String text) {
        statusText.setValue(text);
    }

    /**
     * Meant to be called repeatedly. Turning auto mode off resets both the live clock and the
     * seckill schedule, so the next session starts from minute 0.
     */
    public static void tick() {
        if (ConsoleState.isAutoSwitch()) {
            if (liveStartTime == 0) {
                liveStartTime = System.currentTimeMillis();
            }
        } else {
            liveStartTime = 0L;
            nextRoutineTime = 0L;
        }
        if (ConsoleState.isAutoSwitch()) {
            EosApi api = EosApi.INSTANCE;
            // The shelf list is requested while the cache is empty; the card loop at the end of
            // this method reads the same cache.
            if (((List) EosApi.cachedShelves).isEmpty()) {
                api.shelves(new ValueMapper(18));
            }
            // Refill seckill stock after a random delay once popularity allows it
            if ((Boolean) ConsoleState.seckillAutoRefill.getValue() && !busy && !J3.g_2.z0(ConsoleState.getGroupId()) && ConsoleState.isLoggedIn() && ConsoleState.isAutoSwitch()) {
                long now = System.currentTimeMillis();
                long nextTime = nextRoutineTime;
                // A zero time only schedules: this tick sets the due time from the two retry-delay
                // bounds, and the refill itself happens on a later tick.
                if (nextTime == 0) {
                    m3.f_2 delays = ConsoleState.getRetryDelays();
                    nextRoutineTime = E3.d_2.K.e(((Number) delays.K).longValue(), ((Number) delays.L).longValue()) + now;
                } else {
                    if (now >= nextTime) {
                        // Below 20 popularity the refill is put off by one minute instead of
                        // firing.
                        if (LazyUtils.getPopularity() < 20) {
                            nextRoutineTime = now + 60000L;
                        } else {
                            int limit = ConsoleState.getSeckillLimit();
                            busy = true;
                            setStatus("人气放量 → 补 " + limit + " 份秒杀库存");
                            String groupId = ConsoleState.getGroupId();
                            EosApi.refillSeckill(limit, new ConsoleActions(26), groupId);
                        }
                    }
                }
            }
            // Cold-room fallback: scheduled lottery while popularity stays low
            if (Promotions.isNotClerk() && !busy && !ConsoleState.getPlans().isEmpty()) {
                boolean coldOn = ((Boolean) ConsoleState.coldLotteryOn.getValue()).booleanValue();
                int minSinceLive = minutesSinceLive();
                int sent = sendCount.g();
                int clampedCap = D.k_2.o(ConsoleState.coldLotteryMax.g(), 0, 50);
                int first = ConsoleState.coldLotteryFirst.g();
                int gap = ConsoleState.coldLotteryGap.g();
                // due is 1 while fewer lotteries than lotteryTotal (clamped 1..50) have succeeded.
                int due = (blessingCount.g() < D.k_2.o(ConsoleState.lotteryTotal.g(), 1, 50)) ? 1 : 0;
                int online = ((Number) DanmuProcessor.onlineCount.getValue()).intValue();
                if (online < 0) {
                    online = 0;
                }
                int danmuN = ((List) DanmuProcessor.recentDanmu.getValue()).size();
                // Heat is min(messages, 50)*2 plus viewers, clamped to 0..100, so 12 messages and
                // 30 viewers give 54. peakHeat keeps the highest value seen and is the heat
                // lottery's reference.
                int heat = D.k_2.o((danmuN > 50 ? 50 : danmuN) * 2 + online, 0, 100);
                if (heat > LazyUtils.peakHeat) {
                    LazyUtils.peakHeat = heat;
                }
                // Every condition must hold: the cold switch is on, lotteries remain, the cap
                // (clamped 0..50) isn't reached, and heat is under 20.
                if (coldOn && due != 0 && sent < clampedCap && heat < 20) {
                    if (minSinceLive >= (sent * (gap < 1 ? 1 : gap) + (first < 1 ? 1 : first))) {
                        int stage = ConsoleState.resolveStage(minutesSinceLive());
                        LotteryPlan pack = findBlessingPack(stage);
                        // If no plan exists for the stage, nothing is sent and busy stays false.
                        if (pack != null) {
                            busy = true;
                            setStatus("冷场保底 → 发 1 个福袋（" + ConsoleState.getStageName(stage) + "）");
                            EosApi.sendLottery(pack, ConsoleState.getLiveRoomId(), new ConsoleActions(24));
                        }
                    }
                }
            }
            // Lottery when popularity is near its peak, or a final big one when only one is left in the last stage
            if (Promotions.isNotClerk() && ((Boolean) ConsoleState.lotteryHeatOn.getValue()).booleanValue() && !busy && !ConsoleState.getPlans().isEmpty() && cardsSent.g() < ConsoleState.getLotteryReserve()) {
                long now = System.currentTimeMillis();
                // lastBlessingTime changes only when a lottery actually goes out, so a tick that
                // fails the heat test doesn't restart the 180 s wait.
                if (now - lastBlessingTime >= 180000) {
                    int stage = ConsoleState.resolveStage(minutesSinceLive());
                    LotteryPlan plan = findBlessingPack(stage);
                    if (plan != null) {
                        boolean finish = ((Boolean) ConsoleState.finishBigOn.getValue()).booleanValue();
                        int total = D.k_2.o(ConsoleState.lotteryTotal.g(), 1, 50);
                        int remaining = total - blessingCount.g();
                        // The closing lottery needs finishBigOn, stage 2 and at most one lottery
                        // left, e.g. total 5 with 4 sent. It bypasses both heat checks.
                        boolean finishBig = finish && remaining <= 1 && stage == 2;
                        skip:
                        {
                            if (!finishBig) {
                                int online = ((Number) DanmuProcessor.onlineCount.getValue()).intValue();
                                if (online < 0) {
                                    online = 0;
                                }
                                int danmuN = ((List) DanmuProcessor.recentDanmu.getValue()).size();
                                int heat = D.k_2.o((danmuN > 50 ? 50 : danmuN) * 2 + online, 0, 100);
                                if (heat > LazyUtils.peakHeat) {
                                    LazyUtils.peakHeat = heat;
                                }
                                if (heat < 20) {
                                    break skip;
                                }
                                int thrHeat = LazyUtils.peakHeat * 9;
                                // Requires heat*10 >= max(peakHeat*9, 200), i.e. at least 90% of
                                // the peak and never below 20. E.g. a peak of 80 gives a threshold
                                // of 720, so heat must be 72 or more.
                                if (heat * 10 < (thrHeat < 200 ? 200 : thrHeat)) {
                                    break skip;
                                }
                            }
                            lastBlessingTime = now;
                            // For the closing lottery, the stage plan is sent after
                            // applyPlanDefaults. The status text instead prices the active plan,
                            // or a plan built with flags 32767 when there is none.
                            LotteryPlan pack = finishBig ? ConsoleState.applyPlanDefaults(plan) : plan;
                            busy = true;
                            String statusText;
                            if (finishBig) {
                                LotteryPlan active = ConsoleState.getActivePlan();
                                if (active == null) {
                                    active = new LotteryPlan(null, null, null, 32767);
                                }
                                LotteryPlan applied = ConsoleState.applyPlanDefaults(active);
                                // priceCent is shown as currency with two decimals, e.g. 1990
                                // gives ¥19.90. String.format here uses the device's default
                                // locale.
                                statusText = s.r_2.d("收尾大福袋 → ", "加价到 " + String.format("¥%.2f", Arrays.copyOf(new Object[]{Double.valueOf(applied.priceCent / 100.0)}, 1)) + " · " + ConsoleState.finishCountdownMin.g() + " 分钟 · 转发 + 加团");
                            } else {
                                statusText = "人气站上峰值 → 发 1 个福袋";
                            }
                            setStatus(statusText);
                            EosApi.sendLottery(pack, ConsoleState.getLiveRoomId(), new ConsoleActions(25));
                        }
                    }
                }
            }
            // Refill coupons once popularity reaches the trigger, with a cooldown
            if (((Boolean) ConsoleState.autoSendOn.getValue()).booleanValue() && ((Boolean) ConsoleState.couponHeatOn.getValue()).booleanValue()) {
                if (!busy && ConsoleState.isLoggedIn() && ConsoleState.isAutoSwitch()) {
                    int heat = LazyUtils.getPopularity();
                    // Below the trigger, which is clamped to 1..100, the only effect is a log
                    // entry written once per distinct text.
                    int trigger = D.k_2.o(ConsoleState.couponHeatMin.g(), 1, 100);
                    if (heat < trigger) {
                        logHintOnce("人气 " + heat + " 分 < " + trigger + "，暂不自动补券");
                    } else {
                        long now = System.currentTimeMillis();
                        int cool = ConsoleState.cooldownSec.g();
                        // The cooldown is cooldownSec floored at 10 s, e.g. 5 gives 10000 ms.
                        // lastCouponTime is set before the send, so a failed send still waits the
                        // full cooldown.
                        long coolMs = (cool >= 10 ? cool : 10) * 1000L;
                        if (now - lastCouponTime >= coolMs) {
                            lastCouponTime = now;
                            logHintOnce("人气 " + heat + " 分 ≥ " + trigger + " → 自动补券");
                            int perHit = ConsoleState.getCouponLimit();
                            // Without a configured coupon id, it fetches the list first.
                            // CouponListCallback mode 0 then stores a coupon id and calls
                            // onDanmakuHit with perHit.
                            if (J3.g_2.z0(ConsoleState.getCouponId())) {
                                api.coupons(new CouponListCallback(perHit, 0));
                            } else {
                                onDanmakuHit(perHit);
                            }
                        }
                    }
                }
            } else {
                // Clearing lastHint while the gate is off lets the first gate message log again
                // once it is switched back on.
                lastHint = "";
            }
            // Rotate through the product cards that have a card id
            if (((Boolean) ConsoleState.cardLoopOn.getValue()).booleanValue() && !busy) {
                Object listLotteries = EosApi.cachedShelves;
                ArrayList cards = new ArrayList();
                java.util.Iterator it = ((Iterable) listLotteries).iterator();
                while (it.hasNext()) {
                    Object item = it.next();
                    if (!J3.g_2.z0(((ShelfInfo) item).cardId)) {
                        cards.add(item);
                    }
                }
                if (!cards.isEmpty()) {
                    long now = System.currentTimeMillis();
                    // The interval is cardLoopSec clamped to 30..1800 s.
                    long intervalMs = D.k_2.o(ConsoleState.cardLoopSec.g(), 30, 1800) * 1000L;
                    if (now - lastCardLoopTime >= intervalMs) {
                        // Taking cardCursor modulo the current size keeps the index in range when
                        // the list shrinks. E.g. with 3 cards and cursor 5, it picks index 2 and
                        // stores 0.
                        ShelfInfo picked = (ShelfInfo) cards.get(cardCursor % cards.size());
                        cardCursor = (cardCursor + 1) % cards.size();
                        lastCardLoopTime = now;
                        setStatus("无人打字 → 循环弹商品卡：" + picked.name);
                        Log.i("EosAutoPilot", "循环弹卡：" + picked.name + "（cardId=" + picked.cardId + "）");
                        EosApi.switchCard(picked.cardId, new C0.o_2(22, picked));
                    }
                }
            }
        }
    }
}
