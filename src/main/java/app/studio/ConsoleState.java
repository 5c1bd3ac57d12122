/*
 * Holds the console's session and settings as static observable holders and counters; the class is
 * abstract and every member is static. Session changes go through logout and saveLoginState into
 * the eos_console preferences. saveConsoleState writes every tuning setting, plus the lottery
 * plans as a JSON string, into the same file. Derived limits (coupon and seckill counts, retry
 * delays, stage) combine stored counters with the popularity level from LazyUtils through
 * getRiskMultiplier, then clamp the result. The later fields are second names for earlier holders,
 * so a write through either name changes the same state.
 */
package app.studio;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.lifecycle.Counter;
import androidx.lifecycle.StateFactory;
import androidx.lifecycle.StateHolder;

import app.util.CollectionHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import metrics.LazyUtils;
import mapping.ErrorMapper;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * 主控制台全局状态。
 */
public abstract class ConsoleState {

    /**
     * Until this is set, saveLoginState returns without writing and logout skips clearing the
     * cache.
     */
    public static Context appContext;

    // 会话
    public static final StateHolder loggedIn = StateFactory.of(Boolean.FALSE);
    public static final StateHolder account = StateFactory.of("");
    /**
     * Logout resets this to the current time, not only a login.
     */
    public static final StateHolder loginTime = StateFactory.of(Long.valueOf(0L));

    static {
        StateFactory.of(Boolean.FALSE);
    }

    public static final Counter pendingTasks = new Counter(0);
    public static final Counter activeTasks = new Counter(0);
    public static final Counter retryCount = new Counter(0);
    public static final StateHolder autoSwitch = StateFactory.of(Boolean.FALSE);

    /**
     * Replaced through setStatusMessage, including by logout.
     */
    public static final StateHolder statusMessage = StateFactory.of("登录并进入中控台后自动探测");

    // 优惠券出单 / 秒杀
    public static final Counter pendingRounds = new Counter(0);
    public static final Counter retryRounds = new Counter(0);
    public static final Counter skipCount = new Counter(0);
    public static final StateHolder sessionToken = StateFactory.of("");
    public static final StateHolder liveRoomId = StateFactory.of("");
    public static final StateHolder couponId = StateFactory.of("");
    public static final StateHolder groupId = StateFactory.of("");
    /**
     * Base per-round coupon count; getCouponLimit scales it by getRiskMultiplier before use.
     */
    public static final Counter couponCount = new Counter(10);
    public static final Counter couponMinutes = new Counter(5);
    public static final Counter seckillBatch = new Counter(5);
    /**
     * Restock delay bounds in milliseconds; getRetryDelays scales and clamps both.
     */
    public static final Counter seckillDelayMin = new Counter(8000);
    public static final Counter seckillDelayMax = new Counter(25000);
    public static final Counter seckillJitter = new Counter(2);
    public static final StateHolder seckillAutoRefill = StateFactory.of(Boolean.FALSE);
    public static final Counter cooldownSec = new Counter(60);

    // 评论自动触发（匹配关键词自动发优惠券/开抽奖）
    public static final StateHolder autoSendOn = StateFactory.of(Boolean.FALSE);
    public static final StateHolder couponKeyword = StateFactory.of("优惠券 / 发券 / 领券 / 券");
    public static final StateHolder lotteryKeyword = StateFactory.of("福袋 / 抽奖 / 发福袋");
    public static final StateHolder couponHeatOn = StateFactory.of(Boolean.FALSE);
    public static final Counter couponHeatMin = new Counter(10);
    /**
     * Clamped to 1..50 whenever it is split into a batch and a reserve.
     */
    public static final Counter lotteryTotal = new Counter(5);
    public static final StateHolder lotteryHeatOn = StateFactory.of(Boolean.FALSE);

    public static final StateHolder autoTaskStage = StateFactory.of(Boolean.TRUE);
    public static final StateHolder finishBigOn = StateFactory.of(Boolean.FALSE);
    public static final Counter finishPriceCent = new Counter(0);
    public static final Counter finishCountdownMin = new Counter(10);
    public static final StateHolder coldLotteryOn = StateFactory.of(Boolean.FALSE);
    public static final Counter coldLotteryFirst = new Counter(8);
    public static final Counter coldLotteryGap = new Counter(20);
    public static final Counter coldLotteryMax = new Counter(2);

