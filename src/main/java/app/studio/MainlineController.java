/*
 * Drives the spoken mainline of a live-selling broadcast: it asks the script service for one
 * product's round of segments, plays them in order, moves on to the next product, and fills gaps
 * with transition lines, wait pads, short affirmations, benefit lines and spoken answers to
 * comments. All state is static and shared: requestRound and collectOfficial fill roundSegments,
 * prefetchNext fills nextRound for a following product, swapInNextRound moves it in, and playNext
 * decides what sounds next. The counters session, requestSeq, prefetchSeq and answerSession are
 * captured when work starts and handed to callbacks, and the methods that take an expected session
 * return early once it no longer matches. The flags active, paused, fillerPlaying and
 * interactionBusy, with the player's playing and preparing states, keep one sound going at a time,
 * and stop interrupts the worker threads and resets these flags. The second half exposes the same
 * members under the names other screens and helpers call.
 */
package app.studio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

import app.component.ComponentApi;
import app.component.ComponentScript;

/**
 * Holds no instance state; INSTANCE is only passed as the receiver in the candidate-picker
 * references that playTransition, playWaitPad and playOpening hand to pickCandidate.
 */
public final class MainlineController {
    /**
     * Affirmations played in the current round; playNext allows one per round and resets it to 0
     * when round no longer equals affirmRound.
     */
    public static int affirmPlays;
    public static String lastAffirmPath;
    /**
     * Guards start against a second launch; stop clears it so the mainline can start again.
     */
    public static volatile boolean mainlineStarted;
    /**
     * Set by start from launching MainlineJob under the name pm2-mainline; stop interrupts it and
     * drops the reference.
     */
    public static q3.a mainThread;
    /**
     * Index into products of the product being spoken. playNext moves it forward modulo the list
     * size at the end of a round, official segments move it through their productIdx, and
     * refreshProducts re-seats it when the list changes.
     */
    public static int productIndex;
    public static Thread deepWarmThread;
    /**
     * Counts finished rounds; playNext raises it each time it runs past the end of roundSegments,
     * and the affirmation counters reset whenever it differs from affirmRound.
     */
    public static int round;
    /**
     * Thread returned by ScriptApi.streamScript; requestRound and stop interrupt it before a new
     * round or at shutdown.
     */
    public static Thread streamThread;
    /**
     * Index into roundSegments of the segment playNext plays next; set back to 0 whenever the
     * round list is replaced or cleared for a new product.
     */
    public static int position;
    public static Thread prefetchThread;
    /**
     * Most entry points return at once while this is false; stop clears it, and deepWarm stops
     * between lines once it turns false.
     */
    public static volatile boolean active;
    public static Thread auxThread;
    /**
     * True while the round comes from collectOfficial, which covers every product at once:
     * segments then carry their own productIdx, and an empty or finished round is collected again
     * instead of asking for the next product's round.
     */
    public static volatile boolean officialMode;
    /**
     * Broadcast session number captured when filler, round and opening work starts;
     * resumeAfterFiller compares its argument with it and treats a mismatch as stale.
     */
    public static volatile int session;
    /**
     * Raised for each round request and when refreshProducts drops the product being spoken; the
     * value at request time goes to the round callbacks together with session.
     */
    public static volatile int requestSeq;
    /**
     * Set when a round request or official collection starts; while set, collectOfficial starts no
     * new collection and an empty official round plays wait pads instead.
     */
    public static volatile boolean roundRequested;
    /**
     * Raised by requestRound and refreshProducts as well as by prefetchNext, so the sequence a
     * running prefetch captured stops matching the current one.
     */
    public static volatile int prefetchSeq;
    public static volatile int generation;
    /**
     * Context used by onInteraction and refreshProducts; onInteraction does nothing while it is
     * null.
     */
    public static volatile Context appContext;
    /**
     * Position, product index and round are saved here before an interaction or the cached opening
     * plays, so playback can come back to the same spot.
     */
    public static int savedPosition;
    public static boolean openingPlayed;
    public static int savedIndex;
    /**
     * Retry count while no voice id is known: requestRound and playOpening repost themselves up to
     * 16 times 500 ms apart, 8 s in all, and currentVoiceId resets it to 0 once a voice id turns
     * up.
     */
    public static int voiceWaits;
    public static int savedRound;
    /**
     * Same kind of retry count for probeProductScript while no voice name is known; nothing in
     * this class resets it.
     */
    public static int scriptWaits;
    /**
     * Set while an interaction line or the cold-start warm line is being synthesized or played;
     * playNext and the filler methods hold back while it is set, and stop clears it.
     */
    public static volatile boolean interactionBusy;
    /**
     * Watchdog posted 8 s after the cached opening starts; cancelOpeningWatchdog and stop remove
     * it from mainHandler.
     */
    public static MainlineWatchdog openingWatchdog;
    public static MainlineWatchdog benefitWatchdog;
    /**
     * Allows one background filler synthesis at a time; synthesizeFiller sets it, stop clears it,
     * and playNext reads it right after calling synthesizeFiller to learn whether a benefit filler
     * started.
     */
    public static volatile boolean fillerSynthBusy;
    public static PowerManager.WakeLock wakeLock;
    /**
     * A filler file path that playWaitPad plays once before picking a fresh line; it is dropped
     * when the file is absent or empty.
     */
    public static String pendingWaitPad;
    /**
     * Benefit pads still allowed, at most 2: filterBenefitSegments adds one per new benefit line
     * it strips, and playNext spends one each time a benefit pad starts.
     */
    public static int benefitBudget;
    /**
     * Pools parsed from the bundled affirm_pools.json, kept so the asset is read at most once
     * after a successful parse.
     */
    public static volatile Map fallbackPools;
    /**
     * Rotates playNext through the benefit candidates and the fallback lines; raised on every
     * benefit attempt that gets as far as choosing, whether or not it plays.
     */
    public static int benefitCursor;
    public static boolean answerSynthBusy;
    /**
     * Elapsed-realtime of the last benefit attempt; playNext waits more than 30 s before the next
     * one.
     */
    public static long lastBenefitAt;
    /**
     * Set while an answer clip plays, with answerStartedAt holding the elapsed-realtime of its
     * start; playNextAnswer starts nothing while it is set.
     */
    public static boolean answerPlaying;
    public static long answerStartedAt;
    public static Thread benefitThread;
    /**
     * Answer pipeline generation; stop raises it so answer work queued or in flight under the old
     * value drops out at its next session check.
     */
    public static int answerSession;
    public static AnswerWatchdog answerWatchdog;
    /**
     * Elapsed-realtime when the current prefetch began; playNext gives up on a prefetch older than
     * 10 s.
     */
    public static long prefetchStartedAt;
    /**
     * True from prefetchNext until the prefetch is given up or replaced; prefetchNext starts no
     * second one while it is set.
     */
    public static volatile boolean prefetching;
    /**
     * progressive marks a round whose segments may still be arriving and roundDone that they all
     * have; while progressive holds without roundDone, a segment without audio gets a wait pad
     * instead of being skipped.
     */
    public static volatile boolean progressive;
    public static volatile boolean roundDone;
    /**
     * Set while a transition, wait pad, affirmation, benefit pad or the cached opening plays;
     * playNext and the other fillers hold back while it is set.
     */
    public static volatile boolean fillerPlaying;
    public static final MainlineController INSTANCE = new MainlineController();
    public static final List warmWaitFiles = D.k_2.K(new String[]{"warm_wait_1.mp3", "warm_wait_2.mp3", "warm_wait_3.mp3"});
    /**
     * The two slots with deep pools: the set answers membership tests in prewarmVariables, and the
     * list gives a fixed order to deepWarm, loadFallbackPools and the affirmation shuffle.
     */
    public static final Set deepPoolKeys;
    public static final List deepPoolKeyList;
    /**
     * Per-round cap for each interjection slot; playNext uses 1 for a slot that has no entry here.
     */
    public static final Object slotLimits;
    /**
     * The three affirm slots share one cap: playNext offers one of them only while their combined
     * count this round is below 2.
     */
    public static final Set affirmKeys;
    /**
     * Tags of the preceding segment after which each slot may interject; a slot without an entry
     * gets an empty set and never qualifies.
     */
    public static final Object slotRules;
    /**
     * Each word list holds alternatives separated by |; playNext tests the preceding segment's
     * text against them to tag it when its section is not in knownTags.
     */
    public static final J3.f_2 inviteWords;
    public static final J3.f_2 claimWords;
    public static final J3.f_2 payWords;
    public static final Map slotBlockers;
    /**
     * The lists are tried in the order invite, call, link, price, explain, close; the first one
     * the text satisfies sets the tag, and a text none satisfies is tagged claim.
     */
    public static final J3.f_2 callWords;
    public static final J3.f_2 linkWords;
    public static final J3.f_2 priceWords;
    public static final J3.f_2 explainWords;
    public static final J3.f_2 closeWords;
    /**
     * Gate for affirmations: the preceding segment's text must satisfy this list, so affirmations
     * follow product talk only.
     */
    public static final J3.f_2 productWords;
    /**
     * Stall phrases: applyPools drops each waiting or bide line that the phrase test matches for
     * any of them.
     */
    public static final List waitPhrases;
    /**
     * Built-in filler lines: used when the bide or waiting pool yields nothing, and, with a limit
     * of 10, prewarmed under waiting when both pools are empty.
     */
    public static final List waitLines;
    /**
     * Set by loadConfig so a status refresh starts once; stop sets it back to false so the next
     * start refreshes again.
     */
    public static final C0.u0_2 configRequested;
    public static final C0.u0_2 lastStamp;
    public static final C0.u0_2 pendingItem;
    public static final C0.u0_2 affirmDone;
    public static final C0.u0_2 speedState;
    public static final C0.u0_2 currentAudio;
    public static final C0.u0_2 currentTts;
    /**
     * Pause flag; fillers, rounds, probes and prewarming hold back while it is true, and stop
     * clears it.
     */
    public static final C0.u0_2 paused;
    public static final C0.u0_2 recoveryState;
    public static final C0.u0_2 queueState;
    public static final C0.u0_2 lastRow;
    public static final C0.u0_2 currentText;
    public static final C0.u0_2 nextText;
    public static final C0.u0_2 voiceName;
    public static final C0.u0_2 assistToken;
    /**
     * Handler on the main looper; retries, watchdogs and continuation tasks are posted here, and
     * stop removes the watchdogs and refreshTask.
     */
    public static final Handler mainHandler;
    /**
     * Segments of the round being played, in play order; several alias fields in the second half
     * name this same list, so clearing any of them clears it.
     */
    public static final ArrayList roundSegments;
    /**
     * Products in play order; refreshProducts assigns a new list rather than changing the current
     * one.
     */
    public static List products;
    /**
     * Keys already probed by probeProductScript, guarded by the set's own monitor; a forced probe
     * removes the key first so it runs again.
     */
    public static final HashSet inFlight;
    /**
     * Official lines per product key, the map behind officialCache and scriptCache.
     */
    public static final ConcurrentHashMap pendingKeys;
    /**
     * Product indexes prefetchNext passes over when looking for the next product to prefetch.
     */
    public static final LinkedHashSet readyIndexes;
    /**
     * Interaction texts waiting while a filler or another interaction plays, at most 300;
     * resumeAfterFiller takes one per call and drops them all on a stale session.
     */
    public static final ArrayDeque interactionQueue;
    /**
     * Segments prefetched for product nextRoundIndex; swapInNextRound moves them in only when that
     * index equals productIndex.
     */
    public static final ArrayList nextRound;
    /**
     * Pairs of benefit text and local file path, guarded by the list's own monitor; playNext
     * copies it under the lock before choosing.
     */
    public static final ArrayList benefitPool;
    public static String lastBenefitPath;
    public static String benefitVoice;
    /**
     * Benefit texts already counted, so the same line met again does not raise benefitBudget.
     */
    public static final LinkedHashSet seenBagLines;
    /**
     * -1 means no prefetched round is waiting.
     */
    public static int nextRoundIndex;
    /**
     * Product index whose segment URLs preloadedUrls records; a different productIndex makes
     * preloadSegments start a fresh set.
     */
    public static int preloadedIndex;
    public static final LinkedHashSet preloadedUrls;
    /**
     * Product index the last transition was tried for; -1 allows a transition for the current
     * product again.
     */
    public static int transitionIndex;
    /**
     * Last transition line and the file it came from, passed to pickCandidate and cachedLine so
     * the same line or file is not used twice in a row.
     */
    public static String lastTransition;
    public static String lastTransitionPath;
    /**
     * Same pair for wait pads, used by playWaitPad and the cold-start pad in playOpening.
     */
    public static String lastWaitCandidate;
    public static String lastWaitPath;
    /**
     * Round the affirmation counters belong to; when round differs, playNext resets affirmPlays,
     * affirmCounts and affirmPos.
     */
    public static int affirmRound;
    /**
     * Position of the last affirmation; starting at -10 lets the two-segment gap check pass at the
     * first chance.
     */
    public static int affirmPos;
    /**
     * Affirmations played per slot in the current round, checked against slotLimits.
     */
    public static final HashMap affirmCounts;
    /**
     * Recent transition and wait-pad lines, at most 12 each, kept by pickCandidate to avoid
     * repeats.
     */
    public static final ArrayDeque transitionHistory;
    public static final ArrayDeque waitHistory;
    /**
     * Slot name to list of lines; applyPools and loadFallbackPools build a new map and assign it,
     * so readers never see a map in mid-change.
     */
    public static volatile Object poolMap;
    /**
     * Pairs of pool key and cache slot that prewarmVariables walks; only warmup is cached under
     * another name, warm.
     */
    public static final List prewarmSlots;
    /**
     * Voice key last prewarmed; prewarmVariables does nothing more for the same key.
     */
    public static volatile String prewarmKey;
    public static Thread prewarmThread;
    /**
     * Voice keys prewarmVariables does not queue for deep warming.
     */
    public static final Set prewarmedKeys;
    /**
     * Pairs of voice key and voice id for the deep-warm worker; prewarmVariables queues a key only
     * when neither queue holds it, and stop clears both.
     */
    public static final LinkedBlockingQueue affirmQueue;
    public static final LinkedBlockingQueue affirmRetryQueue;
    public static final d2.a refreshTask;
    /**
     * Voice id that currentVoiceId adopted from the draft profile.
     */
    public static volatile String lastVoiceId;
    /**
     * Login token deepWarm uses; deepWarm does nothing while it fails the check.
     */
    public static volatile String deepWarmToken;
    /**
     * Answer jobs waiting to be synthesized, taken one at a time by drainAnswers.
     */
    public static final ArrayDeque synthQueue;
    /**
     * Pairs of clip path and answer job ready to play, taken one at a time by playNextAnswer.
     */
    public static final ArrayDeque answerQueue;
    public static final Set knownTags;