    // 讲解卡
    public static final StateHolder cardKeyword =
            StateFactory.of("链接 / 怎么买 / 下单 / 购买 / 多少钱 / 价格 / 讲解");
    public static final StateHolder cardAutoOn = StateFactory.of(Boolean.FALSE);
    public static final StateHolder cardLoopOn = StateFactory.of(Boolean.FALSE);
    public static final Counter cardLoopSec = new Counter(60);
    public static final StateHolder selectedCardId = StateFactory.of("");

    // 欢迎词 / 自动回复
    public static final StateHolder welcomeOn = StateFactory.of(Boolean.TRUE);
    public static final StateHolder autoReplyOn = StateFactory.of(Boolean.TRUE);

    // 权益方案
    public static final StateHolder plans = StateFactory.of(EmptyList.INSTANCE);
    /**
     * Index into plans; upsertPlan pulls it back to the last plan when it points past the end.
     */
    public static final Counter activePlan = new Counter(0);

    /** 当前工作方案；索引越界时为 null */
    public static LotteryPlan getActivePlan() {
        java.util.List<LotteryPlan> list = getPlans();
        return (LotteryPlan) CollectionsKt.getOrNull(list, activePlan.get());
    }

    /** 套用高峰档位库存、收尾价格（未设置时沿用方案价格）与 1..30 分钟的倒计时 */
    public static LotteryPlan applyPlanDefaults(LotteryPlan plan) {
        LotteryPlan sized = plan.withFlags(getStageSizes(2));
        Counter counter = finishPriceCent;
        // Example: with finishPriceCent 0 and a plan price of 990 the price stays 990, while 1500
        // overrides it; a countdown of 45 becomes 30, and 0 becomes 1.
        return LotteryPlan.copy(sized, null, 0, null, counter.get() > 0 ? counter.get() : sized.priceCent,
                false, false, null, false, false, CollectionHelper.clampInt(finishCountdownMin.get(), 1, 30), 0,
                null, 28639);
    }

    /**
     * Indexed by the stage numbers resolveStage returns, 0 to 2.
     */
    public static final String[] stageNames = {"冷场", "中场", "高峰"};
    public static final Counter issueMode = new Counter(0);     // 1 = 按传入值分段，否则取 manualStage
    public static final Counter manualStage = new Counter(0);   // 0=冷场 1=中场 2=高峰

    public static final StateHolder autoTune = StateFactory.of(Boolean.TRUE);
    public static final StateHolder autoOpenConsole = StateFactory.of(Boolean.TRUE);

    static {
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("[0-9０-９]"), "compile(...)");
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("[A-Za-zＡ-Ｚａ-ｚ]"), "compile(...)");
    }

    // 评论监听与回复
    public static final StateHolder watchComments = StateFactory.of(Boolean.TRUE);
    public static final StateHolder replyViaConsole = StateFactory.of(Boolean.TRUE);

    static {
        StateFactory.of(0);
    }

    public static String getAccount() {
        return (String) account.getValue();
    }

    public static boolean isAutoReply() {
        return ((Boolean) autoReplyOn.getValue()).booleanValue();
    }

    public static boolean isAutoTune() {
        return ((Boolean) autoTune.getValue()).booleanValue();
    }

    public static boolean isAutoSwitch() {
        return ((Boolean) autoSwitch.getValue()).booleanValue();
    }

    public static String getCouponId() {
        return (String) couponId.getValue();
    }

    public static String getGroupId() {
        return (String) groupId.getValue();
    }

    public static String getLiveRoomId() {
        return (String) liveRoomId.getValue();
    }

    public static boolean isLoggedIn() {
        return ((Boolean) loggedIn.getValue()).booleanValue();
    }

    public static List<LotteryPlan> getPlans() {
        return (List<LotteryPlan>) plans.getValue();
    }

    public static double getRiskMultiplier() {
        // The popularity ladder while auto-tune is on: below 20 gives 0.6, below 40 gives 0.8,
        // below 70 gives 1.0, below 90 gives 1.3, otherwise 1.5. For example, level 35 gives 0.8.
        // Each test calls LazyUtils.level() again rather than reusing one reading.
        if (!isAutoTune()) {
            return 1.0d;
        }
        if (LazyUtils.level() < 20) {
            return 0.6d;
        }
        if (LazyUtils.level() < 40) {
            return 0.8d;
        }
        if (LazyUtils.level() < 70) {
            return 1.0d;
        }
        return LazyUtils.level() < 90 ? 1.3d : 1.5d;
    }

    public static int getLotteryReserve() {
        // The reserve is what remains of the clamped total after the first batch, so batch plus
        // reserve always equals it: a total of 5 gives batch 1 and reserve 4, and a total of 50
        // gives 10 and 40.
        return CollectionHelper.clampInt(lotteryTotal.get(), 1, 50) - getLotteryBatchSize();
    }

    public static int getLotteryBatchSize() {
        // Twenty percent of the clamped total, rounded down by integer division and raised to at
        // least 1: a total of 1 gives 2/10 = 0, which is returned as 1.
        int n = (CollectionHelper.clampInt(lotteryTotal.get(), 1, 50) * 2) / 10;
        if (n < 1) {
            return 1;
        }
        return n;
    }

    public static void logout(String message, boolean clearCache) {
        // The outgoing account is read before it is cleared below, so the cache entries removed
        // are the ones keyed to it.
        String phone = getAccount();
        Context ctx = appContext;
        // Cache clearing needs all three conditions: the caller asked for it, an account is known,
        // and appContext is set. Otherwise only the in-memory session is reset.
        if (clearCache && !StringsKt.isBlank(phone) && ctx != null) {
            SharedPreferences cp = ctx.getSharedPreferences("pm2_product_cache_v1", 0);
            if (!StringsKt.isBlank(phone)) {
                cp.edit().remove(ErrorMapper.cacheKey(phone)).apply();
            }
            String last = cp.getString("last_console_account", "");
            if (last == null) {
                last = "";
            }
            // The last-account marker is removed only when it names this account, so a marker for
            // another account survives.
            if (last.equals(phone)) {
                cp.edit().remove("last_console_account").apply();
            }
        }
        loggedIn.setValue(Boolean.FALSE);
        account.setValue("");
        loginTime.setValue(Long.valueOf(System.currentTimeMillis()));
        // A blank message falls back to the default prompt to scan the login code again.
        setStatusMessage(StringsKt.isBlank(message) ? "登录已失效，请重新扫码" : message);
        // Saving last keeps the stored state in step with the values just set: logged out, with an
        // empty account.
        saveLoginState();
    }

    public static int resolveStage(int row) {
        // With auto-tune on, row is ignored and popularity decides: level 10 gives stage 0, 50
        // gives 1, and 80 gives 2.
        if (isAutoTune()) {
            if (LazyUtils.level() < 20) {
                return 0;
            }
            if (LazyUtils.level() < 70) {
                return 1;
            }
            return 2;
        }
        // In mode 1, row picks the stage with thresholds of 20 and 90: row 45 gives 1 and row 95
        // gives 2. Any other mode returns manualStage as stored, without a range check;
        // getStageName maps out-of-range values to the first name.
        if (issueMode.get() == 1) {
            if (row < 20) {
                return 0;
            }
            return row < 90 ? 1 : 2;
        }
        return manualStage.get();
    }

    public static void saveLoginState() {
        Context ctx = appContext;
        if (ctx == null) {
            return;
        }
        // Each step checks for null and returns without writing when it finds one.
        SharedPreferences prefs = ctx.getSharedPreferences("eos_console", 0);
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor ed = prefs.edit();
        if (ed == null) {
            return;
        }
        SharedPreferences.Editor ed1 = ed.putBoolean("last_logged_in", isLoggedIn());
        if (ed1 == null) {
            return;
        }
        // The account is stored only while logged in, so a save made while logged out records an
        // empty string.
        SharedPreferences.Editor ed2 = ed1.putString("last_account",
                isLoggedIn() ? getAccount() : "");
        if (ed2 == null) {
            return;
        }
        ed2.apply();
    }

    public static void saveConsoleState(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            // Each plan becomes one JSON object, and the whole array is stored as a single string
            // under lottery_plans.
            JSONArray arr = new JSONArray();
            for (LotteryPlan p : getPlans()) {
                JSONObject o = new JSONObject();
                o.put("id", p.planId);
                o.put("name", p.name);
                o.put("stage", p.stage);
                o.put("prizeType", p.prizeType);
                o.put("productName", p.productName);
                o.put("priceCent", p.priceCent);
                o.put("winners", p.winners);
                o.put("taskWatching", p.taskWatching);
                o.put("taskComment", p.taskComment);
                o.put("taskKeyword", p.taskKeyword);
                o.put("taskShare", p.taskShare);
                o.put("taskFans", p.taskFans);
                o.put("countdownMin", p.countdownMin);
                o.put("validDays", p.validDays);
                o.put("templateId", p.templateId);
                arr.put(o);
            }
            // All settings go through one editor and a single apply, so they are committed
            // together; apply writes to disk asynchronously.
            context.getSharedPreferences("eos_console", 0).edit()
                    .putInt("coupon_count", couponCount.get())
                    .putInt("coupon_minutes", couponMinutes.get())
                    .putInt("seckill_batch", seckillBatch.get())
                    .putInt("seckill_delay_min", seckillDelayMin.get())
                    .putInt("seckill_delay_max", seckillDelayMax.get())
                    .putInt("seckill_jitter", seckillJitter.get())
                    .putBoolean("seckill_auto_refill", ((Boolean) seckillAutoRefill.getValue()).booleanValue())
                    .putInt("cooldown_sec", cooldownSec.get())
                    .putBoolean("auto_send_on", ((Boolean) autoSendOn.getValue()).booleanValue())
                    .putString("coupon_kw", (String) couponKeyword.getValue())
                    .putString("lottery_kw", (String) lotteryKeyword.getValue())
                    .putBoolean("coupon_heat_on", ((Boolean) couponHeatOn.getValue()).booleanValue())
                    .putInt("coupon_heat_min", couponHeatMin.get())
                    .putInt("lottery_total", lotteryTotal.get())
                    .putBoolean("lottery_heat_on", ((Boolean) lotteryHeatOn.getValue()).booleanValue())
                    .putBoolean("auto_task_stage", ((Boolean) autoTaskStage.getValue()).booleanValue())
                    .putBoolean("finish_big_on", ((Boolean) finishBigOn.getValue()).booleanValue())
                    .putInt("finish_price_cent", finishPriceCent.get())
                    .putInt("finish_countdown_min", finishCountdownMin.get())
                    .putBoolean("cold_lottery_on", ((Boolean) coldLotteryOn.getValue()).booleanValue())
                    .putInt("cold_lottery_first", coldLotteryFirst.get())
                    .putInt("cold_lottery_gap", coldLotteryGap.get())
                    .putInt("cold_lottery_max", coldLotteryMax.get())
                    .putString("card_kw", (String) cardKeyword.getValue())
                    .putBoolean("card_auto_on", ((Boolean) cardAutoOn.getValue()).booleanValue())
                    .putBoolean("card_loop_on", ((Boolean) cardLoopOn.getValue()).booleanValue())
                    .putInt("card_loop_sec", cardLoopSec.get())
                    .putString("selected_card_id", (String) selectedCardId.getValue())
                    .putInt("active_plan", activePlan.get())
                    .putInt("issue_mode", issueMode.get())
                    .putInt("manual_stage", manualStage.get())
                    .putString("live_room_id", getLiveRoomId())
                    .putString("coupon_id", getCouponId())
                    .putString("groupon_id", getGroupId())
                    .putBoolean("welcome_on", ((Boolean) welcomeOn.getValue()).booleanValue())
                    .putBoolean("auto_reply_on", isAutoReply())
                    .putBoolean("auto_tune", isAutoTune())
                    .putBoolean("auto_open_console", ((Boolean) autoOpenConsole.getValue()).booleanValue())
                    .putBoolean("watch_comments", ((Boolean) watchComments.getValue()).booleanValue())
                    .putBoolean("reply_via_console", ((Boolean) replyViaConsole.getValue()).booleanValue())
                    .putString("lottery_plans", arr.toString())
                    .apply();
        } catch (Throwable thrown) {
            // Any failure, including JSONObject's checked JSONException, is rethrown unchanged,
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static void setStatusMessage(String str) {
        // Kotlin's parameter check throws on null, so callers must pass a string.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        statusMessage.setValue(str);
    }

    public static String getStageName(int row) {
        // Out-of-range stage numbers such as -1 or 3 fall back to the first name.
        if (row >= 0 && row < stageNames.length) {
            return stageNames[row];
        }
        return stageNames[0];
    }

    /** 按档位返回库存：0 → {3,6}，1 → {3,13}，其他 → {6,2} */
    public static int[] getStageSizes(int stage) {
        // Returns a new array on each call, so a caller may change it without affecting later
        // calls.
        switch (stage) {
            case 0: return new int[]{3, 6};
            case 1: return new int[]{3, 13};
            default:return new int[]{6, 2};
        }
    }

    public static int getCouponLimit() {
        // The default of 10 coupons is multiplied, truncated toward zero, then kept within 1..200:
        // a multiplier of 0.6 gives 6, 1.3 gives 13, and 1.5 gives 15.
        return CollectionHelper.clampInt((int) (couponCount.get() * getRiskMultiplier()), 1, 200);
    }

    public static m3.f_2 getRetryDelays() {
        // The multiplier is inverted here, so higher popularity gives shorter delays: a multiplier
        // of 0.8 gives a factor of 1.25.
        double factor = isAutoTune() ? (1.0 / getRiskMultiplier()) : 1.0d;
        // The default 8000 ms times 1.25 gives 10000, which is inside the 3000..180000 range.
        long minMs = CollectionHelper.clampLong((long) (seckillDelayMin.get() * factor), 3000L, 180000L);
        // The maximum stays at least 1000 ms above the clamped minimum and at most 300000: the
        // default 25000 times 1.25 gives 31250.
        return new m3.f_2(Long.valueOf(minMs), Long.valueOf(CollectionHelper.clampLong(
                (long) (seckillDelayMax.get() * factor), minMs + 1000, 300000)));
    }

    public static int getSeckillLimit() {
        // The default batch of 5 times 1.5 is 7.5, which truncates to 7 and is then kept within
        // 1..100.
        return CollectionHelper.clampInt((int) (seckillBatch.get() * getRiskMultiplier()), 1, 100);
    }

    public static void upsertPlan(LotteryPlan plan) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        // Works on a copy and publishes it with setValue, so anything observing the holder sees a
        // new list rather than an in-place change.
        java.util.List<LotteryPlan> list = CollectionsKt.toMutableList(getPlans());
        Iterator it = list.iterator();
        // A linear search by planId: index stops at the first match, or becomes -1 when no plan
        // matches.
        int index = 0;
        while (true) {
            if (it.hasNext()) {
                if (Intrinsics.areEqual(((LotteryPlan) it.next()).planId, plan.planId)) {
                    break;
                } else {
                    index++;
                }
            } else {
                index = -1;
                break;
            }
        }
        // A match is replaced in place and keeps its position; a new id is appended at the end.
        if (index >= 0) {
            list.set(index, plan);
        } else {
            list.add(plan);
        }
        plans.setValue(list);
        Counter counter = activePlan;
        // Only an index past the end is changed, and it moves to the last plan; a selection that
        // is still in range is kept.
        if (counter.get() >= list.size()) {
            int i = list.size() - 1;
            if (i < 0) {
                i = 0;
            }
            counter.set(i);
        }
    }

    // The same states and readings under the other names the screens and workers use.
    public static final Counter couponsPerRound = couponCount;
    public static final Counter couponDurationMinutes = couponMinutes;
    public static final Counter seckillPerRound = seckillBatch;
    public static final Counter popularityThreshold = couponHeatMin;
    /** Whether the console offers lucky bags, as the capability probe found (1 yes, 2 no, 0 not read). */
    public static final Counter defaultFlags = pendingTasks;
    public static final C0.u0_2 autoCouponOnPopularity = (C0.u0_2) couponHeatOn;
    public static final StateHolder autoRestock = seckillAutoRefill;
    public static final StateHolder selectedCouponId = couponId;
    public static final StateHolder selectedGrouponId = groupId;
    public static final StateHolder keywordCardOn = cardAutoOn;
    /** The card the card section shows as picked, which is also the fallback card of keyword pops. */
    public static final StateHolder focusCardId = selectedCardId;
    public static final StateHolder defaultCardId = selectedCardId;
    /** Whether the room is live: set by the page probe and by the console's live-status reply. */
    public static final StateHolder isLive = autoSwitch;
    public static final StateHolder roomId = liveRoomId;
    /** "中控台自动打开并保持": an off-page console is brought back to its home page. */
    public static final StateHolder autoRecoverEnabled = autoOpenConsole;

    public static String getSelectedCouponId() {
        return getCouponId();
    }

    /** The group-buy product whose seckill stock is refilled. */
    public static String getSeckillGroupId() {
        return getGroupId();
    }

    public static String getSelectedProductId() {
        return getGroupId();
    }

    /** The studio channel of this console: the live room id ("" until one is known). */
    public static String channelName() {
        return getLiveRoomId();
    }

    public static List<LotteryPlan> lotteryPlans() {
        return getPlans();
    }

    /** Whether the console page is logged in, so page calls can reach it. */
    public static boolean isConnected() {
        return isLoggedIn();
    }

    /** Whether a manual send can start: the console is logged in. */
    public static boolean isReady() {
        return isLoggedIn();
    }

    public static int scaledCouponCount() {
        return getCouponLimit();
    }

    public static int scaledSeckillCount() {
        return getSeckillLimit();
    }

    public static m3.f_2 restockIntervalMs() {
        return getRetryDelays();
    }

    public static String popularityLevelLabel(int level) {
        return getStageName(level);
    }

    public static void showStatus(String message) {
        setStatusMessage(message);
    }

    /** The page fell back to its login: the session ends as logout ends it. */
    public static void markLoggedOut(String message, boolean clearCache) {
        logout(message, clearCache);
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