    static {
        D.k_2.K(new String[]{"各位家人们，我先把今天要上的品捋一遍，这就讲。",
                "各位宝子们，先把关注点一点，我这就接着讲。",
                "刚进来的家人们点个关注，我把价格和规格一件件说清楚。"});
        deepPoolKeys = g.a.T(new String[]{"body_state", "soft_close"});
        deepPoolKeyList = D.k_2.K(new String[]{"body_state", "soft_close"});
        // Each slot's per-round cap, paired as slot name and count; soft_close is the only slot
        // allowed twice.
        m3.f_2[] limitPairs = new m3.f_2[7];
        Integer agreeLimit = 1;
        limitPairs[0] = new m3.f_2("affirm_agree", agreeLimit);
        Integer clearLimit = 1;
        limitPairs[1] = new m3.f_2("affirm_clear", clearLimit);
        Integer callLimit = 1;
        limitPairs[2] = new m3.f_2("affirm_call", callLimit);
        Integer bodyLimit = 1;
        limitPairs[3] = new m3.f_2("body_state", bodyLimit);
        Integer softCloseLimit = 2;
        limitPairs[4] = new m3.f_2("soft_close", softCloseLimit);
        Integer plainLimit = 1;
        limitPairs[5] = new m3.f_2("plain_talk", plainLimit);
        Integer festivalLimit = 1;
        limitPairs[6] = new m3.f_2("festival", festivalLimit);
        slotLimits = n3.v_2.Y(limitPairs);
        affirmKeys = g.a.T(new String[]{"affirm_agree", "affirm_clear", "affirm_call"});
        // Allowed preceding tags per slot; for example affirm_clear follows only explain and
        // affirm_call only call.
        m3.f_2[] rulePairs = new m3.f_2[7];
        Set agreeTags = g.a.T(new String[]{"claim", "price", "close"});
        rulePairs[0] = new m3.f_2("affirm_agree", agreeTags);
        Set clearTags = g.a.S("explain");
        m3.f_2 clearRule = new m3.f_2("affirm_clear", clearTags);
        Set callTags = g.a.S("call");
        m3.f_2 callRule = new m3.f_2("affirm_call", callTags);
        Set bodyTags = g.a.T(new String[]{"claim", "price", "explain", "close"});
        m3.f_2 bodyRule = new m3.f_2("body_state", bodyTags);
        Set softCloseTags = g.a.T(new String[]{"price", "claim", "close"});
        m3.f_2 softCloseRule = new m3.f_2("soft_close", softCloseTags);
        Set plainTags = g.a.T(new String[]{"claim", "price"});
        m3.f_2 plainRule = new m3.f_2("plain_talk", plainTags);
        Set festivalTags = g.a.T(new String[]{"price", "claim", "close"});
        m3.f_2 festivalRule = new m3.f_2("festival", festivalTags);
        rulePairs[1] = clearRule;
        rulePairs[2] = callRule;
        rulePairs[3] = bodyRule;
        rulePairs[4] = softCloseRule;
        rulePairs[5] = plainRule;
        rulePairs[6] = festivalRule;
        slotRules = n3.v_2.Y(rulePairs);
        // Each pattern lists its alternatives separated by |.
        inviteWords = new J3.f_2("进来|欢迎|划到|别走|留下来|新来的|刚进来|家人们|宝子们|待一会儿|看看我");
        claimWords = new J3.f_2("账|价|钱|块|元|划算|便宜|贵|成本|亏|这个数");
        payWords = new J3.f_2("拍一单|下单|核销|自提|不花钱");
        // PipelineSegment beats next to which body_state may not interject.
        slotBlockers = Collections.singletonMap("body_state", g.a.T(new Integer[]{6, 7, 8}));
        callWords = new J3.f_2("扣个|扣1|扣 1|公屏|点个关注|关注点|点个赞");
        linkWords = new J3.f_2("点下方|左下|小黄车|链接|购物车|点进去|点开");
        priceWords = new J3.f_2("价|块|元|优惠|划算|贵|便宜");
        explainWords = new J3.f_2("规格|斤|克|箱|装|净含量|口感|吃法|做法|配料");
        closeWords = new J3.f_2("拍一单|下单|到店|核销|自提|不满意|保障|放心|退款");
        productWords = new J3.f_2("品|价|规格|袋|斤|箱|到店|核销|口感|产地|门店|链接|拍|下单|自提|装|货");
        waitPhrases = D.k_2.K(new String[]{"别急", "稍等", "马上", "等一下",
                "正在调", "正在把链接", "卡了一小下",
                "等一秒", "喝口水", "口水咽", "再给我两秒"});
        waitLines = D.k_2.K(new String[]{"这个品先讲到这里，下一个直接报价格和规格。",
                "左上角商品链接先看位置，接着讲下一个。",
                "前面这个喜欢就先拍，后面还有同价位的。",
                "咱店里主打产地直供，到店自提，下一个接着说。",
                "没点关注的家人点个关注，下一个品接着报。",
                "这个品核销很简单，到店看实物再核销。",
                "价格都是签好的价，门店直拉省了中间商。",
                "下单走下方链接，到店自提，下一个品接着讲。",
                "左上角是商品链接，新进来的朋友先看位置。",
                "咱们这边产品多店通用，家附近就能提货。",
                "关注点一下，价格和规格都摆在链接里。",
                "有喜欢的直接点下方链接，价格都写清楚了。",
                "咱们店是本地好评榜门店，品质有底。",
                "这件讲完咱们看下一个，价格都在链接里。",
                "这个品讲完了，换下一个接着说。",
                "下面这个是另一个规格，价格单独标着。",
                "换品了，链接跟着换，看清楚再点。",
                "下一个品门店覆盖更广，就近选一个。",
                "这个品先放一放，看下一个合不合适。",
                "接着看下一个，同样是产地直供。",
                "换个品，价格和规格重新报一遍。",
                "下一个是本店常卖的，回头客多。",
                "换到下一个，链接和规格都更新了。",
                "这个品到这儿，下一个直接看实物图。",
                "新进来的家人先点个关注，等下对得上号。",
                "这波讲完还有下一样，先看看链接里的规格。",
                "有想问的把问题打在公屏上，我一条条回。",
                "今天上的都是本地能提的货。",
                "价格和规格都在链接里，点开看看合不合适。",
                "咱们这边门店多，就近提货方便。",
                "第一次来的家人，先看看链接里的实物图。",
                "这批货是按门店分的，哪个店近就选哪个。",
                "想尝鲜的可以先拍一单，到店看了再核销。",
                "到店核销很简单，看到实物再决定。",
                "不核销不花钱，这点可以放心。",
                "这几个品都是回头客带起来的。",
                "咱们就讲实在的，规格、价格、核销都说清楚。",
                "有问题直接问，不用客气。",
                "链接里的信息都在，慢慢看。",
                "这批门店分得散，就近选一个。",
                "咱们不整虚的，能提货、能核销。",
                "价位和规格都摆在这儿，自己对比着看。",
                "先把链接收藏一下，回头好找。",
                "讲得快，有没听清的往回看链接。",
                "门店自提，时间自己定。",
                "咱们不催单，合适再拍。",
                "每个品的链接都单独放着，看清楚再点。",
                "这个品的规格就这些，看清楚了再点。",
                "门店分布我再说一遍，就近选一个就行。",
                "想对比的先看链接里的实物图。",
                "上一个品还在，链接没撤。",
                "新进来的家人先看下面的商品卡。",
                "咱们店里东西多，一个一个来。",
                "价格都是门店统一价，不用到处比。",
                "这个品的产地写在链接详情里。",
                "有想问的直接打在公屏。",
                "提货时间自己定，不用凑一起。",
                "买过的家人应该知道，核销很快。",
                "核销就是到店扫一下，不排队。",
                "门店多的地方，走两步就到。",
                "规格不一样，价格也不一样，看清再拍。",
                "这个品讲完了，接着看下一个。",
                "同价位的还有两个，等下一起看。",
                "链接里能看到门店距离，选近的。",
                "头一回看的，先点开链接熟悉一下。",
                "咱们不搞虚的，实物就这个样子。",
                "觉得这个价格合适的可以先记一下。",
                "后面还有别的品，不用急着走。",
                "有问题扣在公屏，我一条条看。",
                "这些都是常卖的，回头客不少。",
                "门店自提，不用等配送。",
                "价格标在链接里，不会到店变。",
                "想看细节的把链接点开看大图。",
                "这批货按门店分的，就近拿。",
                "讲得快，没听清的往回看链接。",
                "该说的都在链接里写着。",
                "咱们这边品类多，慢慢挑。",
                "这个品先不急着定，看完下一个再说。",
                "关注的家人应该收到提示了。",
                "门店地址在链接下方，点开能看到。",
                "规格按家里人数选就行。",
                "到店提货记得带上手机。",
                "这一批货量不算多。",
                "说回这个品，价格和规格都摆着。",
                "下面这个品更划算一点。",
                "链接更新了，别点上一个。",
                "咱们接着往下讲。"});
        Boolean off = Boolean.FALSE;
        // All observable states start empty, false or zero before any broadcast.
        configRequested = C0.u_2.v(off);
        lastStamp = C0.u_2.v(0L);
        pendingItem = C0.u_2.v(null);
        affirmDone = C0.u_2.v(off);
        speedState = C0.u_2.v(0.0F);
        currentAudio = C0.u_2.v("");
        currentTts = C0.u_2.v(null);
        paused = C0.u_2.v(off);
        recoveryState = C0.u_2.v(null);
        n3.s_2 emptyList = n3.s_2.K;
        queueState = C0.u_2.v(emptyList);
        C0.u_2.v(emptyList);
        lastRow = C0.u_2.v(null);
        currentText = C0.u_2.v(null);
        nextText = C0.u_2.v(null);
        voiceName = C0.u_2.v(null);
        assistToken = C0.u_2.v(null);
        mainHandler = new Handler(Looper.getMainLooper());
        roundSegments = new ArrayList<>();
        products = emptyList;
        inFlight = new HashSet<>();
        pendingKeys = new ConcurrentHashMap<>();
        readyIndexes = new LinkedHashSet<>();
        interactionQueue = new ArrayDeque<>();
        nextRound = new ArrayList<>();
        benefitPool = new ArrayList<>();
        lastBenefitPath = "";
        benefitVoice = "";
        seenBagLines = new LinkedHashSet<>();
        // -1 marks that no prefetched round, preloaded product or transition is recorded.
        nextRoundIndex = -1;
        preloadedIndex = -1;
        preloadedUrls = new LinkedHashSet<>();
        transitionIndex = -1;
        lastTransition = "";
        lastTransitionPath = "";
        lastWaitCandidate = "";
        lastWaitPath = "";
        affirmRound = -1;
        affirmPos = -10;
        affirmCounts = new HashMap<>();
        transitionHistory = new ArrayDeque<>();
        waitHistory = new ArrayDeque<>();
        poolMap = n3.t_2.K;
        // Pool key first, cache slot second, in the order prewarmVariables queues them.
        m3.f_2[] slotPairs = new m3.f_2[15];
        slotPairs[0] = new m3.f_2("warmup", "warm");
        m3.f_2 followSlot = new m3.f_2("follow", "follow");
        m3.f_2 waitingSlot = new m3.f_2("waiting", "waiting");
        m3.f_2 bideSlot = new m3.f_2("bide", "bide");
        m3.f_2 urgeSlot = new m3.f_2("urge", "urge");
        m3.f_2 endingSlot = new m3.f_2("ending", "ending");
        m3.f_2 priceWhySlot = new m3.f_2("price_why", "price_why");
        m3.f_2 faultSlot = new m3.f_2("fault", "fault");
        slotPairs[1] = followSlot;
        m3.f_2 agreeSlot = new m3.f_2("affirm_agree", "affirm_agree");
        m3.f_2 clearSlot = new m3.f_2("affirm_clear", "affirm_clear");
        m3.f_2 callSlot = new m3.f_2("affirm_call", "affirm_call");
        m3.f_2 bodySlot = new m3.f_2("body_state", "body_state");
        m3.f_2 softCloseSlot = new m3.f_2("soft_close", "soft_close");
        m3.f_2 plainSlot = new m3.f_2("plain_talk", "plain_talk");
        m3.f_2 festivalSlot = new m3.f_2("festival", "festival");
        slotPairs[2] = waitingSlot;
        slotPairs[3] = bideSlot;
        slotPairs[4] = urgeSlot;
        slotPairs[5] = endingSlot;
        slotPairs[6] = priceWhySlot;
        slotPairs[7] = faultSlot;
        slotPairs[8] = agreeSlot;
        slotPairs[9] = clearSlot;
        slotPairs[10] = callSlot;
        slotPairs[11] = bodySlot;
        slotPairs[12] = softCloseSlot;
        slotPairs[13] = plainSlot;
        slotPairs[14] = festivalSlot;
        prewarmSlots = D.k_2.K(slotPairs);
        prewarmKey = "";
        // Wrapped so each single operation on the set is synchronized.
        prewarmedKeys = Collections.synchronizedSet(new HashSet<>());
        affirmQueue = new LinkedBlockingQueue<>();
        affirmRetryQueue = new LinkedBlockingQueue<>();
        refreshTask = new d2.a(1);
        lastVoiceId = "";
        deepWarmToken = "";
        synthQueue = new ArrayDeque<>();
        answerQueue = new ArrayDeque<>();
        // PipelineSegment tags accepted as they are. Any other tag is classified from the text before
        // affirmation rules apply.
        knownTags = g.a.T(new String[]{"claim", "price", "explain", "call", "link", "close", "invite", "question", "selfqa"});
    }

    /**
     * Installs new line pools after filtering them: lines that fail the check are dropped, waiting
     * and bide lines matching a stall phrase are dropped, and benefit lines go while BenefitGate
     * disallows them. Slots left with no lines are removed, and the result replaces poolMap in one
     * write. An empty argument returns at once and keeps the current pools. Example: a waiting
     * pool of two lines, one matching a stall phrase, keeps one line; a slot whose only line is a
     * benefit line disappears while the gate disallows.
     */
    public static void applyPools(Map pools) {
        if (pools.isEmpty()) {
            return;
        }
        // The gate is read once, so the whole pass filters against one state of it.
        boolean benefitAllowed = BenefitGate.isAllowed();
        LinkedHashMap filtered = new LinkedHashMap<>(n3.v_2.X(pools.size()));
        for (Map.Entry entry : (Set<Map.Entry>) pools.entrySet()) {
            Object key = entry.getKey();
            String slot = (String) entry.getKey();
            Iterable lines = (List) entry.getValue();
            ArrayList kept = new ArrayList<>();
            // The label lets the phrase loop skip to the next line as soon as one phrase matches.
            nextLine: for (Object line : lines) {
                String text = (String) line;
                if (!J3.g_2.z0(text)) {
                    // waiting fillers must not sound like a stall
                    if (g.a.T(new String[]{"waiting", "bide"}).contains(slot)) {
                        for (Object phrase : waitPhrases) {
                            if (J3.g_2.r0(text, (String) phrase, false)) {
                                continue nextLine;
                            }
                        }
                    }
                    if (!benefitAllowed && BenefitGate.isBenefitLine(text)) {
                        continue;
                    }
                    kept.add(line);
                }
            }
            filtered.put(key, kept);
        }
        // Slots whose lists came out empty are left out, so a lookup returns null rather than an
        // empty list.
        AbstractMap nonEmpty = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
            if (!((List) entry.getValue()).isEmpty()) {
                nonEmpty.put(entry.getKey(), entry.getValue());
            }
        }
        poolMap = nonEmpty;
    }

    /**
     * Moves to another product and asks for its round at once; ignored while inactive or with no
     * products. The index comes from target and the bounds 0 and size−1, and the transition and
     * preload markers are reset so both run again for the new product.
     */
    public static void jumpTo(int target, Context context, String token) {
        if (active && !((List) products).isEmpty()) {
            productIndex = D.k_2.o(target, 0, ((List) products).size() - 1);
            transitionIndex = -1;
            preloadedIndex = -1;
            preloadedUrls.clear();
            roundSegments.clear();
            position = 0;
            requestRound(context, token);
        }
    }

    /**
     * Finds the first product matching query and jumps to it: name and query are tested in both
     * directions, then local id, link number and ordinal as text. found counts the products passed
     * over, so it ends as the matching index, or -1 when none matches and nothing happens.
     * Example: when the third product is the first to match, found ends at 2. A query that is
     * empty after processing is ignored.
     */
    public static void jumpToQuery(Context context, String token, String query) {
        if (active && !((List) products).isEmpty()) {
            String needle = J3.g_2.P0(query).toString();
            if (needle.length() != 0) {
                Iterator iterator = ((List) products).iterator();
                int found = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = -1;
                        break;
                    }
                    ProductItem product = (ProductItem) iterator.next();
                    if (J3.g_2.r0(product.name, needle, true) || J3.g_2.r0(needle, product.name, true)
                            || B3.k_2.a(product.localId, needle) || B3.k_2.a(product.linkNo, needle)
                            || B3.k_2.a(String.valueOf(product.ordinal), needle)) {
                        break;
                    }
                    found++;
                }
                if (found < 0) {
                    return;
                }
                jumpTo(found, context, token);
            }
        }
    }

    /**
     * Starts a fresh round for the product at productIndex. While no voice id is known it reposts
     * itself up to 16 times 500 ms apart, then goes on anyway. It interrupts the stream, prefetch
     * and aux threads, drops any prefetched round and bumps prefetchSeq; with no products, or no
     * product at the index, it posts a dispatch task and stops. Otherwise it captures session and
     * a new requestSeq, marks the round requested and still arriving, clears the segments and
     * sends the request with a ProductScriptCallback carrying both numbers and the index.
     */
    public static void requestRound(Context context, String token) {
        if (J3.g_2.z0(currentVoiceId())) {
            int waits = voiceWaits;
            if (waits < 16) {
                voiceWaits = waits + 1;
                mainHandler.postDelayed(new app.ui2.DanmuTask(context, token, 3), 500L);
                return;
            }
        }
        try {
            // Each interrupt sits in its own try, so a failure on one thread still lets the others
            // be interrupted and their fields cleared.
            Thread thread = streamThread;
            if (thread != null) {
                thread.interrupt();
            }
        } catch (Throwable e) {
            z.c_2.n(e);
        }
        streamThread = null;
        try {
            Thread thread = prefetchThread;
            if (thread != null) {
                thread.interrupt();
            }
        } catch (Throwable e) {
            z.c_2.n(e);
        }
        prefetchThread = null;
        try {
            Thread thread = auxThread;
            if (thread != null) {
                thread.interrupt();
            }
        } catch (Throwable e) {
            z.c_2.n(e);
        }
        auxThread = null;
        prefetching = false;
        // A prefetched round belongs to the old plan and is discarded, so swapInNextRound cannot
        // play it.
        nextRound.clear();
        nextRoundIndex = -1;
        officialMode = false;
        progressive = false;
        prefetchSeq++;
        if (((List) products).isEmpty()) {
            mainHandler.post(new DispatchRunnable(2));
            return;
        }
        Object list = products;
        ProductItem product = (ProductItem) n3.l_2.s0(productIndex, (List) list);
        if (product == null) {
            mainHandler.post(new DispatchRunnable(3));
            return;
        }
        int currentSession = session;
        requestSeq++;
        int seq = requestSeq;
        int index = productIndex;
        // These flags mark a round requested but not complete, so playNext plays wait pads on the
        // empty list until segments arrive.
        roundRequested = true;
        progressive = true;
        roundDone = false;
        roundSegments.clear();
        position = 0;
        mainHandler.post(new DispatchTask2(5, product));
        String key = productKey(product);
        String name = product.name;
        String voice = (String) voiceName.getValue();
        // An unset voice name is sent as an empty string.
        String voiceOrEmpty = voice == null ? "" : voice;
        String category = product.category;
        ScriptApi.requestRound(key, name, voiceOrEmpty, category, "1", "主播", HostAssistSelector.assist.name,
                HostAssistSelector.assist.voiceId, new ProductScriptCallback(seq, currentSession, index, context, token, key, product));
    }

    /**
     * Opens a streamed script for product and keeps the returned thread in streamThread so
     * requestRound and stop can interrupt it. The product fields, both voices and the official
     * sources go to ScriptApi.streamScript, with an error logger and two build callbacks that
     * carry seq, currentSession and index.
     */
    public static void startStream(Context context, String token, ProductItem product, int currentSession, int seq,
            int index, List sources) {
        String name = product.name;
        String price = product.price;
        String linkNo = product.linkNo;
        // The script id is the link number, falling back to the local id when the link number
        // fails the check.
        String scriptId = J3.g_2.z0(linkNo) ? product.localId : linkNo;
        String key = productKey(product);
        int ordinal = product.ordinal;
        String brand = product.brand;
        String category = product.category;
        String sold = product.sold;
        String spec = product.spec;
        String voice = currentVoiceName();
        String voiceId = currentVoiceId();
        streamThread = ScriptApi.streamScript(token, name, price, scriptId, key, voice, voiceId,
                HostAssistSelector.assist.name, HostAssistSelector.assist.voiceId, ordinal, brand, category, sold, spec, sources,
                new TaskErrorLogger(seq, currentSession, 0),
                new MainlineBuildCallback(seq, currentSession, index, context, token, 0),
                new MainlineBuildCallback(seq, currentSession, index, context, token, 1));
    }

    /**
     * Returns the segments unchanged while BenefitGate allows benefit lines; otherwise returns a
     * new list without them. Each stripped text not counted before also raises benefitBudget by
     * one, capped at 2, so stripped benefit lines can come back later as pads. Example: budget 1
     * and three new benefit texts give 4, stored as 2; the same three texts in a later round add
     * nothing.
     */
    public static List filterBenefitSegments(List segments) {
        if (BenefitGate.isAllowed()) {
            return segments;
        }
        ArrayList kept = new ArrayList<>();
        Iterator iterator = segments.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            PipelineSegment segment = (PipelineSegment) item;
            if (!BenefitGate.isBenefitLine(segment.text)) {
                kept.add(item);
            }
        }
        int newBagLines = 0;
        if (!segments.isEmpty()) {
            for (PipelineSegment segment : (List<PipelineSegment>) segments) {
                if (BenefitGate.isBenefitLine(segment.text) && seenBagLines.add(J3.g_2.P0(segment.text).toString())) {
                    newBagLines++;
                }
            }
        }
        // Logged only when something was removed.
        if (segments.size() != kept.size()) {
            int removed = segments.size() - kept.size();
            int keptCount = kept.size();
            int total = segments.size();
            Log.i("Mainline",
                    s.r_2.e("福利闸门：店员开播，剔除福袋段 ",
                    removed, " 条（保留 ", keptCount, "/").append(total).append("）").toString());
        }
        if (newBagLines > 0) {
            int budget = benefitBudget + newBagLines;
            benefitBudget = budget > 2 ? 2 : budget;
        }
        return kept;
    }

    /**
     * Synthesizes one filler line in the background when no filler plays or is being synthesized;
     * fillerSynthBusy is set before the request so a second call returns at once. The callback
     * receives the session at request time.
     */
    public static void synthesizeFiller(Context context, String token, String text) {
        if (active && !J3.g_2.z0(text) && !(Boolean) paused.getValue() && !fillerPlaying && !fillerSynthBusy) {
            int currentSession = session;
            fillerSynthBusy = true;
            Log.i("Mainline", "过渡垫场后台合成：".concat(text));
            ScriptApi.synthesizeLine(token, text, currentVoiceId(), nightGain(),
                    new C0.v_2(currentSession, context, token));
        }
    }

    /**
     * Launches the mainline job once; later calls are ignored until stop clears mainlineStarted.
     */
    public static void start(Context context, long liveId, String token) {
        if (mainlineStarted) {
            return;
        }
        mainlineStarted = true;
        mainThread = D.k_2.a0("pm2-mainline", new MainlineJob(context, liveId, token), 23);
    }

    /**
     * Builds one official round covering all products. Each product gets its own synchronized
     * bucket; a product without component ids gets one empty script at once, the others fetch
     * their component scripts asynchronously. finished counts products done, and when it reaches
     * the product count finishCollect merges the buckets in product order for the LineCallback. A
     * pm2-collect-official job receives the same counters and buckets. Nothing starts while
     * inactive, paused, with no products or with a round already requested.
     */
    public static void collectOfficial(Context context, String token) {
        if (active && !(Boolean) paused.getValue() && !((List) products).isEmpty() && !roundRequested) {
            int currentSession = session;
            requestSeq++;
            int seq = requestSeq;
            roundRequested = true;
            progressive = true;
            int next = 0;
            roundDone = false;
            officialMode = true;
            roundSegments.clear();
            position = 0;
            mainHandler.post(new DispatchRunnable(1));
            LineCallback callback = new LineCallback(seq, currentSession, context, token);
            int size = ((List) products).size();
            List[] buckets = new List[size];
            for (int slot = 0; slot < size; slot++) {
                buckets[slot] = Collections.synchronizedList(new ArrayList<>());
            }
            AtomicInteger finished = new AtomicInteger(0);
            AtomicInteger delivered = new AtomicInteger(0);
            Iterator iterator = ((Iterable) products).iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // slot is this product's bucket index, so results land in product order whatever
                // order they arrive in.
                int slot = next;
                next = slot + 1;
                ProductItem product = (ProductItem) item;
                String componentIds = product.findLocalId();
                if (J3.g_2.z0(componentIds)) {
                    buckets[slot].add(emptyScript(product));
                    // A product with nothing to fetch still counts as finished, so a list where no
                    // product has component ids completes here without any fetch.
                    if (finished.incrementAndGet() == ((List) products).size()) {
                        finishCollect(delivered, callback, buckets);
                    }
                    continue;
                }
                List ids = D.k_2.J(componentIds);
                W.r0_2 onScripts = new W.r0_2(buckets, slot, product, finished, delivered, callback);
                ComponentApi.fetchScripts(ids, onScripts);
            }
            D.k_2.a0("pm2-collect-official", new W.J_2(finished, buckets, delivered, callback, 5), 23);
        }
    }

    /**
     * Generates a product's script from its official lines: texts and titles are taken in the same
     * order, so the i-th title belongs to the i-th text, and a dispatch task with seq and session
     * is posted first. The ProductScriptCallback carries seq, session, index and the sources.
     */
    public static void generateFromComponents(Context context, String token, ProductItem product, int currentSession,
            int seq, int index, List sources) {
        mainHandler.post(new J.i_2(seq, currentSession, product));
        ArrayList texts = new ArrayList<>(n3.m_2.j0(sources));
        Iterator iterator = sources.iterator();
        while (iterator.hasNext()) {
            texts.add(((OfficialLine) iterator.next()).text);
        }
        ArrayList ids = new ArrayList<>(n3.m_2.j0(sources));
        Iterator idIterator = sources.iterator();
        while (idIterator.hasNext()) {
            ids.add(((OfficialLine) idIterator.next()).title);
        }
        String voice = currentVoiceName();
        ScriptApi.generateScript(product, texts, ids, voice, null, HostAssistSelector.assist.name, HostAssistSelector.assist.voiceId,
                new ProductScriptCallback(seq, currentSession, index, product, context, token, sources, 0), 48);
    }

    /**
     * Shuts the mainline down: interrupts the five worker threads, empties the deep-warm queues,
     * removes the opening and benefit watchdogs and refreshTask, releases a held wake lock and
     * clears the thread fields and playback flags. configRequested goes back to false so the next
     * start reloads the config, answerSession is raised so earlier answer work drops out, and both
     * voice slots are replaced with empty ones. roundSegments, products and openingPlayed are left
     * as they are.
     */
    public static void stop(boolean silenceComments) {
        mainlineStarted = false;
        ProductOverlay.clear();
        try {
            Thread thread = mainThread;
            if (thread != null) {
                thread.interrupt();
            }
        } catch (Throwable e) {
            z.c_2.n(e);
        }
        try {
            Thread thread = streamThread;
            if (thread != null) {
                thread.interrupt();
            }
        } catch (Throwable e) {
            z.c_2.n(e);
        }
        try {
            Thread thread = prefetchThread;
            if (thread != null) {
                thread.interrupt();
            }
        } catch (Throwable e) {
            z.c_2.n(e);
        }
        try {
            Thread thread = auxThread;
            if (thread != null) {
                thread.interrupt();
            }
        } catch (Throwable e) {
            z.c_2.n(e);
        }
        try {
            Thread thread = deepWarmThread;
            if (thread != null) {
                thread.interrupt();
            }
        } catch (Throwable e) {
            z.c_2.n(e);
        }
        affirmQueue.clear();
        affirmRetryQueue.clear();
        cancelOpeningWatchdog();
        MainlineWatchdog watchdog = benefitWatchdog;
        if (watchdog != null) {
            mainHandler.removeCallbacks(watchdog);
        }
        benefitWatchdog = null;
        mainHandler.removeCallbacks(refreshTask);
        PowerManager.WakeLock lock = wakeLock;
        // Released only when held, and inside a try so a release failure does not stop the rest of
        // the shutdown.
        if (lock != null && lock.isHeld()) {
            try {
                lock.release();
            } catch (Throwable e) {
                z.c_2.n(e);
            }
        }
        wakeLock = null;
        mainThread = null;
        streamThread = null;
        prefetchThread = null;
        auxThread = null;
        deepWarmThread = null;
        officialMode = false;
        progressive = false;
        roundDone = false;
        fillerPlaying = false;
        interactionBusy = false;
        interactionQueue.clear();
        fillerSynthBusy = false;
        pendingWaitPad = null;
        C0.u0_2 requested = configRequested;
        Boolean off = Boolean.FALSE;
        requested.setValue(off);
        active = false;
        // Only when asked does stop also silence the comment desk.
        if (silenceComments) {
            CommentDesk.silenced = true;
        }
        paused.setValue(off);
        answerSession++;
        synthQueue.clear();
        answerQueue.clear();
        answerSynthBusy = false;
        answerPlaying = false;
        answerStartedAt = 0L;
        AnswerWatchdog timeout = answerWatchdog;
        if (timeout != null) {
            mainHandler.removeCallbacks(timeout);
        }
        answerWatchdog = null;
        CommentDesk.pendingCount.h(0);
        HostAssistSelector.host = new Slot();
        HostAssistSelector.assist = new Slot();
        HostAssistSelector.active = false;
        assistToken.setValue(null);
    }

    /**
     * Synthesizes one viewer answer for the current answer session. A stale session clears
     * answerSynthBusy and stops. Without a login token it retries once a second through
     * RetryRunnable until attempt reaches 30, then marks the answer failed and moves on; with a
     * token it requests fast synthesis, and SceneBuildCallback carries the session and attempt.
     */
    public static void synthesizeAnswer(int expectedSession, int attempt, Context context, AnswerJob item) {
        if (expectedSession != answerSession) {
            answerSynthBusy = false;
            return;
        }
        String token = (String) SessionState.token.getValue();
        if (J3.g_2.z0(token)) {
            if (attempt < 30) {
                mainHandler.postDelayed(new RetryRunnable(context, expectedSession, item, attempt, 1), 1000L);
                return;
            }
            CommentDesk.markFailed(item.nick, item.origin, "未登录（无云端语音）");
            answerSynthBusy = false;
            // No synthesis was requested for this answer, so drainAnswers is called here to start
            // the next one.
            drainAnswers(context, expectedSession);
            return;
        }
        D.k_2.M("synth-start try=" + attempt + " :: " + J3.g_2.N0(item.text, 16));
        String voiceId = currentVoiceId();
        ScriptApi.synthesize(nightGain(), new SceneBuildCallback(expectedSession, attempt, context, item), token,
                item.text, voiceId, "fast");
    }

    /**
     * Starts a background look-up of a product's script so it is ready before its turn; skipped
     * while paused and for lucky-bag products. The voice name comes from voiceName or the draft
     * profile; while active and still without one it reposts itself up to 16 times 500 ms apart,
     * then goes on with an empty name. Each key is probed once: inFlight rejects repeats, and
     * force removes the key first and sends the product to fetchComponentScripts instead of the
     * library probe thread.
     */
    public static void probeProductScript(ProductItem product, boolean force) {
        if (!(Boolean) paused.getValue()) {
            if (product.isLuckyBag()) {
                Log.i("EosApi", "productScriptBest skip live-bag=" + product.name);
                return;
            }
            String voice = (String) voiceName.getValue();
            if (voice == null) {
                voice = "";
            }
            if (J3.g_2.z0(voice)) {
                VoiceInfo profile = (VoiceInfo) AppStateStore.draftId.getValue();
                if (profile != null) {
                    voice = profile.name;
                } else {
                    voice = null;
                }
                if (voice == null) {
                    voice = "";
                }
            }
            if (active && J3.g_2.z0(voice)) {
                int waits = scriptWaits;
                if (waits < 16) {
                    scriptWaits = waits + 1;
                    mainHandler.postDelayed(new AutoReply(1, product, force), 500L);
                    return;
                }
            }
            String id = product.localId;
            if (J3.g_2.z0(id)) {
                id = product.linkNo;
            }
            // The key follows productKey's order: local id, then link number, then name.
            String key = J3.g_2.z0(id) ? product.name : id;
            if (!J3.g_2.z0(key)) {
                HashSet probed = inFlight;
                boolean added;
                // Checked and added under the set's monitor so two callers cannot both win for the
                // same key.
                synchronized (probed) {
                    if (force) {
                        probed.remove(key);
                    }
                    added = probed.add(key);
                }
                if (added) {
                    if (force) {
                        fetchComponentScripts(product, key);
                        return;
                    }
                    String name = product.name;
                    String category = product.category;
                    String assistName = HostAssistSelector.assist.name;
                    String assistId = HostAssistSelector.assist.voiceId;
                    app.ui2.WorkstationScreenLambda onResult = new app.ui2.WorkstationScreenLambda(key, voice, product, 3);
                    D.k_2.a0("pm2-library-probe",
                            new ScriptFetchTask(key, name, voice, assistName, assistId, "1", "主播", category, onResult, 1), 23);
                }
            }
        }
    }

    /**
     * Fills the warm cache for one voice's body_state and soft_close pools, one line at a time.
     * Lines already cached are skipped; each other line is synthesized slowly and waited for up to
     * 35 s, a usable path is stored in WarmCache, and a 1.5 s pause follows. It returns as soon as
     * active is false or the thread is interrupted; other failures are logged and the next line is
     * tried. Nothing happens without deepWarmToken or when both pools lack lines.
     */
    public static void deepWarm(String voiceKey, String voiceId) {
        String token = deepWarmToken;
        if (!J3.g_2.z0(token)) {
            ArrayList slots = new ArrayList<>();
            for (Object slotObject : deepPoolKeyList) {
                String slot = (String) slotObject;
                Iterable pool = (List) ((Map) poolMap).get(slot);
                List lines;
                if (pool != null) {
                    ArrayList nonBlank = new ArrayList<>();
                    lines = nonBlank;
                    for (Object line : pool) {
                        if (!J3.g_2.z0((String) line)) {
                            nonBlank.add(line);
                        }
                    }
                } else {
                    lines = null;
                }
                if (lines == null) {
                    lines = n3.s_2.K;
                }
                // Slots without usable lines are left out, so a voice with no deep pools returns
                // before logging.
                if (!lines.isEmpty()) {
                    slots.add(new m3.f_2(slot, lines));
                }
            }
            if (slots.isEmpty()) {
                return;
            }
            int slotCount = slots.size();
            int lineCount = 0;
            for (m3.f_2 pair : (ArrayList<m3.f_2>) slots) {
                lineCount += ((List) pair.L).size();
            }
            Log.i("Mainline",
                    s.r_2.f("deepwarm-start key=", voiceKey, " synth=", voiceId, " slots=").append(slotCount)
                    .append(" lines=").append(lineCount).toString());
            // first pass warms the head of each pool, second pass its tail
            for (int pass = 0; pass < 2; pass++) {
                for (m3.f_2 pair : (ArrayList<m3.f_2>) slots) {
                    String slot = (String) pair.K;
                    List lines = (List) pair.L;
                    for (Object lineObject : pass == 0 ? n3.l_2.C0(lines, 12) : n3.l_2.n0(12, lines)) {
                        String line = (String) lineObject;
                        if (!active) {
                            return;
                        }
                        if (cachedLine(voiceKey, slot, line, null) == null) {
                            try {
                                CountDownLatch latch = new CountDownLatch(1);
                                kotlin.jvm.internal.Ref.ObjectRef result = new kotlin.jvm.internal.Ref.ObjectRef();
                                ScriptApi.synthesize(nightGain(), new LatchCallback(result, latch, 2), token, line, voiceId,
                                        "slow");
                                // A timed-out line is skipped without the pause and without
                                // storing anything.
                                if (!latch.await(35L, TimeUnit.SECONDS)) {
                                    continue;
                                }
                                String path = (String) result.element;
                                if (path != null) {
                                    if (J3.g_2.z0(path)) {
                                        path = null;
                                    }
                                    if (path != null) {
                                        WarmCache.store(voiceKey, slot, line, path);
                                        Log.i("Mainline", "deepwarm-cache " + slot + " text=" + J3.g_2.N0(line, 20));
                                    }
                                }
                            } catch (InterruptedException e) {
                                // An interrupt while waiting ends the whole warm, not just this
                                // line.
                                return;
                            } catch (Exception e) {
                                Log.w("Mainline", "deepwarm " + slot + " failed: " + e.getMessage());
                            }
                            try {
                                Thread.sleep(1500L);
                            } catch (InterruptedException e) {
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks one pre-built pad file for a voice and slot from the local and cloud folders under
     * warm_packs in the app's files dir, after WarmCache turns voiceKey and slot into folder and
     * file names. A file qualifies when non-empty and named slot.wav or passing the slot_ name
     * test. Returns null without a context, when either name fails the check, or when nothing
     * qualifies.
     */
    public static File randomWarmFile(String voiceKey, String slot) {
        Context context = WarmPackCache.appContext;
        File picked = null;
        if (context != null) {
            String dirName = WarmCache.safeName(voiceKey);
            String prefix = WarmCache.safeName(slot);
            if (!J3.g_2.z0(dirName) && !J3.g_2.z0(prefix)) {
                File[] dirs = new File[2];
                File packDir = new File(new File(context.getFilesDir(), "warm_packs"), dirName);
                ArrayList matches = new ArrayList<>();
                dirs[0] = new File(packDir, "local");
                dirs[1] = new File(packDir, "cloud");
                Iterator iterator = D.k_2.K(dirs).iterator();
                while (iterator.hasNext()) {
                    File[] files = ((File) iterator.next()).listFiles();
                    if (files != null) {
                        for (File file : files) {
                            if (file.isFile() && file.length() > 0L) {
                                if (!B3.k_2.a(file.getName(), prefix.concat(".wav"))) {
                                    String name = file.getName();
                                    if (!J3.n_2.o0(name, prefix.concat("_"))) {
                                        continue;
                                    }
                                }
                                matches.add(file);
                            }
                        }
                    }
                }
                Object choice = null;
                if (!matches.isEmpty()) {
                    int size = matches.size();
                    choice = n3.l_2.o0(E3.d_2.K.g(size), matches);
                }
                picked = (File) choice;
            }
        }
        return picked;
    }

    /**
     * Returns the cached file for a line, or null when there is none or it is the file at
     * excludePath; callers pass the path they played last, so one file is not played twice in a
     * row.
     */
    public static File cachedLine(String voiceKey, String slot, String text, String excludePath) {
        File file = WarmCache.find(voiceKey, slot, text);
        return file == null || excludePath != null && B3.k_2.a(file.getAbsolutePath(), excludePath) ? null : file;
    }

    /**
     * Returns the host voice id, adopting the draft profile's voice when the host slot has none:
     * the selection, voiceName and lastVoiceId are updated then, keeping the assistant voice. A
     * known voice id also resets voiceWaits, so the retry budget in requestRound and playOpening
     * starts over. Returns an empty string when neither source has a voice id.
     */
    public static String currentVoiceId() {
        String voiceId = J3.g_2.P0(HostAssistSelector.host.voiceId).toString();
        if (!J3.g_2.z0(voiceId)) {
            voiceWaits = 0;
            return voiceId;
        }
        VoiceInfo profile = (VoiceInfo) AppStateStore.draftId.getValue();
        if (profile != null && !J3.g_2.z0(profile.voiceId)) {
            HostAssistSelector.setSelection(profile.name, profile.voiceId, HostAssistSelector.assist.name, HostAssistSelector.assist.voiceId);
            voiceName.setValue(HostAssistSelector.host.name);
            lastVoiceId = HostAssistSelector.host.voiceId;
            voiceWaits = 0;
            Log.i("Mainline", "音色指纹后到，补挂上：" + HostAssistSelector.host.voiceId);
            return HostAssistSelector.host.voiceId;
        }
        return "";
    }

    /**
     * Host voice name, else the draft profile's name, else an empty string.
     */
    public static String currentVoiceName() {
        String name = HostAssistSelector.host.name;
        if (J3.g_2.z0(name)) {
            VoiceInfo profile = (VoiceInfo) AppStateStore.draftId.getValue();
            if (profile != null) {
                name = profile.name;
            } else {
                name = null;
            }
            if (name == null) {
                name = "";
            }
        }
        return name;
    }

    /**
     * Sets player volume to 0.85 from 23:00 up to 05:00 and 1.0 otherwise, within the bounds 0 and
     * 1. Example: at hour 2 the day test fails, the flag is 1 and volume is 0.85; at hour 12 it is
     * 1.0. Speed is set from 1.0 with the bounds 0.7 and 1.5.
     */
    public static void applyNightVolume() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // quieter between 23:00 and 05:00
        float volume = (hour < 23 && hour >= 5 ? 0 : 1) != 0 ? 0.85F : 1.0F;
        LiveAudioPlayer.playbackSpeed = D.k_2.n(1.0F, 0.7F, 1.5F);
        LiveAudioPlayer.volume = D.k_2.n(volume, 0.0F, 1.0F);
    }

    /**
     * Night value handed as the first argument to each synthesize and synthesizeLine call here:
     * 0.0 from 05:00 to before 23:00 and -1.5 otherwise, so hour 23 gives -1.5 and hour 5 gives
     * 0.0.
     */
    public static double nightGain() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 23 && hour >= 5) {
            return 0.0;
        }
        return -1.5;
    }

    /**
     * Turns a segment's audio reference into a URL on the relay host. Compute-script references
     * failing both scheme tests get the host put in front; absolute ones not already on the relay
     * path are rewritten onto the relay base with their path and query. Other references, absolute
     * or not, are reduced to a path with query and mapped under the relay's pipeline file
     * endpoint. An audio value that is empty after processing gives an empty string.
     */
    public static String resolveAudioUrl(PipelineSegment segment) {
        boolean computeScript = J3.n_2.o0(segment.audio, "/api/compute/script/");
        String audioUrl = segment.audio;
        String query = null;
        String suffix = "";
        String resolved;
        if (computeScript) {
            resolved = J3.g_2.P0(audioUrl).toString();
            if (resolved.length() == 0) {
                return suffix;
            }
            if (!J3.n_2.o0(resolved, "http://") && !J3.n_2.o0(resolved, "https://")) {
                // A relative reference gets exactly one slash between host and path.
                return s.r_2.d("https://studio.example", !J3.n_2.o0(resolved, "/") ? "/".concat(resolved) : resolved);
            }
            Object parsed;
            try {
                parsed = new URI(resolved);
            } catch (Throwable e) {
                parsed = z.c_2.n(e);
            }
            // A parse failure is turned into a result object by the catch; it is replaced by null
            // here, and a null URI leaves host and path empty.
            URI uri = (URI) (parsed instanceof m3.h_2 ? null : parsed);
            String host;
            if (uri != null) {
                host = uri.getHost();
            } else {
                host = null;
            }
            if (host == null) {
                host = "";
            }
            String rawPath;
            if (uri != null) {
                rawPath = uri.getRawPath();
            } else {
                rawPath = null;
            }
            if (rawPath == null) {
                rawPath = "";
            }
            // absolute URLs outside the relay are rewritten through it
            if (!host.equalsIgnoreCase("studio.example") || !J3.n_2.o0(rawPath, "/api/compute/relay")) {
                if (uri != null) {
                    query = uri.getRawQuery();
                }
                if (query == null) {
                    query = "";
                }
                // The path is joined with its query, if any, and given a leading slash; an empty
                // join adds nothing to the relay base.
                String relative = A.n_2.j(J3.g_2.R0(rawPath, '/'), !J3.g_2.z0(query) ? "?".concat(query) : "");
                if (relative.length() != 0) {
                    suffix = "/".concat(relative);
                }
                return s.r_2.d("https://studio.example/api/compute/relay", suffix);
            }
        } else {
            String trimmed = J3.g_2.P0(audioUrl).toString();
            if (trimmed.length() == 0) {
                return suffix;
            }
            String path;
            if (!J3.n_2.o0(trimmed, "http://") && !J3.n_2.o0(trimmed, "https://")) {
                path = J3.g_2.R0(trimmed, '/');
            } else {
                Object parsed;
                try {
                    parsed = new URI(trimmed);
                } catch (Throwable e) {
                    parsed = z.c_2.n(e);
                }
                URI uri = (URI) (parsed instanceof m3.h_2 ? null : parsed);
                String rawPath;
                if (uri != null) {
                    rawPath = uri.getRawPath();
                } else {
                    rawPath = null;
                }
                String stripped = J3.g_2.R0(rawPath == null ? "" : rawPath, '/');
                if (uri != null) {
                    query = uri.getRawQuery();
                }
                if (query == null) {
                    query = "";
                }
                if (!J3.g_2.z0(query)) {
                    suffix = "?".concat(query);
                }
                path = A.n_2.j(stripped, suffix);
            }
            String tail;
            // The path is tested against the three endpoint forms in this order and a matching
            // form yields the tail; a tail that is a query keeps no leading slash, and a path
            // matching none is used whole.
            if (J3.n_2.o0(path, "api/compute/relay/node/pipeline/file")) {
                tail = J3.g_2.C0(path, "api/compute/relay/node/pipeline/file");
                if (!J3.n_2.o0(tail, "?")) {
                    tail = "/".concat(tail);
                }
            } else if (J3.n_2.o0(path, "node/pipeline/file")) {
                tail = J3.g_2.C0(path, "node/pipeline/file");
                if (!J3.n_2.o0(tail, "?")) {
                    tail = "/".concat(tail);
                }
            } else if (J3.n_2.o0(path, "file")) {
                tail = J3.g_2.C0(path, "file");
                if (!J3.n_2.o0(tail, "?")) {
                    tail = "/".concat(tail);
                }
            } else {
                tail = "/".concat(path);
            }
            // An empty tail or a lone slash gives the bare file endpoint.
            if (J3.g_2.z0(tail) || tail.equals("/")) {
                return "https://studio.example/api/compute/relay/node/pipeline/file";
            }
            resolved = s.r_2.d("https://studio.example/api/compute/relay/node/pipeline/file",
                    !J3.n_2.o0(tail, "?") ? s.r_2.d("/", J3.g_2.R0(tail, '/')) : tail);
        }
        // An absolute compute-script URL already on the relay path reaches here unchanged.
        return resolved;
    }

    /**
     * Speaks an interaction line between segments, only when active, not paused and nothing else
     * holds the floor. Position, product index and round are saved first, and interactionBusy is
     * set before synthesis starts so a second interaction is queued by onInteraction instead. The
     * callback carries session and attempt.
     */
    public static void handleInteraction(int currentSession, int attempt, Context context, String token, String text) {
        if (active && !J3.g_2.z0(text) && !(Boolean) paused.getValue() && (!fillerPlaying && !interactionBusy)) {
            synchronized (MessageBus.instance) {}
            savedPosition = position;
            savedIndex = productIndex;
            savedRound = round;
            interactionBusy = true;
            ScriptApi.synthesizeLine(token, text, currentVoiceId(), nightGain(),
                    new app.ui2.ActionTask(currentSession, attempt, context, text, token));
        }
    }

    public static void cancelOpeningWatchdog() {
        MainlineWatchdog watchdog = openingWatchdog;
        if (watchdog != null) {
            mainHandler.removeCallbacks(watchdog);
        }
        openingWatchdog = null;
    }

    /**
     * Merges the official buckets once: getAndIncrement returns 0 only for the first caller, so
     * later calls return. Buckets are copied in product index order, so products appear in list
     * order whatever order their scripts arrived in.
     */
    public static final void finishCollect(AtomicInteger delivered, LineCallback callback, List[] buckets) {
        if (delivered.getAndIncrement() != 0) {
            return;
        }
        G3.b_2 indices = D.k_2.A((Collection) products);
        ArrayList merged = new ArrayList<>();
        Iterator iterator = indices.iterator();
        while (((G3.c_2) iterator).M) {
            List bucket = buckets[((G3.c_2) iterator).a()];
            n3.q_2.l0(merged, n3.l_2.G0(bucket));
        }
        callback.i(merged);
    }

    /**
     * Fills body_state, soft_close and any other empty pool from the bundled affirm_pools.json.
     * The loop only finds whether a deep slot lacks lines: the first such slot triggers one load
     * and merge, then the method returns, and when both have lines nothing is done. A parse result
     * is cached in fallbackPools; a failed read or parse returns without caching, so the next call
     * tries again. Merging never replaces a pool that already has lines.
     */
    public static void loadFallbackPools(Context context) {
        for (String slot : (List<String>) deepPoolKeyList) {
            Collection existing = (Collection) ((Map) poolMap).get(slot);
            if (existing != null && !existing.isEmpty()) {
                continue;
            }
            Map pools = fallbackPools;
            if (pools == null) {
                Object parsed;
                try {
                    InputStream stream = context.getAssets().open("affirm_pools.json");
                    String json;
                    try {
                        byte[] bytes = v.a.m(stream);
                        json = new String(bytes, J3.a.a);
                    } catch (Throwable e) {
                        s3.f_2.c(stream, e);
                        throw e;
                    }
                    stream.close();
                    JSONObject object = new JSONObject(json);
                    HashMap loaded = new HashMap<>();
                    parsed = loaded;
                    Iterator<String> keys = object.keys();
                    while (keys.hasNext()) {
                        String poolKey = keys.next();
                        JSONArray array = object.optJSONArray(poolKey);
                        if (array == null) {
                            continue;
                        }
                        // Each array item is read as a string, processed, and kept only if it
                        // passes the check; a key whose array keeps no item is left out.
                        G3.b_2 range = D.k_2.h0(0, array.length());
                        ArrayList lines = new ArrayList<>(n3.m_2.j0(range));
                        Iterator rangeIterator = range.iterator();
                        while (((G3.c_2) rangeIterator).M) {
                            String line = array.optString(((G3.c_2) rangeIterator).a());
                            lines.add(J3.g_2.P0(line).toString());
                        }
                        ArrayList nonBlank = new ArrayList<>();
                        for (Object line : lines) {
                            if (!J3.g_2.z0((String) line)) {
                                nonBlank.add(line);
                            }
                        }
                        if (!nonBlank.isEmpty()) {
                            loaded.put(poolKey, nonBlank);
                        }
                    }
                } catch (Throwable e) {
                    parsed = z.c_2.n(e);
                }
                // Any failure makes pools null and the method returns with poolMap unchanged.
                pools = (HashMap) (parsed instanceof m3.h_2 ? null : parsed);
                if (pools == null) {
                    return;
                }
            }
            fallbackPools = pools;
            HashMap merged = new HashMap<>((Map) poolMap);
            for (Map.Entry entry : (Set<Map.Entry>) pools.entrySet()) {
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                Collection current = (Collection) merged.get(key);
                if (current != null && !current.isEmpty()) {
                    continue;
                }
                merged.put(key, value);
            }
            poolMap = merged;
            Set loadedKeys = pools.keySet();
            int total = merged.size();
            Log.i("Mainline", "affirm-pool 内置兜底 merged=" + loadedKeys + " total=" + total);
            return;
        }
    }

    /**
     * An official line with empty component id and text but the product's fields, so a product
     * without component scripts still has an entry in the collection.
     */
    public static OfficialLine emptyScript(ProductItem product) {
        String name = product.name;
        String key = productKey(product);
        String sold = product.sold;
        String spec = product.spec;
        String price = product.price;
        String linkNo = product.linkNo;
        int ordinal = product.ordinal;
        String brand = product.brand;
        String category = product.category;
        return new OfficialLine("", "", name, price, linkNo, key, ordinal, brand, category, sold, spec);
    }

    /**
     * Fetches a product's component scripts by the ids findLocalId yields, dropping ids that fail
     * the check. With none left it asks for a cloud script from no texts at once; otherwise the
     * fetched scripts go to the C0.O_2 callback with key and product.
     */
    public static void fetchComponentScripts(ProductItem product, String key) {
        Iterable ids = D.k_2.J(product.findLocalId());
        ArrayList valid = new ArrayList<>();
        for (Object id : ids) {
            if (!J3.g_2.z0((String) id)) {
                valid.add(id);
            }
        }
        if (valid.isEmpty()) {
            Log.i("EosApi",
                    "productScriptBest skip pid=" + key
                    + " 无有效 component_id -> 直接触发云端生成");
            n3.s_2 noTexts = n3.s_2.K;
            String voice = currentVoiceName();
            ScriptApi.generateScript(product, noTexts, null, voice, null, HostAssistSelector.assist.name, HostAssistSelector.assist.voiceId,
                    new app.ui2.ScriptLogAction(key, 4, (byte) 0), 52);
            return;
        }
        ComponentApi.fetchScripts(valid, new C0.O_2(13, key, product));
    }

    /**
     * Returns a line from a slot's pool through PoolPicker with history key var_ plus slot, or
     * null when the slot has no pool or no line passes the check; callers then fall back to their
     * own lines.
     */
    public static String pickVariant(String slot) {
        Iterable pool = (List) ((Map) poolMap).get(slot);
        ArrayList lines;
        if (pool != null) {
            lines = new ArrayList<>();
            for (Object line : pool) {
                if (!J3.g_2.z0((String) line)) {
                    lines.add(line);
                }
            }
        } else {
            lines = null;
        }
        if (lines != null && !lines.isEmpty()) {
            return PoolPicker.INSTANCE.pick("var_" + slot, lines);
        }
        return null;
    }

    /**
     * Wraps a component script as an official line with its component id and text plus the
     * product's fields.
     */
    public static OfficialLine componentScript(ProductItem product, ComponentScript script) {
        String componentId = script.componentId;
        String name = product.name;
        String key = productKey(product);
        String text = script.text;
        String sold = product.sold;
        String spec = product.spec;
        String price = product.price;
        String linkNo = product.linkNo;
        int ordinal = product.ordinal;
        String brand = product.brand;
        String category = product.category;
        return new OfficialLine(componentId, text, name, price, linkNo, key, ordinal, brand, category, sold,
                spec);
    }

    /**
     * Draws up to 24 candidates and returns the first that passes the check, differs from last and
     * is not in history. If every such draw was recent, the first one that differed from last is
     * used, and if none did, one more draw is taken as is. Both paths append the result to
     * history, which keeps its newest 12. Example: with 12 lines in history and a pool of 10 lines
     * all among them, the first draw unlike last is returned and the oldest entry is dropped.
     */
    public static String pickCandidate(ArrayDeque history, String last, A3.a next) {
        String fallback = "";
        for (int attempt = 0; attempt < 24; attempt++) {
            String candidate = (String) next.a();
            if (!J3.g_2.z0(candidate) && !candidate.equals(last)) {
                if (!history.contains(candidate)) {
                    history.addLast(candidate);
                    if (history.size() > 12) {
                        history.removeFirst();
                    }
                    return candidate;
                }
                if (J3.g_2.z0(fallback)) {
                    fallback = candidate;
                }
            }
        }
        if (J3.g_2.z0(fallback)) {
            fallback = (String) next.a();
        }
        history.addLast(fallback);
        if (history.size() > 12) {
            history.removeFirst();
        }
        return fallback;
    }

    /**
     * Plays the next ready answer when the session is current and none plays. It marks the answer
     * as playing, updates the queue count, replaces any earlier AnswerWatchdog with a new one due
     * in 5 s, shows the text through MessageBus and plays the file; ComputeTask gets the job and
     * session.
     */
    public static void playNextAnswer(Context context, int expectedSession) {
        if (expectedSession == answerSession && !answerPlaying) {
            ArrayDeque queue = answerQueue;
            if (!queue.isEmpty()) {
                m3.f_2 next = (m3.f_2) queue.removeFirst();
                String path = (String) next.K;
                AnswerJob item = (AnswerJob) next.L;
                answerPlaying = true;
                answerStartedAt = SystemClock.elapsedRealtime();
                updateQueueCount();
                AnswerWatchdog previous = answerWatchdog;
                if (previous != null) {
                    mainHandler.removeCallbacks(previous);
                }
                AnswerWatchdog timeout = answerWatchdog = new AnswerWatchdog(expectedSession);
                mainHandler.postDelayed(timeout, 5000L);
                MessageBus log = MessageBus.instance;
                String text = item.text;
                synchronized (log) {
                    log.dispatchMessage(text);
                }
                AudioPlayer.playFile(context, "answer", path, new ComputeTask(item, expectedSession, context, 1));
            }
        }
    }

    /**
     * Asks the player to preload each segment's audio once per product. Moving to another product
     * clears the recorded URLs; a URL is recorded only when preload returns true, so a failed
     * preload is tried again on the next call.
     */
    public static void preloadSegments(Context context, String token) {
        ArrayList segments = roundSegments;
        if (!segments.isEmpty()) {
            int lastIndex = preloadedIndex;
            int index = productIndex;
            Set urls = preloadedUrls;
            if (lastIndex != index) {
                preloadedIndex = index;
                urls.clear();
            }
            for (PipelineSegment segment : (ArrayList<PipelineSegment>) segments) {
                if (!J3.g_2.z0(segment.audio)) {
                    String url = resolveAudioUrl(segment);
                    if (!J3.g_2.z0(url) && !urls.contains(url)) {
                        if (AudioPlayer.preload(context, segment.id, url, token)) {
                            urls.add(url);
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a background thread that prepares benefit pads for a voice, only while BenefitGate
     * disallows benefit lines, not paused, and, when requireActive is set, while active. It runs
     * when the voice changed or fewer than 2 pads are pooled. For the same voice a still running
     * thread is left alone; a new voice clears the pool first so pads made with the old voice are
     * not played.
     */
    public static void prewarmBenefit(String token, String voice, boolean requireActive) {
        if (!BenefitGate.isAllowed() && !(Boolean) paused.getValue() && (!requireActive || active)) {
            Log.i("Mainline", "prewarm-benefit start requireBc=" + requireActive + " voice=" + voice);
            ArrayList pool = benefitPool;
            int size;
            synchronized (pool) {
                size = pool.size();
            }
            if (!B3.k_2.a(benefitVoice, voice) || size < 2) {
                if (B3.k_2.a(benefitVoice, voice)) {
                    Thread running = benefitThread;
                    if (running != null && running.isAlive()) {
                        return;
                    }
                }
                if (!B3.k_2.a(benefitVoice, voice)) {
                    synchronized (pool) {
                        pool.clear();
                    }
                    benefitVoice = voice;
                }
                Thread thread = new Thread(new PrewarmTask(voice, token, voice, requireActive), "pm2-safe-benefit");
                thread.setDaemon(true);
                thread.start();
                benefitThread = thread;
            }
        }
    }

    /**
     * Prewarms the filler pools for the current voice on one background thread, once per voice
     * key. It first merges the fallback pools, then queues each prewarm slot's lines with a limit
     * of 12 for deep slots and 3 for others, plus built-in wait lines under waiting when neither
     * waiting nor bide has lines. After starting the thread it queues the voice for the deep-warm
     * worker unless already queued or listed in prewarmedKeys, and starts that worker when none is
     * alive.
     */
    public static void prewarmVariables(Context context, String token) {
        Thread running = prewarmThread;
        if ((running == null || !running.isAlive()) && active) {
            loadFallbackPools(context);
            String voiceKey = currentVoiceId();
            if (J3.g_2.z0(voiceKey)) {
                voiceKey = WarmCache.voiceKeyOf((VoiceInfo) AppStateStore.draftId.getValue());
            }
            if (!J3.g_2.z0(voiceKey) && !B3.k_2.a(prewarmKey, voiceKey)) {
                ArrayList jobs = new ArrayList<>();
                for (m3.f_2 slot : (Iterable<m3.f_2>) prewarmSlots) {
                    String poolKey = (String) slot.K;
                    String cacheSlot = (String) slot.L;
                    int limit = deepPoolKeys.contains(poolKey) ? 12 : 3;
                    Iterable pool = (List) ((Map) poolMap).get(poolKey);
                    List lines;
                    if (pool != null) {
                        ArrayList nonBlank = new ArrayList<>();
                        for (Object line : pool) {
                            if (!J3.g_2.z0((String) line)) {
                                nonBlank.add(line);
                            }
                        }
                        lines = n3.l_2.C0(nonBlank, limit);
                    } else {
                        lines = null;
                    }
                    if (lines == null) {
                        lines = n3.s_2.K;
                    }
                    if (!lines.isEmpty()) {
                        jobs.add(new m3.f_2(cacheSlot, lines));
                    }
                }
                ArrayList work = n3.l_2.H0(jobs);
                Collection waiting = (Collection) ((Map) poolMap).get("waiting");
                if (waiting == null || waiting.isEmpty()) {
                    Collection bide = (Collection) ((Map) poolMap).get("bide");
                    if (bide == null || bide.isEmpty()) {
                        List defaults = n3.l_2.C0(waitLines, 10);
                        work.add(new m3.f_2("waiting", defaults));
                    }
                }
                if (!work.isEmpty()) {
                    // prewarmKey is set before the thread starts, so a second call for the same
                    // voice returns even while the first is still running.
                    prewarmKey = voiceKey;
                    Thread thread = new Thread(new B.e0_2(work, token, voiceKey, 12), "pm2-prewarm-vars");
                    thread.setDaemon(true);
                    thread.start();
                    prewarmThread = thread;
                    String voiceId = currentVoiceId();
                    String key = J3.g_2.P0(voiceKey).toString();
                    if (!J3.g_2.z0(key) && active && !prewarmedKeys.contains(key)) {
                        // A key already waiting in either queue is not queued again; returning is
                        // enough since nothing else follows.
                        for (Object queued : affirmQueue) {
                            if (B3.k_2.a(((m3.f_2) queued).K, key)) {
                                return;
                            }
                        }
                        for (Object queued : affirmRetryQueue) {
                            if (B3.k_2.a(((m3.f_2) queued).K, key)) {
                                return;
                            }
                        }
                        affirmQueue.offer(new m3.f_2(key, J3.g_2.P0(voiceId).toString()));
                        Thread worker = deepWarmThread;
                        if (worker == null || !worker.isAlive()) {
                            Thread deepWarm = new Thread(new DispatchRunnable(5), "pm2-deepwarm-affirm");
                            deepWarm.setDaemon(true);
                            deepWarm.start();
                            deepWarmThread = deepWarm;
                        }
                    }
                }
            }
        }
    }

    /**
     * Identifies a product by local id, else link number, else name; used for dedup, caches,
     * hidden and blocked lists and script requests.
     */
    public static String productKey(ProductItem product) {
        String key = product.localId;
        if (J3.g_2.z0(key)) {
            key = product.linkNo;
        }
        if (J3.g_2.z0(key)) {
            return product.name;
        }
        return key;
    }

    /**
     * Publishes the number of answers waiting for synthesis plus those waiting to play, never
     * below zero.
     */
    public static void updateQueueCount() {
        int synthCount = synthQueue.size();
        int total = answerQueue.size() + synthCount;
        int count = total < 0 ? 0 : total;
        CommentDesk.pendingCount.h(count);
    }

    /**
     * Advances the answer pipeline for the current session: starts synthesis of the next waiting
     * answer when none is being synthesized, then starts playback when nothing plays. Each stage
     * runs one item at a time, so a new answer can be synthesized while an earlier one plays.
     */
    public static void drainAnswers(Context context, int expectedSession) {
        if (expectedSession == answerSession) {
            if (!answerSynthBusy) {
                ArrayDeque queue = synthQueue;
                if (!queue.isEmpty()) {
                    AnswerJob item = (AnswerJob) queue.removeFirst();
                    updateQueueCount();
                    answerSynthBusy = true;
                    synthesizeAnswer(expectedSession, 0, context, item);
                }
            }
            if (!answerPlaying) {
                playNextAnswer(context, expectedSession);
            }
        }
    }

    /**
     * Applies the night volume on every call, then starts the status refresh once until stop
     * resets configRequested. Two sources feed one synchronized results list, the script pool load
     * and a background pm2-script-config job; remaining starts at 2, one per source, and both
     * collectors report to the same StudioJob.
     */
    public static void loadConfig(Context context, long liveId, String token) {
        applyNightVolume();
        C0.u0_2 requested = configRequested;
        if ((Boolean) requested.getValue()) {
            return;
        }
        requested.setValue(Boolean.TRUE);
        AtomicInteger remaining = new AtomicInteger(2);
        List results = Collections.synchronizedList(new ArrayList<>());
        app.console.StudioJob onLoaded = new app.console.StudioJob(22, remaining, results);
        ScriptApi.loadScriptPool(new ConfigCollector(results, onLoaded, 0));
        ConfigCollector configCallback = new ConfigCollector(results, onLoaded, 1);
        D.k_2.a0("pm2-script-config", new MainlineJob(liveId, token, configCallback, 4), 23);
    }

    /**
     * Takes an interaction text from outside; ignored without appContext, while inactive or
     * paused, or for a text failing the check. When nothing holds the floor it is spoken at once;
     * otherwise it is queued for resumeAfterFiller, up to 300 texts, and a text beyond that is
     * dropped while the depth is still logged.
     */
    public static void onInteraction(String text) {
        Context context = appContext;
        if (context == null) {
            return;
        }
        String token = (String) SessionState.token.getValue();
        if (!active) {
            return;
        }
        if (J3.g_2.z0(text)) {
            return;
        }
        if ((Boolean) paused.getValue()) {
            return;
        }
        if (!fillerPlaying && !interactionBusy) {
            handleInteraction(session, 0, context, token, text);
            return;
        }
        ArrayDeque queue = interactionQueue;
        if (queue.size() < 300) {
            queue.addLast(J3.g_2.P0(text).toString());
            synchronized (MessageBus.instance) {}
        }
        Log.i("Mainline", "interaction-queued depth=" + queue.size() + " text=" + J3.g_2.N0(text, 24));
    }

    /**
     * Plays one short bridging line when the current product has had none, only while nothing
     * plays. The line comes from pickCandidate over the transition history; a cached waiting or
     * else bide file other than the last transition file plays as a filler, and with no such file
     * the line is synthesized in the background instead.
     */
    public static void playTransition(Context context, String token) {
        if (active && !(Boolean) paused.getValue() && !fillerPlaying && !(Boolean) AudioPlayer.playing.getValue()
                && !(Boolean) AudioPlayer.preparing.getValue()) {
            int lastIndex = transitionIndex;
            int index = productIndex;
            // transitionIndex is set before any playback, so a product gets one transition attempt
            // even when no file is cached.
            if (lastIndex != index) {
                transitionIndex = index;
                String line = pickCandidate(transitionHistory, lastTransition,
                        new X0.i_2(0, INSTANCE, MainlineController.class, "nextTransitionCandidate",
                        "nextTransitionCandidate()Ljava/lang/String;", 0, 2));
                lastTransition = line;
                Log.i("Mainline", "换品过渡软场：" + line);
                String voiceKey = currentVoiceId();
                if (J3.g_2.z0(voiceKey)) {
                    voiceKey = WarmCache.voiceKeyOf((VoiceInfo) AppStateStore.draftId.getValue());
                }
                File file = cachedLine(voiceKey, "waiting", line, lastTransitionPath);
                if (file == null) {
                    file = cachedLine(voiceKey, "bide", line, lastTransitionPath);
                }
                if (file != null && !fillerPlaying) {
                    lastTransitionPath = file.getAbsolutePath();
                    Log.i("Mainline", "换品过渡软场音频：" + file.getName());
                    Log.i("Mainline", "transition-play: " + line + " file=" + file.getName());
                    fillerPlaying = true;
                    AudioPlayer.stop();
                    AudioPlayer.playFile(context, "transition", file.getAbsolutePath(), new StudioTask(context, token, 4));
                    return;
                }
                synthesizeFiller(context, token, line);
            }
        }
    }

    /**
     * Covers a wait while the round's audio is not ready. A pending pad file that still exists and
     * is non-empty plays first, and the pending path is cleared either way. Otherwise a fresh wait
     * line is picked, a cached waiting or bide file other than the last one plays, and without one
     * the line is synthesized in the background.
     */
    public static void playWaitPad(Context context, String token) {
        if (active && !(Boolean) paused.getValue() && !fillerPlaying && !(Boolean) AudioPlayer.playing.getValue()
                && !(Boolean) AudioPlayer.preparing.getValue()) {
            String pad = pendingWaitPad;
            if (pad != null) {
                File padFile = new File(pad);
                if (padFile.exists() && padFile.length() > 0L) {
                    pendingWaitPad = null;
                } else {
                    pendingWaitPad = null;
                    pad = null;
                }
            }
            if (pad != null) {
                fillerPlaying = true;
                AudioPlayer.stop();
                AudioPlayer.playFile(context, "wait_pad", pad, new StudioTask(context, token, 5));
                return;
            }
            String line = pickCandidate(waitHistory, lastWaitCandidate,
                    new X0.i_2(0, INSTANCE, MainlineController.class, "nextWaitCandidate",
                    "nextWaitCandidate()Ljava/lang/String;", 0, 3));
            lastWaitCandidate = line;
            Log.i("Mainline", "等待垫场：" + line);
            String voiceKey = currentVoiceId();
            if (J3.g_2.z0(voiceKey)) {
                voiceKey = WarmCache.voiceKeyOf((VoiceInfo) AppStateStore.draftId.getValue());
            }
            File file = cachedLine(voiceKey, "waiting", line, lastWaitPath);
            if (file == null) {
                file = cachedLine(voiceKey, "bide", line, lastWaitPath);
            }
            if (file != null) {
                lastWaitPath = file.getAbsolutePath();
                Log.i("Mainline", "wait-pad-play: " + line + " file=" + file.getName());
                fillerPlaying = true;
                AudioPlayer.stop();
                AudioPlayer.playFile(context, "wait_pad", file.getAbsolutePath(), new StudioTask(context, token, 6));
                return;
            }
            synthesizeFiller(context, token, line);
        }
    }

    /**
     * Moves the prefetched round into roundSegments when it belongs to the current product and
     * starts playing it; returns false when nothing matches, so callers fall back to a transition
     * or a new request. The copied list is preloaded, progressive and roundDone follow whether a
     * prefetch is still running, and prefetchNext then looks for a product after this one.
     */
    public static boolean swapInNextRound(Context context, String token) {
        ArrayList pending = nextRound;
        if (!pending.isEmpty()) {
            int pendingIndex = nextRoundIndex;
            if (pendingIndex >= 0 && pendingIndex == productIndex) {
                nextRoundIndex = -1;
                ArrayList segments = roundSegments;
                segments.clear();
                segments.addAll(pending);
                pending.clear();
                position = 0;
                preloadSegments(context, token);
                progressive = prefetching;
                roundDone = !prefetching;
                playNext(context, token);
                prefetchNext(context, token);
                return true;
            }
        }
        return false;
    }

    /**
     * Speaks the opening once, after a voice id is known: it waits up to 16 times 500 ms and gives
     * up without synthesizing after that, and openingPlayed is set once and nothing here clears
     * it. A cached opening for the voice is played only while BenefitGate allows benefit lines.
     * Otherwise the opening is synthesized for later and, when nothing holds the floor, a warm-up
     * line and a wait pad are synthesized in parallel and a pm2-cold-warm job waits on both
     * results.
     */
    public static void playOpening(Context context, String token) {
        if (active && !(Boolean) paused.getValue() && !openingPlayed) {
            if (J3.g_2.z0(currentVoiceId())) {
                int waits = voiceWaits;
                if (waits < 16) {
                    voiceWaits = waits + 1;
                    mainHandler.postDelayed(new app.ui2.DanmuTask(context, token, 13), 500L);
                    return;
                }
                Log.w("Mainline",
                        "等音色指纹超时（8s）：开场句不合成，避免落到默认嗓子");
                return;
            }
            openingPlayed = true;
            String voiceKey = currentVoiceId();
            if (J3.g_2.z0(voiceKey)) {
                voiceKey = WarmCache.voiceKeyOf((VoiceInfo) AppStateStore.draftId.getValue());
            }
            File file;
            // The gate is tested first, so while it disallows, file becomes null and the cached
            // opening is never looked up.
            if (!BenefitGate.isAllowed() || (file = WarmCache.find(voiceKey, "opening",
                    "各位家人们，咱们刚刚开播。今天要上的品和福利都给大家排好了，价格、核销方式我一件一件讲清楚。先点个关注，喜欢的直接拍，接下来咱们马上开始。"))
                    == null || !file.isFile() || file.length() <= 0L) {
                file = null;
            }
            if (file == null) {
                if (!J3.g_2.z0(voiceKey)) {
                    int currentSession = session;
                    String voiceId = currentVoiceId();
                    ScriptApi.synthesize(nightGain(), new g0.i_2(voiceKey, currentSession), token,
                            "各位家人们，咱们刚刚开播。今天要上的品和福利都给大家排好了，价格、核销方式我一件一件讲清楚。先点个关注，喜欢的直接拍，接下来咱们马上开始。",
                            voiceId, "fast");
                }
                if (!fillerPlaying && !interactionBusy) {
                    // interactionBusy keeps playNext and other fillers back while the cold-start
                    // lines are synthesized.
                    interactionBusy = true;
                    int currentSession = session;
                    String warm = pickVariant("warmup");
                    String warmLine = warm == null
                            ? "欢迎来到直播间，家人们先点个关注，喜欢这款的先了解一下。"
                            : warm;
                    String padLine = pickCandidate(waitHistory, lastWaitCandidate,
                            new X0.i_2(0, INSTANCE, MainlineController.class, "nextWaitCandidate",
                            "nextWaitCandidate()Ljava/lang/String;", 0, 3));
                    lastWaitCandidate = padLine;
                    AtomicReference warmResult = new AtomicReference<>(null);
                    AtomicReference padResult = new AtomicReference<>(null);
                    Log.i("Mainline",
                            "冷启动暖场并行合成：" + warmLine
                            + " | 垫场：" + padLine);
                    ReferenceSetter warmSetter = new ReferenceSetter(warmResult, 0);
                    String warmVoice = currentVoiceId();
                    ScriptApi.synthesize(nightGain(), new C0.o_2(20, warmSetter), token, warmLine, warmVoice, "fast");
                    ReferenceSetter padSetter = new ReferenceSetter(padResult, 1);
                    String padVoice = currentVoiceId();
                    ScriptApi.synthesize(nightGain(), new C0.o_2(20, padSetter), token, padLine, padVoice, "fast");
                    D.k_2.a0("pm2-cold-warm", new app.ui2.PollingWaiter(currentSession, context, token, warmResult, padResult), 20);
                }
            } else {
                String openingPath = file.getAbsolutePath();
                int currentSession = session;
                fillerPlaying = true;
                savedPosition = position;
                savedIndex = productIndex;
                savedRound = round;
                String name = new File(openingPath).getName();
                String preview = J3.g_2.N0("各位家人们，咱们刚刚开播。今天要上的品和福利都给大家排好了，价格、核销方式我一件一件讲清楚。先点个关注，喜欢的直接拍，接下来咱们马上开始。",
                        20);
                Log.i("Mainline", s.r_2.f("opening start -> ", name, " voice=", voiceKey, " text=").append(preview).toString());
                // Any earlier watchdog is removed before a new one is posted for 8 s after the
                // start.
                cancelOpeningWatchdog();
                MainlineWatchdog watchdog = openingWatchdog = new MainlineWatchdog(currentSession, 1, context, token);
                mainHandler.postDelayed(watchdog, 8000L);
                AudioPlayer.stop();
                AudioPlayer.playFile(context, "opening", openingPath, new PostTask(currentSession, context, token));
            }
        }
    }

    /**
     * Runs after a filler or interaction ends: for the current session a queued interaction goes
     * first, one per call, and otherwise playNext resumes the round when nothing plays. A stale
     * session or an inactive mainline drops all queued interactions.
     */
    public static void resumeAfterFiller(int expectedSession, Context context, String token) {
        if (expectedSession == session && active) {
            if (!fillerPlaying && !interactionBusy) {
                String queued = (String) interactionQueue.pollFirst();
                if (queued != null) {
                    handleInteraction(expectedSession, 0, context, token, queued);
                    return;
                }
                if (!(Boolean) AudioPlayer.playing.getValue() && !(Boolean) AudioPlayer.preparing.getValue()
                        && !fillerPlaying) {
                    playNext(context, token);
                }
            }
            return;
        }
        interactionQueue.clear();
    }

    /**
     * Rebuilds products from the current list: keeps enabled products whose key and name pass the
     * checks, not hidden, not blocked and not lucky bags, then drops later duplicates of a key.
     * With none left, audio stops and all round and prefetch state resets. If the product being
     * spoken is gone, the round restarts on the product at the derived index; if it only moved,
     * productIndex and the transition and preload markers follow it.
     */
    public static void refreshProducts(Context context) {
        if (active && !(Boolean) paused.getValue()) {
            Context baseContext = appContext;
            if (baseContext == null) {
                baseContext = context.getApplicationContext();
            }
            Set hidden = (Set) SessionState.hiddenKeys.getValue();
            Set blocked = (Set) SessionState.blockedKeys.getValue();
            Object list = products;
            ProductItem current = (ProductItem) n3.l_2.s0(productIndex, (List) list);
            String currentKey;
            if (current != null) {
                currentKey = productKey(current);
            } else {
                currentKey = null;
            }
            if (currentKey == null) {
                currentKey = "";
            }
            ArrayList eligible = new ArrayList<>();
            Iterator iterator = ((Iterable) products).iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                ProductItem product = (ProductItem) item;
                String key = productKey(product);
                if (product.enabled && !J3.g_2.z0(key) && !hidden.contains(key) && !blocked.contains(key)
                        && !product.isLuckyBag() && !J3.g_2.z0(product.name)) {
                    eligible.add(item);
                }
            }
            // Later products with a key already seen are dropped, keeping the first.
            HashSet seen = new HashSet<>();
            ArrayList unique = new ArrayList<>();
            for (Object item : eligible) {
                if (seen.add(productKey((ProductItem) item))) {
                    unique.add(item);
                }
            }
            products = unique;
            if (unique.isEmpty()) {
                AudioPlayer.stop();
                roundSegments.clear();
                nextRound.clear();
                nextRoundIndex = -1;
                prefetching = false;
                try {
                    Thread thread = prefetchThread;
                    if (thread != null) {
                        thread.interrupt();
                    }
                } catch (Throwable e) {
                    z.c_2.n(e);
                }
                prefetchThread = null;
                progressive = false;
                roundDone = false;
                position = 0;
                productIndex = 0;
                return;
            }
            int found;
            if (!J3.g_2.z0(currentKey)) {
                Iterator keyIterator = ((List) products).iterator();
                found = 0;
                while (true) {
                    if (!keyIterator.hasNext()) {
                        found = -1;
                        break;
                    }
                    if (B3.k_2.a(productKey((ProductItem) keyIterator.next()), currentKey)) {
                        break;
                    }
                    found++;
                }
            } else {
                found = 0;
            }
            // the product being spoken was removed: restart on the nearest one
            if (current != null && (found < 0 || !B3.k_2.a(productKey((ProductItem) ((List) products).get(found)), currentKey))) {
                // Raising both sequences marks in-flight round and prefetch work for the removed
                // product as old.
                requestSeq++;
                prefetchSeq++;
                AudioPlayer.stop();
                roundSegments.clear();
                nextRound.clear();
                nextRoundIndex = -1;
                prefetching = false;
                try {
                    Thread thread = prefetchThread;
                    if (thread != null) {
                        thread.interrupt();
                    }
                } catch (Throwable e) {
                    z.c_2.n(e);
                }
                prefetchThread = null;
                progressive = false;
                roundDone = false;
                position = 0;
                int last = ((List) products).size() - 1;
                productIndex = D.k_2.o(found, 0, last < 0 ? 0 : last);
                transitionIndex = -1;
                preloadedIndex = -1;
                preloadedUrls.clear();
                lastTransition = "";
                lastTransitionPath = "";
                lastWaitCandidate = "";
                lastWaitPath = "";
                playNext(baseContext, (String) SessionState.token.getValue());
            } else if (current != null && found != productIndex) {
                // the product being spoken moved in the list: follow it to its new position
                if (transitionIndex == productIndex) {
                    transitionIndex = found;
                }
                if (preloadedIndex == productIndex) {
                    preloadedIndex = found;
                }
                productIndex = found;
            }
        }
    }

    /**
     * Decides what sounds next and starts it; returns at once while inactive, while a filler or
     * interaction holds the floor, or while the player is playing or preparing. In order it tries
     * a benefit pad, then handles an empty round, then the end of the round, and otherwise the
     * segment at position, which may be preceded by an affirmation. Each branch either starts one
     * sound, posts a continuation, or asks for more script.
     */
    public static void playNext(Context context, String token) {
        if (active && !fillerPlaying && !interactionBusy) {
            C0.u0_2 playing = AudioPlayer.playing;
            if (!(Boolean) playing.getValue()) {
                C0.u0_2 preparing = AudioPlayer.preparing;
                if (!(Boolean) preparing.getValue()) {
                    int pos = position;
                    int size = roundSegments.size();
                    Object playingValue = playing.getValue();
                    Object preparingValue = preparing.getValue();
                    boolean prefetchingNow = prefetching;
                    boolean progressiveNow = progressive;
                    boolean doneNow = roundDone;
                    Log.i("Mainline",
                            s.r_2.e("playNext enter pos=", pos, " size=", size, " playing=").append(playingValue)
                            .append(" preparing=").append(preparingValue).append(" prefetch=").append(prefetchingNow)
                            .append(" progressive=").append(progressiveNow).append(" done=").append(doneNow).toString());
                    // A benefit pad is due when budget remains and more than 30 s passed since the
                    // last attempt; lastBenefitAt is set before choosing, so a failed attempt also
                    // waits 30 s.
                    if (benefitBudget > 0 && !fillerPlaying && !interactionBusy
                            && SystemClock.elapsedRealtime() - lastBenefitAt > 30000L) {
                        boolean benefitStarted;
                        if (active && !(Boolean) paused.getValue() && !fillerPlaying && !fillerSynthBusy) {
                            lastBenefitAt = SystemClock.elapsedRealtime();
                            ArrayList pool = benefitPool;
                            Iterable snapshot;
                            synchronized (pool) {
                                snapshot = n3.l_2.G0(pool);
                            }
                            ArrayList candidates = new ArrayList<>();
                            for (Object entry : snapshot) {
                                if (!B3.k_2.a(((m3.f_2) entry).L, lastBenefitPath)) {
                                    candidates.add(entry);
                                }
                            }
                            int cursor = benefitCursor;
                            int count = candidates.size();
                            // Candidates skip the file played last, and the cursor picks among
                            // them with a count of 0 treated as 1. Example: 3 candidates and
                            // cursor 4 give index 1.
                            m3.f_2 choice = (m3.f_2) n3.l_2.s0(cursor % (count < 1 ? 1 : count), candidates);
                            String text;
                            // With no candidate, or one without text, the text comes from
                            // BenefitGate.fallbackLines by floorMod of the cursor; with no
                            // candidate there is no file either, so the text is synthesized.
                            if (choice == null || (text = (String) choice.K) == null) {
                                int fallbackCursor = benefitCursor;
                                List lines = BenefitGate.fallbackLines;
                                text = (String) lines.get(Math.floorMod(fallbackCursor, lines.size()));
                            }
                            String localPath;
                            if (choice != null) {
                                String path = (String) choice.L;
                                if (path != null) {
                                    File file = new File(path);
                                    if (!file.isFile() || file.length() <= 0L) {
                                        file = null;
                                    }
                                    if (file != null) {
                                        localPath = file.getAbsolutePath();
                                    } else {
                                        localPath = null;
                                    }
                                } else {
                                    localPath = null;
                                }
                            } else {
                                localPath = null;
                            }
                            benefitCursor++;
                            if (localPath == null) {
                                synthesizeFiller(context, token, text);
                                // fillerSynthBusy was false on entry, so it is true here only if
                                // the synthesis was started.
                                benefitStarted = fillerSynthBusy;
                            } else {
                                lastBenefitPath = localPath;
                                Log.i("Mainline",
                                        "福利垫场（店员）：" + text + " local="
                                        + new File(localPath).getName());
                                fillerPlaying = true;
                                AudioPlayer.stop();
                                AudioPlayer.playFile(context, "safe_benefit", localPath, new StudioTask(context, token, 3));
                                benefitStarted = true;
                            }
                        } else {
                            benefitStarted = false;
                        }
                        // The budget is spent only when a pad actually started.
                        if (benefitStarted) {
                            benefitBudget--;
                            return;
                        }
                    }
                    ArrayList segments = roundSegments;
                    if (segments.isEmpty()) {
                        // An empty official round waits with a pad while its collection runs and
                        // starts one otherwise.
                        if (officialMode) {
                            if (roundRequested) {
                                playWaitPad(context, token);
                                return;
                            }
                            collectOfficial(context, token);
                            return;
                        }
                        if (!swapInNextRound(context, token)) {
                            if (prefetching) {
                                // A prefetch running over 10 s is abandoned and the current
                                // product's round is requested directly.
                                if (SystemClock.elapsedRealtime() - prefetchStartedAt > 10000L) {
                                    Log.i("Mainline",
                                            "prefetch timeout -> fallback requestRound current pos=" + productIndex
                                            + " ready=" + readyIndexes.size());
                                    prefetching = false;
                                    try {
                                        Thread thread = prefetchThread;
                                        if (thread != null) {
                                            thread.interrupt();
                                        }
                                    } catch (Throwable e) {
                                        z.c_2.n(e);
                                    }
                                    prefetchThread = null;
                                    nextRound.clear();
                                    nextRoundIndex = -1;
                                    requestRound(context, token);
                                    return;
                                }
                                // While waiting on a prefetch, a product's first gap gets a
                                // transition and later gaps get wait pads.
                                if (transitionIndex != productIndex) {
                                    playTransition(context, token);
                                    return;
                                }
                                playWaitPad(context, token);
                                return;
                            }
                            if (progressive && !roundDone) {
                                playWaitPad(context, token);
                                return;
                            }
                            requestRound(context, token);
                        }
                    } else if (position >= segments.size()) {
                        // Past the last segment: official mode goes back to product 0 and collects
                        // again; otherwise the next product, wrapping to 0, takes over. The round
                        // counter grows either way.
                        if (officialMode) {
                            productIndex = 0;
                            round++;
                            transitionIndex = -1;
                            preloadedIndex = -1;
                            preloadedUrls.clear();
                            segments.clear();
                            collectOfficial(context, token);
                            return;
                        }
                        productIndex = !((List) products).isEmpty() ? (productIndex + 1) % ((List) products).size() : 0;
                        round++;
                        transitionIndex = -1;
                        preloadedIndex = -1;
                        preloadedUrls.clear();
                        segments.clear();
                        // Without a matching prefetched round, a transition covers the gap and a
                        // round is requested unless a prefetch is running, whose result a later
                        // swapInNextRound can pick up.
                        if (!swapInNextRound(context, token)) {
                            playTransition(context, token);
                            if (!prefetching) {
                                requestRound(context, token);
                            }
                        }
                    } else {
                        PipelineSegment segment = (PipelineSegment) segments.get(position);
                        // Benefit segments left over while the gate disallows them are skipped one
                        // at a time through a posted continuation.
                        if (!BenefitGate.isAllowed() && BenefitGate.isBenefitLine(segment.text)) {
                            Log.i("Mainline",
                                    "福利闸门：跳过残留福袋段 pos=" + position
                                    + " text=" + segment.text);
                            position++;
                            mainHandler.post(new app.ui2.DanmuTask(context, token, 1));
                            return;
                        }
                        boolean interjected = false;
                        // occasionally slip a short human affirmation between segments
                        affirm: if (active && !(Boolean) paused.getValue() && !fillerPlaying && !interactionBusy) {
                            // Fallback pools are merged first so the deep slots have lines to pick
                            // from.
                            loadFallbackPools(context);
                            // Interjection rules: from position 3 on, at most one affirmation per
                            // round, at least 2 segments after the last one, and a random draw.
                            if (position >= 3) {
                                int lastAffirmRound = affirmRound;
                                int currentRound = round;
                                if (lastAffirmRound != currentRound) {
                                    affirmRound = currentRound;
                                    affirmPlays = 0;
                                    affirmCounts.clear();
                                    affirmPos = -10;
                                }
                                // A draw of at most 0.35 passes, about 35 % of checks. Example:
                                // with affirmPos 4, position 5 fails the gap and position 6 passes
                                // it.
                                if (affirmPlays < 1 && (position - affirmPos >= 2 && !(Math.random() > 0.35))) {
                                    String voiceKey = currentVoiceId();
                                    if (J3.g_2.z0(voiceKey)) {
                                        voiceKey = WarmCache.voiceKeyOf((VoiceInfo) AppStateStore.draftId.getValue());
                                    }
                                    if (!J3.g_2.z0(voiceKey)) {
                                        PipelineSegment previous = (PipelineSegment) n3.l_2.s0(position - 1, segments);
                                        if (previous != null) {
                                            // The tag comes from the preceding segment's section;
                                            // an unknown section is classified from its text
                                            // instead, and a text the question-mark tests match
                                            // becomes question.
                                            String tag = J3.g_2.P0(previous.section).toString().toLowerCase(Locale.ROOT);
                                            if (!knownTags.contains(tag)) {
                                                String previousText = J3.g_2.P0(previous.text).toString();
                                                if (!J3.n_2.i0(previousText, "？", false) && !J3.n_2.i0(previousText, "?", false)) {
                                                    if (inviteWords.a(previousText)) {
                                                        tag = "invite";
                                                    } else if (callWords.a(previousText)) {
                                                        tag = "call";
                                                    } else if (linkWords.a(previousText)) {
                                                        tag = "link";
                                                    } else if (priceWords.a(previousText)) {
                                                        tag = "price";
                                                    } else if (explainWords.a(previousText)) {
                                                        tag = "explain";
                                                    } else if (closeWords.a(previousText)) {
                                                        tag = "close";
                                                    } else {
                                                        tag = "claim";
                                                    }
                                                } else {
                                                    tag = "question";
                                                }
                                            }
                                            // No affirmation after a question or an invitation,
                                            // nor after text without product words.
                                            if (!tag.equals("question") && !tag.equals("invite") && productWords.a(previous.text)) {
                                                float progress;
                                                if (segments.isEmpty()) {
                                                    progress = 0.0F;
                                                } else {
                                                    // progress is the share of the round already
                                                    // reached. Example: position 6 of 10 gives 0.6,
                                                    // enough for body_state at 0.5 but not for
                                                    // soft_close at 0.7.
                                                    progress = (float) position / segments.size();
                                                }
                                                int affirmTotal = 0;
                                                for (String key : (Set<String>) affirmKeys) {
                                                    Integer played = (Integer) affirmCounts.get(key);
                                                    affirmTotal += played != null ? played.intValue() : 0;
                                                }
                                                // Only the two deep slots are candidates, tried in
                                                // random order; the first that passes every rule and
                                                // has a cached line plays.
                                                List slots = n3.l_2.I0(deepPoolKeyList);
                                                Collections.shuffle(slots);
                                                for (String slot : (List<String>) slots) {
                                                    Integer played = (Integer) affirmCounts.get(slot);
                                                    int playedCount = played != null ? played.intValue() : 0;
                                                    Integer limit = (Integer) ((Map) slotLimits).get(slot);
                                                    // A slot is skipped once it reached its cap this
                                                    // round; affirm slots are also held to 2 plays
                                                    // between them.
                                                    if (playedCount < (limit != null ? limit.intValue() : 1)
                                                            && (!affirmKeys.contains(slot) || affirmTotal < 2)) {
                                                        Set allowedTags = (Set) ((Map) slotRules).get(slot);
                                                        if (allowedTags == null) {
                                                            allowedTags = n3.u_2.K;
                                                        }
                                                        if (allowedTags.contains(tag)
                                                                && (!B3.k_2.a(slot, "body_state") || !(progress < 0.5F))
                                                                && (!B3.k_2.a(slot, "soft_close") || !(progress < 0.7F))) {
                                                            // body_state never sits next to the blocked beats,
                                                            // whether the current or the preceding segment has
                                                            // them.
                                                            Set blockedBeats = (Set) slotBlockers.get(slot);
                                                            if (blockedBeats != null && (blockedBeats.contains(segment.beat)
                                                                    || blockedBeats.contains(previous.beat))) {
                                                                continue;
                                                            }
                                                            Iterable pool = (List) ((Map) poolMap).get(slot);
                                                            if (pool == null) {
                                                                pool = n3.s_2.K;
                                                            }
                                                            ArrayList lines = new ArrayList<>();
                                                            for (Object line : pool) {
                                                                if (!J3.g_2.z0((String) line)) {
                                                                    lines.add(line);
                                                                }
                                                            }
                                                            if (!lines.isEmpty()) {
                                                                PoolPicker picker = PoolPicker.INSTANCE;
                                                                String historyKey = s.r_2.d("affirm_", slot);
                                                                A0.G_2 filter = new A0.G_2(tag, voiceKey, slot, 6);
                                                                String line;
                                                                synchronized (picker) {
                                                                    ArrayList usable = new ArrayList<>();
                                                                    for (Object candidate : lines) {
                                                                        if (!J3.g_2.z0((String) candidate)) {
                                                                            usable.add(candidate);
                                                                        }
                                                                    }
                                                                    if (usable.isEmpty()) {
                                                                        line = "";
                                                                    } else {
                                                                        HashMap history = PoolPicker.historyByKey;
                                                                        Object recentObject = history.get(historyKey);
                                                                        if (recentObject == null) {
                                                                            recentObject = new n3.j_2();
                                                                            history.put(historyKey, recentObject);
                                                                        }
                                                                        n3.j_2 recent = (n3.j_2) recentObject;
                                                                        int keep;
                                                                        // keep is how many recent picks stay excluded:
                                                                        // count−2, at least 1, for up to 8 lines, else 60 %
                                                                        // of the count within the bounds 1 and count−1.
                                                                        // Example: 5 lines keep 3, 20 lines keep 12.
                                                                        if (usable.size() <= 8) {
                                                                            keep = usable.size() - 2;
                                                                            if (keep < 1) {
                                                                                keep = 1;
                                                                            }
                                                                        } else {
                                                                            keep = D.k_2.o((int) (usable.size() * 0.6), 1,
                                                                                    usable.size() - 1);
                                                                        }
                                                                        // fresh holds lines not picked recently that the
                                                                        // filter built from tag, voice and slot accepts;
                                                                        // when none remain, history is ignored and only the
                                                                        // filter applies.
                                                                        ArrayList fresh = new ArrayList<>();
                                                                        for (Object candidate : usable) {
                                                                            String candidateText = (String) candidate;
                                                                            boolean recentlyUsed = false;
                                                                            for (Object used : recent) {
                                                                                if (B3.k_2.a((String) used, candidateText)) {
                                                                                    recentlyUsed = true;
                                                                                    break;
                                                                                }
                                                                            }
                                                                            if (recentlyUsed) {
                                                                                continue;
                                                                            }
                                                                            if ((Boolean) filter.i(candidateText)) {
                                                                                fresh.add(candidate);
                                                                            }
                                                                        }
                                                                        if (fresh.isEmpty()) {
                                                                            fresh = new ArrayList<>();
                                                                            for (Object candidate : usable) {
                                                                                if ((Boolean) filter.i(candidate)) {
                                                                                    fresh.add(candidate);
                                                                                }
                                                                            }
                                                                        }
                                                                        if (fresh.isEmpty()) {
                                                                            line = "";
                                                                        } else {
                                                                            int freshCount = fresh.size();
                                                                            line = (String) fresh.get(E3.d_2.K.g(freshCount));
                                                                            // The pick is recorded and history trimmed against
                                                                            // keep even when the line turns out to have no
                                                                            // cached audio.
                                                                            recent.addLast(line);
                                                                            while (recent.M > keep) {
                                                                                recent.removeFirst();
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                if (!J3.g_2.z0(line)) {
                                                                    // Only audio already in the warm cache is used;
                                                                    // without it the next slot is tried, so an
                                                                    // affirmation never waits on synthesis.
                                                                    File file = cachedLine(voiceKey, slot, line, lastAffirmPath);
                                                                    if (file == null) {
                                                                        continue;
                                                                    }
                                                                    HashMap counts = affirmCounts;
                                                                    Integer slotCount = (Integer) counts.get(slot);
                                                                    int updatedCount;
                                                                    if (slotCount != null) {
                                                                        updatedCount = slotCount;
                                                                    } else {
                                                                        updatedCount = 0;
                                                                    }
                                                                    updatedCount++;
                                                                    // Counters move before playback starts, so the caps
                                                                    // count this affirmation from here on.
                                                                    counts.put(slot, updatedCount);
                                                                    affirmPlays++;
                                                                    affirmPos = position;
                                                                    lastAffirmPath = file.getAbsolutePath();
                                                                    String previousTail = J3.g_2.O0(previous.text, 12);
                                                                    int beat = segment.beat;
                                                                    int currentPosition = position;
                                                                    String name = file.getName();
                                                                    Log.i("Mainline",
                                                                            s.r_2.f("人味插话[", slot,
                                                                            "] key=", voiceKey, " tail=").append(tag)
                                                                            .append(" prev=").append(previousTail)
                                                                            .append(" beat=").append(beat)
                                                                            .append(" pos=").append(currentPosition)
                                                                            .append(" -> ").append(line)
                                                                            .append(" file=").append(name)
                                                                            .toString());
                                                                    fillerPlaying = true;
                                                                    AudioPlayer.stop();
                                                                    AudioPlayer.playFile(context, "affirm", file.getAbsolutePath(),
                                                                            new StudioTask(context, token, 2));
                                                                    interjected = true;
                                                                    // Leaving the labelled block skips segment playback
                                                                    // below; position is not advanced, so the same
                                                                    // segment is still next.
                                                                    break affirm;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (!interjected) {
                            String caption = segment.visual;
                            // The caption is the segment's visual text, or its section when the
                            // visual text fails the check.
                            ProductOverlay.showCaption(J3.g_2.z0(caption) ? segment.section : caption, 0);
                            // In official mode a segment can switch the shown product through
                            // productIdx; the transition and preload markers reset with it.
                            if (officialMode) {
                                int target = segment.productIdx;
                                if (target >= 0 && target != productIndex) {
                                    int last = ((List) products).size() - 1;
                                    productIndex = D.k_2.o(target, 0, last < 0 ? 0 : last);
                                    transitionIndex = -1;
                                    preloadedIndex = -1;
                                    preloadedUrls.clear();
                                    int index = productIndex;
                                    ProductItem product = (ProductItem) n3.l_2.s0(index, (List) products);
                                    String name;
                                    if (product == null || (name = product.name) == null) {
                                        name = "?";
                                    }
                                    Log.i("Mainline", "product-play idx=" + index + " name=" + name + " round=" + round);
                                    Object list = products;
                                    ProductOverlay.showProduct((ProductItem) n3.l_2.s0(productIndex, (List) list));
                                }
                            }
                            // The first segment of a round also shows its product.
                            if (position == 0) {
                                int index = productIndex;
                                ProductItem product = (ProductItem) n3.l_2.s0(index, (List) products);
                                String name;
                                if (product == null || (name = product.name) == null) {
                                    name = "?";
                                }
                                Log.i("Mainline", "product-play idx=" + index + " name=" + name + " round=" + round);
                                Object list = products;
                                ProductOverlay.showProduct((ProductItem) n3.l_2.s0(productIndex, (List) list));
                            }
                            String url = resolveAudioUrl(segment);
                            Log.i("Mainline",
                                    "play pos=" + position + " id=" + segment.id + " audio=" + J3.g_2.N0(segment.audio, 48)
                                    + " text=" + segment.text);
                            C0.u0_2 current = currentText;
                            current.setValue(segment.text);
                            C0.u0_2 next = nextText;
                            ArrayList roundList = roundSegments;
                            // The next segment's text, or null at the end, is published with the
                            // current one in both this class's state and SessionState.
                            PipelineSegment following = (PipelineSegment) n3.l_2.s0(position + 1, roundList);
                            next.setValue(following != null ? following.text : null);
                            SessionState.currentLine.setValue(current.getValue());
                            SessionState.nextLine.setValue(next.getValue());
                            // With audio the segment plays by URL and StudioTask gets the
                            // completion; position is not advanced here.
                            if (!J3.g_2.z0(url) && !J3.g_2.z0(segment.audio)) {
                                if (position == 0) {
                                    int index = productIndex;
                                    ProductItem product = (ProductItem) n3.l_2.s0(index, (List) products);
                                    String name;
                                    if (product == null || (name = product.name) == null) {
                                        name = "?";
                                    }
                                    Log.i("Mainline", "product-audio idx=" + index + " name=" + name + " round=" + round);
                                }
                                AudioPlayer.playUrl(context, segment.id, url, token, new StudioTask(context, token, 0));
                                return;
                            }
                            // A segment without audio waits with a pad while the round may still
                            // deliver it, keeping position so it is tried again.
                            if (progressive && !roundDone) {
                                Log.i("Mainline",
                                        "gap pos=" + position + " audio 未就绪 -> 垫等待话术");
                                playWaitPad(context, token);
                                return;
                            }
                            // Otherwise the segment is skipped and playback goes on through a
                            // posted task.
                            position++;
                            mainHandler.post(new app.ui2.DanmuTask(context, token, 2));
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts prefetching the round of the nearest following product not in readyIndexes, wrapping
     * around and never the current one. Example: 4 products, productIndex 2 and readyIndexes
     * holding 3 tries 3, skips it and picks 0. It clears any earlier prefetched round, probes the
     * target and the product after it, and keeps the prefetch thread so it can be interrupted.
     * Nothing happens while a prefetch runs or when every other product is ready.
     */
    public static void prefetchNext(Context context, String token) {
        if (active && !prefetching && !((List) products).isEmpty()) {
            B3.s_2 target = new B3.s_2();
            target.K = -1;
            int count = ((List) products).size();
            for (int step = 1; step < count; step++) {
                int candidate = (productIndex + step) % ((List) products).size();
                if (!readyIndexes.contains(candidate)) {
                    target.K = candidate;
                    break;
                }
            }
            int next = target.K;
            if (next >= 0 && next != productIndex) {
                ProductItem product = (ProductItem) ((List) products).get(next);
                int currentSession = session;
                prefetchSeq++;
                int seq = prefetchSeq;
                prefetching = true;
                prefetchStartedAt = SystemClock.elapsedRealtime();
                nextRoundIndex = -1;
                nextRound.clear();
                probeProductScript(product, false);
                Object list = products;
                // The product after the target is probed as well, one step ahead of its turn.
                probeProductScript((ProductItem) ((List) list).get((target.K + 1) % ((List) list).size()), false);
                String key = productKey(product);
                String name = product.name;
                String voice = currentVoiceName();
                String category = product.category;
                prefetchThread = ScriptApi.prefetchRound(key, name, voice, category, HostAssistSelector.assist.name,
                        HostAssistSelector.assist.voiceId, new app.ui2.ActionTask(seq, currentSession, target, context, token));
            }
        }
    }

    // ---- The same members under the names the engine's helpers and screens use ----

    /** The opening line, spoken once at the start of a broadcast and cached per voice. */
    public static final String openingLine = "各位家人们，咱们刚刚开播。今天要上的品和福利都给大家排好了，价格、核销方式我一件一件讲清楚。先点个关注，喜欢的直接拍，接下来咱们马上开始。";

    /** Set while a fault pad covers a lost console login; playback comes back to savedPosition. */
    public static volatile boolean faultPadActive;
    /** Failed attempts at the current round's script in a row; the retry waits 3 s per attempt. */
    public static int retries;

    /** True while a product's script is generated or fetched; also named loading, loadingState and hitWaiting. */
    public static final C0.u0_2<Boolean> generating = C0.u_2.v(Boolean.FALSE);
    /**
     * These names share one state object, so a change through any of them is seen through all.
     */
    public static final C0.u0_2<Boolean> loading = generating;
    public static final C0.u0_2<Boolean> loadingState = generating;
    public static final C0.u0_2<Boolean> hitWaiting = generating;
    /** Share of the round's segments that have audio, 0 to 1. */
    public static final C0.u0_2 progress = C0.u_2.v(0.0F);
    public static final C0.u0_2 hitProgress = progress;
    /** The status line under the progress bar. */
    public static final C0.u0_2 statusText = C0.u_2.v("");
    public static final C0.u0_2 statusLine = statusText;
    public static final C0.u0_2 subtitleText = statusText;
    public static final C0.u0_2 hitStatus = statusText;
    public static final C0.u0_2 scriptText = statusText;
    public static final C0.u0_2 lineState = statusText;
    /** Why the mainline can't go on (no confirmed products...), or null. */
    public static final C0.u0_2 errorMessage = C0.u_2.v(null);
    public static final C0.u0_2 lastError = errorMessage;
    public static final C0.u0_2 statusError = errorMessage;
    /** The compute node's last status (NodeStatus), or null before the first check. */
    public static final C0.u0_2 nodeStatus = C0.u_2.v(null);
    /** The outcome of the last status refresh: "已同步" or the errors it met. */
    public static final C0.u0_2 syncInfo = C0.u_2.v(null);
    /** Stays null: the status card has no fatal state to show. */
    public static final C0.u0_2 fatalError = C0.u_2.v(null);
    /** The product being spoken, or null in workbench mode. */
    public static final C0.u0_2 currentProduct = C0.u_2.v(null);
    /** True while the workbench pushes the mainline and its audio, so the phone only relays answers. */
    public static final C0.u0_2<Boolean> workbench = C0.u_2.v(Boolean.FALSE);
    public static final C0.u0_2<Boolean> bridgeReady = workbench;
    /** The script configs the last load gave: all of them, and the first. */
    public static final C0.u0_2 partialItems = C0.u_2.v(n3.s_2.K);
    public static final C0.u0_2 finalItems = C0.u_2.v(null);
    public static final C0.u0_2 lastUpdatedAt = lastStamp;
    public static final C0.u0_2 currentTitle = currentText;
    public static final C0.u0_2 description = currentText;
    public static final C0.u0_2 bodyText = currentText;
    public static final C0.u0_2 mainlineText = currentText;
    public static final C0.u0_2 nextTitle = nextText;
    public static final C0.u0_2 nextItem = nextText;
    public static final C0.u0_2 tagsText = nextText;
    /** True while a status refresh (node status and script config) runs. */
    public static final C0.u0_2<Boolean> warmingFlag = configRequested;
    public static final C0.u0_2<Boolean> isPaused = paused;
    public static final C0.u0_2<Boolean> stopRequested = paused;
    public static final C0.u0_2 voiceState = voiceName;
    public static final C0.u0_2 voiceLabelState = voiceName;
    public static final C0.u0_2 hostVoice = voiceName;
    /** The assistant voice's name, or null without one. */
    public static final C0.u0_2 assistVoice = assistToken;
    public static final C0.u0_2 secondaryVoice = assistToken;
    /**
     * All these names are the same list object as roundSegments.
     */
    public static final ArrayList queue = roundSegments;
    public static final ArrayList segments = roundSegments;
    public static final ArrayList bagLines = roundSegments;
    public static final ArrayList playlist = roundSegments;
    public static final ArrayList pendingClips = roundSegments;
    /**
     * Same list object as nextRound.
     */
    public static final ArrayList altQueue = nextRound;
    public static final ArrayList preparedClips = nextRound;
    /**
     * Same set object as readyIndexes.
     */
    public static final LinkedHashSet seenIndices = readyIndexes;
    public static final LinkedHashSet sceneIds = readyIndexes;
    public static final LinkedHashSet playedRounds = readyIndexes;
    public static final LinkedHashSet usedIndexes = readyIndexes;
    public static final LinkedHashSet doneItems = readyIndexes;
    public static final Set clipCache = preloadedUrls;
    public static final Set failedClips = inFlight;
    /** Official lines per product key, from component scripts or the console page. */
    public static final Map<String, List<OfficialLine>> officialCache = (Map) pendingKeys;
    public static final Map<String, List<OfficialLine>> scriptCache = officialCache;
    public static final ArrayDeque<AnswerJob> speakQueue = synthQueue;
    public static final ArrayDeque pendingAnswers = answerQueue;
    public static final ArrayDeque savedPending = interactionQueue;
    public static final LinkedBlockingQueue pendingWarm = affirmQueue;
    public static final LinkedBlockingQueue pendingDeep = affirmRetryQueue;
    public static final Set completedKeys = prewarmedKeys;
    public static final ArrayList safeBenefitPairs = benefitPool;
    public static final List<String> waitAssets = warmWaitFiles;

    /** Starts the mainline for a logged-in user (start). */
    public static void startMainline(Context context, long userId, String token) {
        // userId is passed on as start's liveId.
        start(context, userId, token);
    }

    /** Stops the mainline (stop). */
    public static void stopMainline(boolean silenceComments) {
        stop(silenceComments);
    }

    /** Refreshes the node status and the script config (loadConfig). */
    public static void warmUp(Context context, long userId, String token) {
        loadConfig(context, userId, token);
    }

    public static void cancelOpeningTask() {
        cancelOpeningWatchdog();
    }

    public static void drainSynthQueue(Context context, int expectedSession) {
        drainAnswers(context, expectedSession);
    }

    public static void startNextAnswer(Context context, int expectedSession) {
        playNextAnswer(context, expectedSession);
    }

    public static void synthAnswer(int expectedSession, int attempt, Context context, AnswerJob item) {
        synthesizeAnswer(expectedSession, attempt, context, item);
    }

    public static void updateQueueDepth() {
        updateQueueCount();
    }

    public static List filterBagLines(List segments) {
        return filterBenefitSegments(segments);
    }

    /** A result's variables are the line pools (applyPools). */
    public static void filterBlockedLines(Map variables) {
        applyPools(variables);
    }

    public static void prefetchBenefitPools(Context context, String token) {
        // Preloads the current round's segment audio through preloadSegments.
        preloadSegments(context, token);
    }

    public static void prewarmVariants(Context context, String token) {
        prewarmVariables(context, token);
    }

    public static void probeProduct(ProductItem product, boolean force) {
        probeProductScript(product, force);
    }

    public static String productIdOf(ProductItem product) {
        return productKey(product);
    }

    public static void resolveProductScript(ProductItem product, String key) {
        fetchComponentScripts(product, key);
    }

    public static void startProductPrefetch(Context context, String token, ProductItem product, int currentSession, int seq,
            int index, List sources) {
        startStream(context, token, product, currentSession, seq, index, sources);
    }

    public static void startProductSynth(Context context, String token, ProductItem product, int currentSession, int seq,
            int index, List sources) {
        generateFromComponents(context, token, product, currentSession, seq, index, sources);
    }

    public static OfficialLine toPlayItem(ProductItem product) {
        return emptyScript(product);
    }

    /** An official line from the console page's script for a product. */
    public static OfficialLine toPlayItemWithRef(ProductItem product, app.autopilot.ProductScriptItem item) {
        return new OfficialLine("", item.text, product.name, product.price, product.linkNo, productKey(product),
                product.ordinal, product.brand, product.category, product.sold, product.spec);
    }

    public static void warmDeep(String voiceKey, String voiceId) {
        deepWarm(voiceKey, voiceId);
    }

    /** A line from the pool of a reply tag, or null: the reply engine then uses its own. */
    public static String customReply(String tag) {
        return pickVariant(tag);
    }

    public static String buildVariantAudio(String slot) {
        // Same as customReply: a pool line for slot, or null.
        return pickVariant(slot);
    }

    public static String currentVoice() {
        return currentVoiceId();
    }

    public static double ttsSpeed() {
        // Returns nightGain's value, 0.0 by day and -1.5 at night.
        return nightGain();
    }

    public static String voiceName() {
        return currentVoiceName();
    }

    public static File findPadFile(String voiceKey, String slot) {
        return randomWarmFile(voiceKey, slot);
    }

    /** The key of the current voice's warm pack: its voice id, or "" before a voice is known. */
    public static String currentPackKey() {
        return currentVoiceId();
    }

    public static void playInteraction(int currentSession, int attempt, Context context, String token, String text) {
        handleInteraction(currentSession, attempt, context, token, text);
    }

    public static void playActive(Context context, String token) {
        // playActive and rebuildItem both restart the current product's round through
        // requestRound.
        requestRound(context, token);
    }

    public static void rebuildItem(Context context, String token) {
        requestRound(context, token);
    }

    public static void prefetchRound(Context context, String token) {
        // Starts an official collection over all products.
        collectOfficial(context, token);
    }

    public static void onInteractionDone(int expectedSession, Context context, String token) {
        // onInteractionDone and resumePlayback both resume through resumeAfterFiller.
        resumeAfterFiller(expectedSession, context, token);
    }

    public static void resumePlayback(int expectedSession, Context context, String token) {
        resumeAfterFiller(expectedSession, context, token);
    }

    public static void enqueueInteraction(String text) {
        onInteraction(text);
    }

    public static void refreshSchedule(Context context) {
        refreshProducts(context);
    }

    /**
     * A product's component scripts came back (fetchComponentScripts): those with text become the
     * product's official lines, and the product's script is generated in the cloud from them (from
     * none when the fetch failed or gave nothing).
     */
    public static void onComponentScripts(String key, ProductItem product, List scripts, String error) {
        // Only scripts whose text passes the check count; texts and ids stay in step so each id
        // belongs to the text at the same place.
        ArrayList lines = new ArrayList<>();
        ArrayList texts = new ArrayList<>();
        ArrayList ids = new ArrayList<>();
        if (scripts != null) {
            for (Object item : scripts) {
                ComponentScript script = (ComponentScript) item;
                if (!J3.g_2.z0(script.text)) {
                    lines.add(componentScript(product, script));
                    texts.add(script.text);
                    ids.add(script.componentId);
                }
            }
        }
        if (error != null) {
            Log.w("EosApi", "component scripts pid=" + key + " err=" + error);
        }
        // The cache keeps earlier lines when nothing usable came back; generation runs either way.
        if (!lines.isEmpty()) {
            officialCache.put(key, lines);
        }
        ScriptApi.generateScript(product, texts, ids, currentVoiceName(), null, HostAssistSelector.assist.name,
                HostAssistSelector.assist.voiceId, new app.ui2.ScriptLogAction(key, 5, (byte) 0), 48);
    }

    /** A transition line between products: from the bide pool, else one of the built-in lines. */
    public static String nextTransitionCandidate() {
        String line = pickVariant("bide");
        // Both candidate methods fall back to the same built-in list, while pickCandidate keeps
        // separate histories for transitions and wait pads.
        return line != null ? line : (String) waitLines.get(E3.d_2.K.g(waitLines.size()));
    }

    /** A wait-pad line: from the waiting pool, else one of the built-in lines. */
    public static String nextWaitCandidate() {
        String line = pickVariant("waiting");
        return line != null ? line : (String) waitLines.get(E3.d_2.K.g(waitLines.size()));
    }
}
