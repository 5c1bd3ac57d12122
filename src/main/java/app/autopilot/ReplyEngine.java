/*
 * Classifies each live-room comment and answers it, either by handing a prompt to the AI backend
 * on worker threads or by picking a local canned reply. processComments is the entry point. It
 * filters a batch and skips echoes of its own replies, then builds a Hit from the ordered rule
 * table and a fuzzy match against the product shelf. It records that product for the asker and
 * then routes the comment. sendReply is the shared exit for local answers: it sanitises and
 * shortens the text, records it in several bounded histories, updates UI state, speaks it and may
 * post it to the room. loadShelfProducts feeds the shelf list to matching, to fallbackReply and to
 * the prompt, and the static maps and lists carry conversation state between comments.
 */
package app.autopilot;

import C0.m0_2;
import C0.u0_2;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import app.studio.AiConfig;
import app.studio.AppStateStore;
import app.studio.ConsoleState;
import app.studio.DeepSeekTask;
import app.studio.MainlineController;
import app.studio.MessageBus;
import app.studio.PoolPicker;
import app.studio.ProductItem;
import app.studio.PublishMonitor;
import app.studio.Row;
import app.tasks.BackgroundTask;
import app.ui2.ActionLambda;
import app.ui2.ScriptLogAction;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Classifies live-room comments and answers them, either through the AI backend or with local canned replies.
 */
public abstract class ReplyEngine {
    /**
     * Most recent shelf item that any comment's Hit resolved to. Together with lastProductTime it
     * is the room-wide fallback for the prompt's current product when the asker has no entry of
     * their own newer than 300000 ms (5 minutes).
     */
    public static ShelfInfo lastProduct;
    /**
     * Wall-clock millis of the last assignment to lastProduct; the prompt builder ignores
     * lastProduct once this is more than 300000 ms old.
     */
    public static long lastProductTime;
    /**
     * Set by sendReply to the final reply text, or to a fixed blocked message when sanitising
     * leaves nothing to send.
     */
    public static final u0_2 replyState = C0.u_2.v("");
    /**
     * Holds the local fallback reply with a fixed prefix, set just before that reply goes through
     * sendReply.
     */
    public static final u0_2 localFallbackState = C0.u_2.v("");
    /**
     * Holds the source label of the last reply sent; the local path passes "local".
     */
    public static final u0_2 sourceState = C0.u_2.v("");
    /**
     * Rolling list of sent replies; sendReply drops from the front until at most 12 remain.
     */
    public static final Q0.r_2 recentReplies = new Q0.r_2();
    /**
     * Last 30 turns across all askers. It is wrapped with synchronizedList, but iteration and the
     * add-then-trim step are still done inside synchronized(recentTurns), because only single
     * calls are guarded by the wrapper.
     */
    public static final List recentTurns = Collections.synchronizedList(new ArrayList<>());
    /**
     * Maps a sessionKey to a deque of that asker's last turns (trimmed to 3). It is guarded by
     * synchronizing on the map itself. Once it exceeds 300 keys, entries whose newest turn is
     * older than 600000 ms (10 minutes) are dropped.
     */
    public static final HashMap turnsByKey = new HashMap<>();
    /**
     * Maps a sessionKey to a pair of (ShelfInfo, millis) for the product each asker last hit.
     * Readers treat pairs older than 300000 ms as absent, and the map is pruned on that cutoff
     * once it exceeds 300 entries.
     */
    public static final HashMap productByKey = new HashMap<>();
    /**
     * Despite the name, sendReply stores the trimmed text of each sent reply here, capped at 30.
     * isRecentlyReplied checks incoming comments against it so that the bot's own reply read back
     * from the room is not answered again.
     */
    public static final ArrayList recentQuestions;
    /**
     * Ordered classification table of Rule(regex, group, tag). processComments takes the first
     * rule whose regex matches, so when two rules both match a comment, the one listed earlier
     * decides the tag. Reordering entries changes classification.
     */
    public static final List rules;
    /**
     * Pairs of a label and a regex. If two or more of these groups match one comment,
     * processComments retags the Hit with the chain tag so that fallbackReply answers several
     * questions at once.
     */
    public static final List chainKeywordGroups;
    /**
     * Tail appended after a shelf summary for the link tags, picked by PoolPicker under the key
     * ai_link_tail.
     */
    public static final List linkReplies;
    /**
     * Tail appended after the chosen product's summary for the sold-out and product-switch tags,
     * under the key ai_shift_tail.
     */
    public static final List shiftReplies;
    /**
     * Pool for the tag whose custom reply key is malicious; that tag is never sent to the AI
     * backend.
     */
    public static final List badReplies;
    /**
     * Pool for the chain tag that processComments assigns when two or more chainKeywordGroups
     * match.
     */
    public static final List chainReplies;
    /**
     * Pool for the tag whose custom reply key is trust, used only when
     * MainlineController.customReply returns null for that key.
     */
    public static final List trustReplies;
    /**
     * Pool for the tag whose custom reply key is bargain; a non-null custom reply takes its place.
     */
    public static final List bargainReplies;
    /**
     * Pool for the tag whose custom reply key is fault.
     */
    public static final List faultReplies;
    /**
     * Pool for the tag whose custom reply key is talent; like the malicious tag, this tag skips
     * the AI path in processComments.
     */
    public static final List talentReplies;
    /**
     * Pool for the tag whose custom reply key is price_why.
     */
    public static final List priceWhyReplies;
    /**
     * Used for price questions when no shelf product is known, so no summary can be built.
     */
    public static final List priceReplies;
    /**
     * Tail appended after a product's buildSummary text on the price and product branches, under
     * the key ai_price_tail.
     */
    public static final List priceTailReplies;
    /**
     * Pool for the after-sale branch, which fallbackReply chooses by keywords in the question text
     * rather than by tag.
     */
    public static final List afterSaleReplies;
    /**
     * Pool for the verification branch; unlike most pools it has no customReply override.
     */
    public static final List verifyReplies;
    /**
     * Pool for the shipping branch, overridable by customReply("ship_redline").
     */
    public static final List shipRedlineReplies;
    /**
     * Used on the product-group branch when the shelf is empty and no product was hit.
     */
    public static final List productReplies;
    /**
     * Used by the default-tag branch when stripping symbols and spaces leaves no topic to quote.
     */
    public static final List smalltalkReplies;
    /**
     * Last resort for any tag and question that none of the earlier fallbackReply branches
     * claimed.
     */
    public static final List defaultReplies;

    static {
        new LinkedHashMap<>();
        recentQuestions = new ArrayList<>();
        // Each Rule is regex, group, tag. The group is one of a few category labels that also go
        // into the prompt, and the tag is the string that fallbackReply compares against. The two
        // rules with a "1" and a "2" in their pattern produce the numbered-link tags that
        // fallbackReply sends to the link branch.
        rules = D.k_2.K(new Rule[]{
                new Rule(new J3.f_2("\u540c\u884c|\u5237\u5c4f|\u95ee\u5e95\u4ef7|\u5e95\u4ef7|\u4f9b\u5e94\u94fe|\u62ff\u8d27|\u8d27\u6e90|\u5408\u4f5c|\u6765\u6316\u4eba"),
                        "\u4e92\u52a8\u8bdd\u672f", "\u6076\u610f"),
                new Rule(new J3.f_2("\u771f\u8d27|\u5047\u8d27|\u6b63\u54c1|\u662f\u4e0d\u662f\u771f\u7684|\u771f\u7684\u5047\u7684|\u5957\u8def|\u9760\u8c31\u5417|\u662f\u4e0d\u662f\u6b63\u89c4|\u9a97\u4eba|\u5ffd\u60a0|\u9a97\u5b50"),
                        "\u4e92\u52a8\u8bdd\u672f", "\u8d28\u7591"),
                new Rule(new J3.f_2("\u518d\u4fbf\u5b9c|\u4fbf\u5b9c\u70b9|\u4f18\u60e0\u70b9|\u5c11\u4e00\u70b9|\u5c11\u70b9|\u80fd\u4e0d\u80fd\u9001|\u9001.*\u5417|\u591a\u4e70.*(\u4fbf\u5b9c|\u4f18\u60e0|\u9001)|\u780d\u4ef7|\u62b9\u96f6|\u6700\u4f4e\u4ef7|\u8d35\u4e0d\u8d35|\u592a\u8d35|\u6709\u70b9\u8d35|\u6bd4\u8d85\u5e02"),
                        "\u4e92\u52a8\u8bdd\u672f", "\u780d\u4ef7"),
                new Rule(new J3.f_2("\u627e\u4e0d\u5230|\u6ca1\u627e\u5230|\u70b9\u9519|\u600e\u4e48\u8fdb|\u6838\u9500\u5165\u53e3|\u51e0\u53f7\u94fe\u63a5|\u54ea\u4e2a\u94fe\u63a5|\u94fe\u63a5\u5728\u54ea|\u8d2d\u7269\u888b|\u5c0f\u9ec4\u8f66"),
                        "\u4e92\u52a8\u8bdd\u672f", "\u627e\u94fe\u63a5"),
                new Rule(new J3.f_2("\u5356\u5b8c|\u6ca1\u8d27|\u4e0b\u67b6|\u62a2\u5149|\u6ca1\u5e93\u5b58|\u65ad\u8d27|\u552e\u7f44"),
                        "\u4e92\u52a8\u8bdd\u672f", "\u5356\u65ad"),
                new Rule(new J3.f_2("\u6362\u54c1|\u6362\u4e00\u4e2a|\u6362\u94fe\u63a5|\u5207\u94fe\u63a5|\u5207\u6362\u5546\u54c1|\u4e2d\u63a7.*(\u6362|\u6539)|\u6539\u4ef7|\u4ef7\u683c\u53d8\u4e86|\u6da8\u4ef7|\u964d\u4ef7|\u91cd\u65b0\u62a5"),
                        "\u4e92\u52a8\u8bdd\u672f", "\u6362\u54c1"),
                new Rule(new J3.f_2("\u6ca1\u58f0\u97f3|\u542c\u4e0d\u5230|\u5361\u4e86|\u9ed1\u5c4f|\u6389\u7ebf|\u767b\u5f55\u5931\u6548|\u5408\u6210\u6162|\u9759\u97f3|\u8bbe\u5907\u6545\u969c|\u753b\u9762.*(\u5361|\u4e0d\u52a8)"),
                        "\u4e92\u52a8\u8bdd\u672f", "\u6545\u969c"),
                new Rule(new J3.f_2("\u4e00\u53f7|1\u53f7"), "\u4ea7\u54c1\u8bdd\u672f", "1\u53f7\u94fe\u63a5"),
                new Rule(new J3.f_2("\u4e8c\u53f7|2\u53f7"), "\u4ea7\u54c1\u8bdd\u672f", "2\u53f7\u94fe\u63a5"),
                new Rule(new J3.f_2("\u94fe\u63a5|\u600e\u4e48\u4e70|\u600e\u4e48\u62cd|\u62cd\u54ea\u4e2a|\u4e0b\u5355"),
                        "\u4ea7\u54c1\u8bdd\u672f", "\u94fe\u63a5"),
                new Rule(new J3.f_2("\u591a\u5c11\u94b1|\u600e\u4e48\u5356|\u4ef7\u683c|\u51e0\u5757\u94b1|\u591a\u5c11\u7c73"),
                        "\u4e92\u52a8\u8bdd\u672f", "\u4ef7\u683c"),
                new Rule(new J3.f_2("\u4e3a\u4ec0\u4e48.*(\u4fbf\u5b9c|\u4f4e)|\u8fd9\u4e48\u4fbf\u5b9c|\u600e\u4e48\u8fd9\u4e48\u4fbf\u5b9c|\u51ed\u4ec0\u4e48.*(\u4fbf\u5b9c|\u4f4e)|\u4e3a\u4ec0\u4e48\u5356\u8fd9\u4e2a\u4ef7|\u9501\u4ef7|\u6279\u53d1\u4ef7"),
                        "\u4e92\u52a8\u8bdd\u672f", "\u4ef7\u683c\u7406\u7531"),
                new Rule(new J3.f_2("\u4f18\u60e0|\u5238|\u798f\u5229|\u79d2\u6740|\u6d3b\u52a8"),
                        "\u4e92\u52a8\u8bdd\u672f", "\u4f18\u60e0"),
                new Rule(new J3.f_2("\u5e93\u5b58|\u8fd8\u6709\u8d27|\u8fd8\u6709\u5417|\u8865\u8d27"),
                        "\u4e92\u52a8\u8bdd\u672f", "\u5e93\u5b58"),
                new Rule(new J3.f_2("\u552e\u540e|\u9000|\u6362\u8d27|\u574f|\u70c2|\u8d54\u4ed8|\u7f3a\u65a4|\u5c11\u79f0|\u4e0d\u591f\u79f0|\u5206\u91cf\u4e0d\u8db3"),
                        "\u4e92\u52a8\u8bdd\u672f", "\u552e\u540e"),
                new Rule(new J3.f_2("\u51e0\u70b9\u5f00\u95e8|\u51e0\u70b9\u8425\u4e1a|\u51e0\u70b9\u5173\u95e8|\u8425\u4e1a\u5230\u51e0\u70b9|\u4ec0\u4e48\u65f6\u5019\u5f00\u95e8|\u5f00\u95e8|\u5173\u95e8|\u4f11\u606f|\u8425\u4e1a\u65f6\u95f4|\u5468\u4e00"),
                        "\u4e92\u52a8\u8bdd\u672f", "\u8425\u4e1a\u65f6\u95f4"),
                new Rule(new J3.f_2("\u51e0\u5929\u5185|\u51e0\u5929\u6709\u6548|\u6709\u6548\u671f|\u591a\u4e45\u7528\u5b8c|\u8fc7\u671f|\u4ec0\u4e48\u65f6\u5019\u8fc7\u671f"),
                        "\u4e92\u52a8\u8bdd\u672f", "\u6709\u6548\u671f"),
                new Rule(new J3.f_2("\u6838\u9500|\u5230\u5e97|\u81ea\u63d0|\u63d0\u8d27|\u8425\u4e1a\u65f6\u95f4|\u8425\u4e1a|\u5730\u5740|\u95e8\u5e97|\u54ea\u4e2a\u5e97|\u54ea\u5bb6\u5e97|\u5e97\u5728\u54ea|\u600e\u4e48\u8d70"),
                        "\u4e92\u52a8\u8bdd\u672f", "\u95e8\u5e97"),
                new Rule(new J3.f_2("\u53d1\u8d27|\u5305\u90ae|\u5feb\u9012|\u7269\u6d41|\u9001\u5230|\u8fd0\u8d39"),
                        "\u4e92\u52a8\u8bdd\u672f", "\u53d1\u8d27"),
                new Rule(new J3.f_2("\u9759\u591c\u601d|\u80cc\u9996|\u80cc\u4e2a|\u80cc\u53e5|\u80cc\u6bb5|\u80cc\u8bd7|\u53e4\u8bd7|\u5510\u8bd7|\u5531\u9996|\u5531\u4e2a|\u7ed5\u53e3\u4ee4|\u8111\u7b4b\u6025\u8f6c\u5f2f|\u8bb2\u4e2a\u6545\u4e8b|\u8bb2\u6545\u4e8b|\u7b11\u8bdd"),
                        "\u4e92\u52a8\u8bdd\u672f", "\u624d\u827a"),
                new Rule(new J3.f_2("\u51e0\u65a4|\u591a\u5c11\u65a4|\u591a\u5c11\u514b|\u51e0\u514b|\u89c4\u683c|\u591a\u5927\u7684|\u51e0\u4e2a\u88c5|\u4e00\u65a4\u51e0\u4e2a|\u591a\u5c11\u88c5"),
                        "\u4ea7\u54c1\u8bdd\u672f", "\u89c4\u683c"),
                new Rule(new J3.f_2("\u751c\u4e0d\u751c|\u751c\u5417|\u597d\u5403\u5417|\u53e3\u611f|\u6c34\u5206|\u65b0\u9c9c|\u65b0\u4e0d\u65b0\u9c9c"),
                        "\u4ea7\u54c1\u8bdd\u672f", "\u54c1\u8d28"),
                new Rule(new J3.f_2("\u50ac\u719f|\u6253\u8721|\u6253\u8fc7\u8721|\u4e0a\u8721|\u55b7\u8721|\u8721|\u51b7\u5e93|\u51bb\u8d27|\u9694\u591c|\u4e0d\u65b0\u9c9c|\u662f\u4e0d\u662f\u574f\u7684|\u519c\u836f|\u6b8b\u7559|\u6253\u836f|\u6ce1\u836f"),
                        "\u4ea7\u54c1\u8bdd\u672f", "\u54c1\u8d28\u8d28\u7591"),
                new Rule(new J3.f_2("\u54ea\u91cc\u4ea7\u7684|\u4ea7\u5730|\u539f\u4ea7\u5730|\u6b63\u5b97|\u662f\u4e0d\u662f\u8d63\u5357|\u662f\u4e0d\u662f\u672c\u5730"),
                        "\u4ea7\u54c1\u8bdd\u672f", "\u4ea7\u5730"),
                new Rule(new J3.f_2("\u53d1\u7968|\u5f00\u7968|\u6536\u636e"), "\u4e92\u52a8\u8bdd\u672f",
                        "\u53d1\u7968"),
                new Rule(new J3.f_2("\u7559\u5230|\u9884\u7559|\u7ed9\u6211\u7559|\u665a\u70b9\u53bb|\u660e\u5929\u53bb|\u653e\u51e0\u5929"),
                        "\u4e92\u52a8\u8bdd\u672f", "\u9884\u7559"),
                new Rule(new J3.f_2("\u5b55\u5987|\u5c0f\u5b69|\u5b9d\u5b9d|\u8001\u4eba|\u7cd6\u5c3f|\u4e09\u9ad8|\u5fcc\u53e3|\u80fd\u4e0d\u80fd\u5403|\u9002\u4e0d\u9002\u5408"),
                        "\u4ea7\u54c1\u8bdd\u672f", "\u4eba\u7fa4"),
                new Rule(new J3.f_2("\u51e0\u4e2a\u4eba\u5403|\u591f\u5403|\u5403\u591f|\u591f\u4e0d\u591f|\u591f\u5417|\u4e00\u987f|\u600e\u4e48\u5403|\u600e\u4e48\u505a|\u600e\u4e48\u5f04|\u706b\u9505|\u716e|\u84b8|\u714e|\u7092"),
                        "\u4ea7\u54c1\u8bdd\u672f", "\u5403\u6cd5"),
                new Rule(new J3.f_2("\u4e3b\u64ad\u591a\u5927|\u4f60\u591a\u5927|\u54ea\u91cc\u4eba|\u5403\u996d\u4e86\u5417|\u5929\u6c14|\u52a0\u5fae\u4fe1|\u62db\u4eba|\u7537\u670b\u53cb|\u5973\u670b\u53cb|\u7ed3\u5a5a"),
                        "\u95f2\u804a\u8bdd\u672f", "\u95f2\u804a")});
        // Each pair's L field is the regex that processComments tests; the first component is only
        // a label.
        chainKeywordGroups = D.k_2.K(new m3.f_2[]{
                new m3.f_2("\u4ef7\u683c", new J3.f_2("\u4ef7\u683c|\u591a\u5c11\u94b1|\u600e\u4e48\u5356|\u51e0\u5757\u94b1|\u591a\u5c11\u7c73")),
                new m3.f_2("\u89c4\u683c", new J3.f_2("\u89c4\u683c|\u591a\u91cd|\u591a\u5c11\u65a4|\u591a\u5927|\u51e0\u65a4|\u4ec0\u4e48\u89c4\u683c")),
                new m3.f_2("\u6838\u9500", new J3.f_2("\u6838\u9500|\u5230\u5e97|\u81ea\u63d0|\u600e\u4e48\u53d6|\u600e\u4e48\u63d0\u8d27")),
                new m3.f_2("\u552e\u540e", new J3.f_2("\u552e\u540e|\u9000|\u6362\u8d27|\u574f\u4e86|\u70c2\u4e86|\u8d54\u4ed8")),
                new m3.f_2("\u5e93\u5b58", new J3.f_2("\u5e93\u5b58|\u8fd8\u6709\u8d27|\u8fd8\u6709\u5417|\u8865\u8d27")),
                new m3.f_2("\u53d1\u8d27", new J3.f_2("\u53d1\u8d27|\u5305\u90ae|\u5feb\u9012|\u7269\u6d41|\u9001\u5230|\u8fd0\u8d39")),
                new m3.f_2("\u94fe\u63a5", new J3.f_2("\u94fe\u63a5|\u51e0\u53f7|\u8d2d\u7269\u888b|\u5c0f\u9ec4\u8f66"))});
        // Each pool below is passed whole to PoolPicker.pick together with a string key. The key,
        // not the list, identifies the pool to the picker, so two calls that share a key share
        // whatever selection state the picker keeps.
        linkReplies = D.k_2.K(new String[]{"\u770b\u4e0b\u65b9\u5546\u54c1\u5361\u76f4\u63a5\u62cd\u3002",
                "\u70b9\u4e0b\u65b9\u94fe\u63a5\u5c31\u80fd\u62cd\u3002",
                "\u5546\u54c1\u5361\u91cc\u70b9\u5f00\u5c31\u80fd\u4e0b\u5355\u3002",
                "\u94fe\u63a5\u5728\u4e0b\u9762\uff0c\u70b9\u5f00\u5c31\u80fd\u62cd\u3002",
                "\u770b\u4e2d\u54ea\u6b3e\u76f4\u63a5\u70b9\u4e0b\u9762\u94fe\u63a5\u3002"});
        shiftReplies = D.k_2.K(new String[]{"\u8fd9\u662f\u73b0\u5728\u7684\u65b0\u94fe\u63a5\u548c\u65b0\u4ef7\uff0c\u770b\u4e0b\u65b9\u5546\u54c1\u5361\u76f4\u63a5\u62cd\u3002",
                "\u6362\u5230\u8fd9\u4e00\u6b3e\u4e86\uff0c\u4ef7\u683c\u770b\u4e0b\u65b9\u5546\u54c1\u5361\u3002",
                "\u65b0\u94fe\u63a5\u548c\u65b0\u4ef7\u90fd\u5728\u4e0b\u9762\u5546\u54c1\u5361\u91cc\uff0c\u76f4\u63a5\u62cd\u3002",
                "\u6362\u54c1\u4e86\uff0c\u65b0\u94fe\u63a5\u548c\u65b0\u4ef7\u90fd\u5728\u4e0b\u65b9\u5546\u54c1\u5361\u3002",
                "\u8fd9\u4e00\u6b3e\u7684\u4ef7\u683c\u770b\u4e0b\u9762\uff0c\u94fe\u63a5\u5df2\u7ecf\u6362\u4e86\u3002"});
        badReplies = D.k_2.K(new String[]{"\u8fd9\u79cd\u95ee\u9898\u4e0d\u91cd\u590d\u5ff5\uff0c\u6b63\u5e38\u4e0b\u5355\u548c\u6838\u9500\u7684\u95ee\u9898\u968f\u65f6\u8bf4\u3002",
                "\u8fd9\u7c7b\u8bdd\u6211\u8fd9\u8fb9\u4e0d\u63a5\uff0c\u60f3\u95ee\u4ef7\u683c\u3001\u89c4\u683c\u3001\u5230\u5e97\u6838\u9500\u7684\u516c\u5c4f\u76f4\u63a5\u8bf4\u3002",
                "\u8fd9\u4e2a\u5c31\u4e0d\u56de\u4e86\uff0c\u5546\u54c1\u548c\u6838\u9500\u7684\u95ee\u9898\u968f\u65f6\u95ee\uff0c\u6211\u90fd\u7b54\u3002",
                "\u8fd9\u79cd\u8bdd\u6211\u5c31\u4e0d\u63a5\u4e86\uff0c\u60f3\u95ee\u5546\u54c1\u7684\u76f4\u63a5\u8bf4\u3002"});
        chainReplies = D.k_2.K(new String[]{"\u4ef7\u683c\u3001\u89c4\u683c\u3001\u6838\u9500\u4e00\u6b21\u7ed9\u4f60\u8bf4\u6e05\uff1a\u6309\u5546\u54c1\u5361\u4ef7\u62cd\uff0c\u5230\u5e97\u6838\u9500\uff0c\u6709\u574f\u7684\u62cd\u7167\u53d1\u5ba2\u670d\u3002",
                "\u4f60\u8fde\u7740\u95ee\u7684\u8fd9\u51e0\u4e2a\u6211\u4e00\u8d77\u7b54\uff1a\u4ef7\u683c\u770b\u5546\u54c1\u5361\uff0c\u62cd\u4e0b\u5230\u5e97\u6838\u9500\uff0c\u552e\u540e\u6709\u574f\u7684\u76f4\u63a5\u8865\u6216\u9000\u3002",
                "\u4e0d\u7528\u4e00\u6761\u6761\u95ee\uff0c\u4ef7\u683c\u3001\u89c4\u683c\u3001\u600e\u4e48\u6838\u9500\u90fd\u5728\u5546\u54c1\u5361\u91cc\uff0c\u5230\u5e97\u770b\u5b9e\u7269\u518d\u6838\u9500\u3002",
                "\u8fd9\u51e0\u4e2a\u95ee\u9898\u4e00\u8d77\u7b54\uff1a\u770b\u5546\u54c1\u5361\u3001\u5230\u5e97\u6838\u9500\u3001\u6709\u574f\u5305\u8865\u3002"});
        trustReplies = D.k_2.K(new String[]{"\u8d27\u771f\u4e0d\u771f\uff0c\u5230\u5e97\u5f53\u573a\u770b\uff0c\u4e0d\u6ee1\u610f\u4e0d\u6838\u9500\uff0c\u94b1\u8fd8\u5728\u4f60\u624b\u91cc\u3002",
                "\u771f\u4e0d\u771f\u4e0d\u7528\u6211\u8bf4\uff0c\u5230\u5e97\u770b\u5b9e\u7269\u518d\u6838\u9500\uff0c\u4e0d\u6ee1\u610f\u5c31\u4e0d\u6838\u9500\u3002",
                "\u6211\u4eec\u662f\u95e8\u5e97\u76f4\u4f9b\uff0c\u5230\u5e97\u6838\u9500\u7684\u65f6\u5019\u4f60\u5f53\u9762\u9a8c\uff0c\u4e0d\u6ee1\u610f\u4e0d\u4ed8\u8fd9\u4e2a\u94b1\u3002",
                "\u8fd9\u4e2a\u4e0d\u7528\u62c5\u5fc3\uff0c\u5230\u5e97\u770b\u8d27\u518d\u6838\u9500\uff0c\u89c9\u5f97\u4e0d\u5bf9\u5c31\u4e0d\u6838\u9500\u3002",
                "\u5230\u5e97\u5148\u770b\u8d27\uff0c\u770b\u4e2d\u4e86\u518d\u6838\u9500\uff0c\u770b\u4e0d\u4e2d\u5c31\u8d70\uff0c\u4e0d\u82b1\u94b1\u3002",
                "\u771f\u5047\u5230\u5e97\u4e00\u773c\u5c31\u770b\u51fa\u6765\uff0c\u6838\u9500\u4e4b\u524d\u4f60\u90fd\u80fd\u53cd\u6094\u3002"});
        bargainReplies = D.k_2.K(new String[]{"\u4eca\u5929\u5df2\u7ecf\u6309\u6e90\u5934\u76f4\u91c7\u4ef7\u62a5\u4e86\uff0c\u518d\u4f4e\u95e8\u5e97\u5c31\u8d34\u672c\u4e86\u3002",
                "\u8fd9\u4e2a\u4ef7\u5df2\u7ecf\u662f\u95e8\u5e97\u76f4\u4f9b\u7684\u5e95\u4ef7\u4e86\uff0c\u518d\u5f80\u4e0b\u5c31\u8981\u4e8f\u672c\u3002",
                "\u4ef7\u683c\u771f\u538b\u4e0d\u4e0b\u53bb\u4e86\uff0c\u8d70\u7684\u662f\u4ea7\u5730\u76f4\u91c7\uff0c\u4e00\u4ef6\u4e5f\u6309\u6279\u53d1\u4ef7\u7ed9\u3002",
                "\u518d\u4fbf\u5b9c\u5c31\u8d34\u672c\u4e86\uff0c\u4eca\u5929\u8fd9\u4e2a\u4ef7\u5df2\u7ecf\u662f\u80fd\u7ed9\u5230\u7684\u6700\u4f4e\u3002",
                "\u8fd9\u4e2a\u4ef7\u662f\u7b97\u8fc7\u6210\u672c\u7684\uff0c\u518d\u8ba9\u5c31\u5f97\u8d54\u94b1\uff0c\u771f\u8ba9\u4e0d\u4e86\u3002",
                "\u5df2\u7ecf\u662f\u91cf\u5927\u6279\u53d1\u4ef7\uff0c\u5355\u4e70\u4e00\u4ef6\u4e5f\u6309\u8fd9\u4e2a\u4ef7\uff0c\u6ca1\u6cd5\u518d\u4f4e\u3002"});
        faultReplies = D.k_2.K(new String[]{"\u8fd9\u8fb9\u5361\u4e86\u4e00\u4e0b\uff0c\u9a6c\u4e0a\u597d\uff0c\u5148\u770b\u4e0b\u65b9\u5546\u54c1\u5361\u3002",
                "\u521a\u6709\u70b9\u5361\uff0c\u7f13\u4e00\u4e0b\u5c31\u597d\uff0c\u5546\u54c1\u5361\u91cc\u7684\u4ef7\u683c\u548c\u89c4\u683c\u90fd\u80fd\u770b\u3002",
                "\u7f51\u7edc\u6296\u4e86\u4e00\u4e0b\uff0c\u9a6c\u4e0a\u6062\u590d\uff0c\u5148\u770b\u4e0b\u65b9\u94fe\u63a5\u91cc\u7684\u8d27\u3002",
                "\u4fe1\u53f7\u6296\u4e86\u4e00\u4e0b\uff0c\u9a6c\u4e0a\u56de\u6765\uff0c\u5148\u770b\u5546\u54c1\u5361\u3002"});
        talentReplies = D.k_2.K(new String[]{"\u5e8a\u524d\u660e\u6708\u5149\uff0c\u7591\u662f\u5730\u4e0a\u971c\u3002\u597d\u4e86\u56de\u6765\u7ee7\u7eed\u8bb2\u54b1\u4eec\u7684\u54c1\uff0c\u60f3\u542c\u54ea\u4e2a\u76f4\u63a5\u8bf4\u3002",
                "\u7ed9\u5927\u5bb6\u6765\u4e00\u53e5\uff1a\u6625\u7720\u4e0d\u89c9\u6653\uff0c\u5904\u5904\u95fb\u557c\u9e1f\u3002\u884c\uff0c\u56de\u6765\u63a5\u7740\u8bb2\u54c1\u3002",
                "\u624d\u827a\u5148\u653e\u4e00\u653e\uff0c\u60f3\u542c\u54ea\u6b3e\u76f4\u63a5\u8bf4\uff0c\u6211\u628a\u4ef7\u683c\u548c\u6838\u9500\u8bb2\u6e05\u695a\u3002",
                "\u624d\u827a\u4e00\u4f1a\u513f\u518d\u8bf4\uff0c\u5148\u628a\u4ef7\u683c\u548c\u6838\u9500\u8bb2\u6e05\u695a\u3002"});
        priceWhyReplies = D.k_2.K(new String[]{"\u4ea7\u5730\u76f4\u4f9b\uff0c\u4e00\u4ef6\u4e5f\u662f\u6279\u53d1\u4ef7\u3002",
                "\u54b1\u4eec\u662f\u4ea7\u5730\u76f4\u91c7\u3001\u95e8\u5e97\u591a\u8d70\u91cf\u5927\uff0c\u6240\u4ee5\u4e00\u4ef6\u4e5f\u6309\u6279\u53d1\u4ef7\u7ed9\u4f60\u3002",
                "\u4ef7\u683c\u4f4e\u662f\u56e0\u4e3a\u4ece\u4ea7\u5730\u76f4\u63a5\u62c9\u8d27\uff0c\u4e2d\u95f4\u6ca1\u6709\u51e0\u624b\u3002",
                "\u95e8\u5e97\u76f4\u4f9b\u3001\u91cf\u8d70\u5f97\u5927\uff0c\u6210\u672c\u538b\u4e0b\u6765\u4e86\uff0c\u8fd9\u4e2a\u4ef7\u624d\u6562\u62a5\u3002",
                "\u6ca1\u6709\u4e2d\u95f4\u5546\uff0c\u8d27\u4ece\u4ea7\u5730\u5230\u95e8\u5e97\uff0c\u7701\u4e0b\u7684\u90fd\u8ba9\u5728\u4ef7\u91cc\u4e86\u3002",
                "\u4ea7\u5730\u76f4\u63a5\u62c9\u56de\u6765\uff0c\u7701\u6389\u4e2d\u95f4\u73af\u8282\uff0c\u4ef7\u683c\u81ea\u7136\u4f4e\u3002",
                "\u8d70\u91cf\u4e0d\u8d70\u5355\u4ef6\u5229\u6da6\uff0c\u644a\u8584\u4e0b\u6765\u5c31\u662f\u8fd9\u4e2a\u4ef7\u3002"});
        priceReplies = D.k_2.K(new String[]{"\u4ef7\u683c\u4ee5\u5546\u54c1\u9875\u548c\u76f4\u64ad\u95f4\u4e0b\u65b9\u94fe\u63a5\u4e3a\u51c6\uff0c\u770b\u4e2d\u76f4\u63a5\u62cd\u3002",
                "\u5177\u4f53\u4ef7\u683c\u5728\u4e0b\u65b9\u5546\u54c1\u5361\u91cc\uff0c\u70b9\u5f00\u5c31\u80fd\u770b\u5230\u3002",
                "\u4ef7\u683c\u548c\u89c4\u683c\u90fd\u5199\u5728\u94fe\u63a5\u91cc\uff0c\u770b\u4e2d\u54ea\u6b3e\u76f4\u63a5\u62cd\u3002",
                "\u5177\u4f53\u4ef7\u770b\u4e0b\u65b9\u5546\u54c1\u5361\uff0c\u5199\u7740\u5462\u3002",
                "\u4ef7\u683c\u548c\u89c4\u683c\u90fd\u5728\u4e0b\u9762\u94fe\u63a5\u91cc\u3002"});
        priceTailReplies = D.k_2.K(new String[]{"\u770b\u4e0b\u65b9\u5546\u54c1\u5361\u76f4\u63a5\u62cd\u3002",
                "\u70b9\u4e0b\u65b9\u94fe\u63a5\u5c31\u80fd\u62cd\u3002",
                "\u4ef7\u683c\u5c31\u5728\u5546\u54c1\u5361\u4e0a\uff0c\u770b\u4e2d\u76f4\u63a5\u62cd\u3002",
                "\u5177\u4f53\u4ef7\u5728\u4e0b\u9762\u94fe\u63a5\u91cc\uff0c\u70b9\u5f00\u5c31\u62cd\u3002",
                "\u770b\u4e2d\u76f4\u63a5\u70b9\u4e0b\u65b9\u94fe\u63a5\u4e0b\u5355\u3002"});
        afterSaleReplies = D.k_2.K(new String[]{"\u6709\u574f\u679c\u62cd\u7167\u53d1\u5ba2\u670d\uff0c\u6838\u5b9e\u4e86\u76f4\u63a5\u8865\u53d1\u6216\u8005\u9000\u6b3e\u3002",
                "\u574f\u7684\u62cd\u7167\u7559\u8bc1\uff0c\u6838\u5b9e\u4e4b\u540e\u8865\u4e00\u4efd\u6216\u8005\u9000\u94b1\u3002",
                "\u6536\u5230\u6709\u574f\u7684\u522b\u6254\uff0c\u62cd\u5f20\u7167\uff0c\u6838\u5b9e\u4e86\u76f4\u63a5\u8865\u6216\u9000\u3002",
                "\u54c1\u8d28\u6709\u95ee\u9898\u62cd\u7167\u8fc7\u6765\uff0c\u6838\u5b9e\u5b8c\u5c31\u8865\u53d1\u6216\u8005\u9000\u6b3e\u3002",
                "\u6709\u574f\u7684\u8054\u7cfb\u540e\u53f0\uff0c\u62cd\u5f20\u56fe\uff0c\u6838\u5b9e\u4e86\u8865\u6216\u8005\u9000\u3002",
                "\u574f\u4e86\u4e0d\u7528\u626f\u76ae\uff0c\u62cd\u7167\u7559\u8bc1\uff0c\u6838\u5b9e\u5b8c\u76f4\u63a5\u5904\u7406\u3002"});
        verifyReplies = D.k_2.K(new String[]{"\u62cd\u4e0b\u540e\u5230\u5e97\u51fa\u793a\u6296\u97f3\u8ba2\u5355\u91cc\u7684\u5238\u7801\u6838\u9500\uff0c\u751f\u9c9c\u522b\u62d6\uff0c3 \u5929\u5185\u7528\u6389\u3002",
                "\u4e0b\u5355\u4e4b\u540e\u5230\u5e97\uff0c\u628a\u8ba2\u5355\u91cc\u7684\u5238\u7801\u7ed9\u5e97\u5458\u626b\u4e00\u4e0b\u5c31\u884c\uff0c3 \u5929\u5185\u6765\u6838\u9500\u3002",
                "\u5230\u5e97\u62a5\u624b\u673a\u53f7\u6216\u8005\u51fa\u793a\u5238\u7801\u90fd\u80fd\u6838\u9500\uff0c\u5238 3 \u5929\u5185\u7528\u6389\uff0c\u522b\u653e\u8fc7\u671f\u3002",
                "\u62cd\u5b8c\u5230\u5e97\u6838\u9500\uff0c\u5238\u7801\u5728\u6296\u97f3\u8ba2\u5355\u91cc\uff0c\u751f\u9c9c 3 \u5929\u5185\u5c3d\u5feb\u7528\u3002",
                "\u5238\u7801\u5c31\u5728\u8ba2\u5355\u91cc\uff0c\u5230\u5e97\u7ed9\u5e97\u5458\u770b\u4e00\u4e0b\uff0c\u5f53\u573a\u6838\u9500\uff0c3 \u5929\u5185\u6765\u6700\u7a33\u3002",
                "\u62cd\u4e0b\u6765\u4e0d\u7528\u7b49\uff0c\u76f4\u63a5\u5230\u5e97\u6838\u9500\uff0c\u770b\u5b9e\u7269\u518d\u4ed8\uff0c\u5238 3 \u5929\u5185\u6709\u6548\u3002"});
        shipRedlineReplies = D.k_2.K(new String[]{"\u8fd9\u662f\u5230\u5e97\u56e2\u8d2d\uff0c\u4e0d\u662f\u90ae\u5bc4\uff0c\u62cd\u4e0b\u540e\u5230\u5e97\u6838\u9500\u3002",
                "\u54b1\u4eec\u662f\u5230\u5e97\u6838\u9500\u7684\u56e2\u8d2d\uff0c\u62cd\u4e0b\u5230\u5e97\u62ff\u3002",
                "\u8fd9\u4e2a\u4e0d\u90ae\u5bc4\uff0c\u62cd\u4e0b\u4e4b\u540e\u5230\u5e97\u6838\u9500\u81ea\u63d0\u3002",
                "\u56e2\u8d2d\u662f\u5230\u5e97\u7528\u7684\uff0c\u62cd\u4e0b\u5230\u5e97\u6838\u9500\u5c31\u884c\u3002",
                "\u8fd9\u4e2a\u53ea\u80fd\u5230\u5e97\u6838\u9500\uff0c\u4e0d\u5bc4\u5230\u5bb6\u91cc\u3002",
                "\u5230\u5e97\u56e2\u8d2d\uff0c\u62cd\u4e0b\u5230\u5e97\u62ff\uff0c\u4e0d\u53d1\u5916\u5730\u3002"});
        productReplies = D.k_2.K(new String[]{"\u8fd9\u6b3e\u53ef\u4ee5\u770b\u76f4\u64ad\u95f4\u4e0b\u65b9\u5546\u54c1\u5361\uff0c\u5177\u4f53\u4ee5\u5546\u54c1\u9875\u4e3a\u51c6\u3002",
                "\u60f3\u770b\u7ec6\u8282\u5c31\u70b9\u4e0b\u65b9\u5546\u54c1\u5361\uff0c\u89c4\u683c\u548c\u4ef7\u683c\u90fd\u5728\u91cc\u9762\u3002",
                "\u8fd9\u6b3e\u5728\u4e0b\u65b9\u94fe\u63a5\u91cc\uff0c\u70b9\u5f00\u80fd\u770b\u5230\u89c4\u683c\u548c\u4ef7\u683c\u3002",
                "\u5177\u4f53\u89c4\u683c\u770b\u5546\u54c1\u5361\uff0c\u6211\u8fd9\u8fb9\u4e5f\u63a5\u7740\u8bb2\u3002",
                "\u4e0b\u9762\u94fe\u63a5\u91cc\u6709\u8be6\u7ec6\u89c4\u683c\uff0c\u70b9\u5f00\u770b\u66f4\u6e05\u695a\u3002"});
        smalltalkReplies = D.k_2.K(new String[]{"\u770b\u5230\u6709\u670b\u53cb\u5728\u516c\u5c4f\u8bf4\u8bdd\u4e86\uff0c\u60f3\u95ee\u54ea\u6b3e\u76f4\u63a5\u8bf4\u540d\u5b57\uff0c\u6211\u7ed9\u4f60\u8bb2\u7ec6\u4e00\u70b9\u3002",
                "\u516c\u5c4f\u6211\u90fd\u770b\u7740\u5462\uff0c\u6709\u60f3\u95ee\u7684\u76f4\u63a5\u8bf4\uff0c\u6211\u4e00\u6761\u6761\u56de\u3002",
                "\u8fd9\u4f4d\u670b\u53cb\u8bf4\u7684\u6211\u6536\u5230\u4e86\uff0c\u60f3\u4e86\u89e3\u54ea\u4e00\u6b3e\u76f4\u63a5\u70b9\u540d\u5b57\u5c31\u884c\u3002",
                "\u597d\uff0c\u516c\u5c4f\u7684\u95ee\u9898\u6211\u90fd\u63a5\u7740\uff0c\u54b1\u4eec\u4e00\u4e2a\u4e00\u4e2a\u8bf4\u6e05\u695a\u3002",
                "\u6709\u670b\u53cb\u5728\u95ee\uff0c\u6211\u5c31\u73b0\u573a\u7ed9\u7b54\u590d\uff0c\u522b\u7740\u6025\uff0c\u90fd\u7b54\u5f97\u5230\u3002",
                "\u770b\u5230\u4e86\uff0c\u6709\u95ee\u9898\u5c3d\u7ba1\u95ee\uff0c\u6211\u8fd9\u8fb9\u5b9e\u65f6\u7ed9\u4f60\u56de\u3002"});
        defaultReplies = D.k_2.K(new String[]{"\u6536\u5230\uff0c\u5177\u4f53\u4ee5\u5546\u54c1\u9875\u4e3a\u51c6\u3002",
                "\u8fd9\u4e2a\u95ee\u9898\u770b\u5546\u54c1\u5361\u6700\u51c6\uff0c\u4ef7\u683c\u548c\u89c4\u683c\u90fd\u5199\u7740\u3002",
                "\u6211\u8bb0\u4e0b\u4e86\uff0c\u5177\u4f53\u7684\u770b\u4e0b\u65b9\u94fe\u63a5\uff0c\u5199\u5f97\u5f88\u6e05\u695a\u3002",
                "\u597d\uff0c\u8be6\u60c5\u90fd\u5728\u5546\u54c1\u5361\u91cc\uff0c\u70b9\u5f00\u5c31\u80fd\u770b\u5230\u3002",
                "\u8fd9\u4e2a\u5546\u54c1\u5361\u91cc\u5199\u5f97\u66f4\u5168\uff0c\u70b9\u5f00\u770b\u4e00\u773c\u5c31\u660e\u767d\u3002",
                "\u55ef\uff0c\u5177\u4f53\u4fe1\u606f\u5728\u94fe\u63a5\u91cc\uff0c\u6211\u8fd9\u8fb9\u4e5f\u63a5\u7740\u8bb2\u3002"});
    }

    /**
     * Official shelf cards when there are any; otherwise up to 80 enabled cloud products, deduplicated by name.
     */
    public static ArrayList loadShelfProducts() {
        EosApi eosApi = EosApi.INSTANCE;
        // Items with a name that fails the z0 check are dropped. Any surviving official card makes
        // this return only the official list, so the cloud lists are consulted only when none has
        // a usable name.
        Object cachedShelves = EosApi.cachedShelves;
        ArrayList officialList = new ArrayList<>();
        Iterator iterator = ((Iterable) cachedShelves).iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (!J3.g_2.z0(((ShelfInfo) item).name)) {
                officialList.add(item);
            }
        }
        // An empty official list falls through to the cloud sources; a non-empty one is returned
        // as is, so the official branch skips the cloud sources and the id and price rebuilding
        // below.
        if (!officialList.isEmpty()) {
            return officialList;
        }
        // Keyed by product name in insertion order, so the order of the four collect calls decides
        // which source wins when names repeat: ranked items first, then the workbench, personal
        // items and personal list.
        LinkedHashMap cloudMap = new LinkedHashMap<>();
        // Each source has its own try so that a throwing source, for example a failing cast or a
        // getValue of the wrong shape, is passed to z.c_2.n and the remaining sources are still
        // read.
        try {
            collectCloudProducts(cloudMap, AppStateStore.collectRankedItems());
        } catch (Throwable th) {
            z.c_2.n(th);
        }
        try {
            collectCloudProducts(cloudMap, (List) AppStateStore.workbenchList.getValue());
        } catch (Throwable th2) {
            z.c_2.n(th2);
        }
        try {
            collectCloudProducts(cloudMap, (List) AppStateStore.personalItems.getValue());
        } catch (Throwable th3) {
            z.c_2.n(th3);
        }
        try {
            collectCloudProducts(cloudMap, (List) AppStateStore.personalList.getValue());
        } catch (Throwable th4) {
            z.c_2.n(th4);
        }
        Collection values = cloudMap.values();
        List cloudList = n3.l_2.G0((Iterable) values);
        D.k_2.M("shelves official=" + officialList.size() + " cloud=" + cloudList.size());
        Iterable limited = n3.l_2.C0(cloudList, 80);
        ArrayList result = new ArrayList<>(n3.m_2.j0(limited));
        // Each cloud item becomes a ShelfInfo. The id falls back from findLocalId to localId to
        // productName whenever the earlier value fails the z0 check, so a named item still gets an
        // id when neither id is set.
        for (ProductItem productItem : (Iterable<ProductItem>) limited) {
            String id = productItem.findLocalId();
            if (J3.g_2.z0(id)) {
                id = productItem.localId;
                if (J3.g_2.z0(id)) {
                    id = productItem.productName;
                }
            }
            String name = productItem.productName;
            String priceText = productItem.salePrice;
            // salePrice is preferred; price is used only when salePrice fails the z0 check.
            if (J3.g_2.z0(priceText)) {
                priceText = productItem.price;
            }
            // Only the first number in the price text is used. "12.9 per box" gives 12.9 and then
            // 1290 cents, while "2 for 9.9" gives 2 and then 200 cents. Text with no digits, or a
            // number that h0 cannot parse, leaves priceCents at 0, which the prompt builder treats
            // as no price.
            Pattern pattern = Pattern.compile("\\d+(?:\\.\\d+)?");
            String input = J3.g_2.P0(priceText).toString();
            Matcher matcher = pattern.matcher(input);
            int priceCents = 0;
            m0_2 match;
            if (!matcher.find(0)) {
                match = null;
            } else {
                match = new m0_2(matcher, input);
            }
            if (match != null) {
                String number = ((Matcher) match.L).group();
                Double value = J3.m_2.h0(number);
                if (value != null) {
                    // Rounding before the int cast avoids float error: 0.29 * 100 is 28.999…,
                    // which rounds to 29 rather than truncating to 28.
                    priceCents = (int) Math.round(value.doubleValue() * 100);
                }
            }
            // cardId has no name fallback, unlike id, so it can stay unset while id falls back to
            // the product name.
            String cardId = productItem.findLocalId();
            if (J3.g_2.z0(cardId)) {
                cardId = productItem.localId;
            }
            result.add(new ShelfInfo(id, name, priceCents, cardId, productItem.ordinal, productItem.brand,
                    productItem.category, productItem.sold, productItem.spec));
        }
        return result;
    }

    /**
     * Adds only enabled items whose name passes the z0 check, keyed by the P0 form of the name. An
     * existing key is never overwritten, so the first list that names a product supplies its
     * entry.
     */
    public static final void collectCloudProducts(LinkedHashMap map, List list) {
        for (ProductItem productItem : (List<ProductItem>) list) {
            if (productItem.enabled) {
                String productName = productItem.productName;
                if (J3.g_2.z0(productName)) {
                    continue;
                }
                String key = J3.g_2.P0(productName).toString();
                if (!map.containsKey(key)) {
                    map.put(key, productItem);
                }
            }
        }
    }

    /**
     * Cleans the answer, cuts it to a short spoken length, records it in the histories, updates UI
     * state and counters, speaks it and, when logged in with auto-switch on and no active room
     * link, posts it through EosApi.reply. If cleaning leaves nothing, only replyState is set and
     * none of the later steps run.
     */
    public static void sendReply(CommentInfo comment, String answer, String source) {
        // Stays -1 unless the separator search below finds one; -1 fails the >= 18 test, so the
        // plain 60-window path is taken.
        int commaIndex = -1;
        String trimmed = J3.g_2.P0(answer).toString();
        // strip surrounding double quotes
        int start = 0;
        int end = trimmed.length() - 1;
        boolean startFound = false;
        while (start <= end) {
            boolean isQuote = trimmed.charAt(!startFound ? start : end) == '"';
            if (!startFound) {
                if (!isQuote) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isQuote) {
                break;
            }
            end--;
        }
        String cleaned = J3.n_2.m0(trimmed.subSequence(start, end + 1).toString(), '\n', ' ');
        // Removes tag-like markup first: a letter-led name of up to 41 characters with optional
        // attributes of up to 120. Each match becomes a space so that the words on either side do
        // not join.
        Pattern compile = Pattern.compile("(?i)</?[a-z][a-z0-9._:-]{0,40}(?:\\s[^<>]{0,120})?>");
        String replaceAll = compile.matcher(cleaned).replaceAll(" ");
        // A second, looser pass removes any remaining angle-bracket span of up to 160 characters
        // that the tag pattern did not match.
        Pattern compile2 = Pattern.compile("<[^<>]{0,160}>");
        String replaceAll2 = compile2.matcher(replaceAll).replaceAll(" ");
        // Removes bracketed spans of up to 60 characters, such as [smile]; longer or nested
        // brackets are left alone.
        Pattern compile3 = Pattern.compile("\\[[^\\[\\]]{0,60}\\]");
        String replaceAll3 = compile3.matcher(replaceAll2).replaceAll(" ");
        // Each fixed phrase in this list is run through n0 with an empty replacement before
        // whitespace is collapsed.
        Iterator it2 = D.k_2.K(new String[]{"\u62631", "\u6263\u4e2a1", "\u6263\u4e00", "\u516c\u5c4f\u6263",
                "\u6253\u4e2a1", "\u8054\u7cfb\u5ba2\u670d", "\u627e\u5ba2\u670d", "\u8f6c\u4eba\u5de5",
                "\u54a8\u8be2\u4eba\u5de5", "\u5e2e\u4f60\u95ee\u5ba2\u670d"}).iterator();
        while (it2.hasNext()) {
            replaceAll3 = J3.n_2.n0(replaceAll3, (String) it2.next(), "");
        }
        String cleaned2 = J3.g_2.P0(replaceAll3).toString();
        Pattern compile4 = Pattern.compile("\\s+");
        String replaceAll4 = compile4.matcher(cleaned2).replaceAll(" ");
        String override = null;
        // When the cleaned text passes the z0 check, three patterns are tried in order. The first
        // replaces the whole reply with a fixed sentence. The second rewrites one clause. The
        // third, reached only when neither of the others set an override, swaps the reply for a
        // fixed sentence about in-store redemption. A text that fails the check leaves override
        // null and is blocked below.
        if (!J3.g_2.z0(replaceAll4)) {
            Pattern compile5 = Pattern.compile("\u95ee\u4e00\u4e0b\u533b\u751f|\u95ee\u95ee\u533b\u751f|\u54a8\u8be2\u533b\u751f|\u770b\u533b\u751f|\u5c31\u533b|\u9075\u533b\u5631|\u533b\u5631|\u533b\u751f\u7684\u5efa\u8bae|\u542c\u533b\u751f\u7684");
            if (compile5.matcher(replaceAll4).find()) {
                override = "\u6211\u53ea\u8bb2\u5546\u54c1\u672c\u8eab\uff1a\u5f53\u5b63\u73b0\u6458\uff0c\u5230\u5e97\u5148\u770b\u8d27\uff0c\u4e0d\u6ee1\u610f\u4e0d\u6838\u9500\u3002";
            } else {
                Pattern compile6 = Pattern.compile("(\uff0c|,)?\\s*\u4ee5\u95e8\u5e97(\u7684)?(\u5546\u54c1)?\u4e3a\u51c6[^\u3002\uff01\uff1f]*[\u3002\uff01\uff1f]?");
                if (compile6.matcher(replaceAll4).find()) {
                    // The matched clause, together with any leading comma, becomes a single end
                    // mark. The next two passes remove a comma left directly before that mark and
                    // collapse repeated marks.
                    String replaceAll5 = compile6.matcher(replaceAll4).replaceAll("\u3002");
                    Pattern compile7 = Pattern.compile("\uff0c\\s*\u3002");
                    String replaceAll6 = compile7.matcher(replaceAll5).replaceAll("\u3002");
                    Pattern compile8 = Pattern.compile("\u3002{2,}");
                    String replaceAll7 = compile8.matcher(replaceAll6).replaceAll("\u3002");
                    override = J3.g_2.P0(replaceAll7).toString();
                    // If the rewrite leaves fewer than 12 characters, the fragment is replaced by
                    // a complete fixed sentence.
                    if (override.length() < 12) {
                        override = "\u5177\u4f53\u7684\u6211\u8fd9\u8fb9\u76f4\u63a5\u8ddf\u4f60\u8bf4\uff0c\u89c4\u683c\u548c\u4ef7\u683c\u90fd\u6e05\u695a\u3002";
                    }
                }
            }
            if (override == null) {
                Pattern compile9 = Pattern.compile("\u5305\u90ae|\u5feb\u9012|\u7269\u6d41|\u53d1\u8d27|48\u5c0f\u65f6|7\u5929\u65e0\u7406\u7531|\u9001\u8d27\u4e0a\u95e8");
                if (compile9.matcher(replaceAll4).find()) {
                    replaceAll4 = "\u56e2\u8d2d\u5238\u662f\u5230\u5e97\u6838\u9500\u3001\u5230\u5e97\u81ea\u63d0\u7684\uff0c\u62cd\u4e0b\u540e\u5230\u5e97\u51fa\u793a\u5238\u7801\u5c31\u884c";
                }
            } else {
                replaceAll4 = override;
            }
        } else {
            replaceAll4 = override;
        }
        // Null here means the text failed the z0 check. Nothing is recorded, spoken or posted;
        // only replyState shows the block.
        if (replaceAll4 == null) {
            replyState.setValue("\u5df2\u62e6\u622a\uff1a\u56de\u590d\u5185\u5bb9\u4e0e\u672c\u5730\u751f\u6d3b\u573a\u666f\u4e0d\u7b26");
            return;
        }
        String reply = J3.g_2.P0(replaceAll4).toString();
        // Replies longer than 60 characters are shortened. The first of the three end marks in the
        // 70-character take is found first, and if it sits at index 12 to 59 the reply ends just
        // after it. For example, a mark at index 30 gives 31 characters. A mark earlier than 12,
        // or none at all, falls through to the separator rule.
        if (reply.length() > 60) {
            String take = J3.g_2.N0(reply, 70);
            int length = take.length();
            int stopIndex = 0;
            while (true) {
                if (stopIndex >= length) {
                    stopIndex = -1;
                    break;
                }
                char charAt = take.charAt(stopIndex);
                if (charAt == '\u3002' || charAt == '\uff01' || charAt == '\uff1f') {
                    break;
                }
                stopIndex++;
            }
            if (12 <= stopIndex && stopIndex < 60) {
                reply = J3.g_2.N0(take, stopIndex + 1);
            } else {
                // Searches take2 backwards for the last of the three separator characters. If that
                // separator is at index 18 or later, the text before it plus an end mark is used.
                // Otherwise, all of take2 plus an end mark is used. For example, a separator at 40
                // gives 40 characters plus the mark.
                String take2 = J3.g_2.N0(reply, 60);
                for (int index = take2.length() - 1; index >= 0; index--) {
                    char charAt2 = take2.charAt(index);
                    if (charAt2 == '\uff0c' || charAt2 == '\u3001' || charAt2 == '\uff1b') {
                        commaIndex = index;
                        break;
                    }
                }
                if (commaIndex >= 18) {
                    reply = J3.g_2.N0(take2, commaIndex).concat("\u3002");
                } else {
                    reply = take2.concat("\u3002");
                }
            }
        }
        String trimmedReply = J3.g_2.P0(reply).toString();
        if (!J3.g_2.z0(trimmedReply)) {
            // Removing before adding moves a repeated reply to the end instead of storing it
            // twice, so the 30 slots hold 30 distinct replies and each one is kept for as long as
            // it keeps recurring.
            ArrayList replies = recentQuestions;
            replies.remove(trimmedReply);
            replies.add(trimmedReply);
            while (replies.size() > 30) {
                replies.remove(0);
            }
        }
        String trimmedNick = J3.g_2.P0(comment.nick).toString();
        String trimmedText = J3.g_2.P0(comment.text).toString();
        long currentTimeMillis = System.currentTimeMillis();
        // The turn pairs the trimmed nick and comment text with the final reply and the current
        // time. The prompt builder later filters turns by this timestamp against its 600000 ms
        // window.
        Turn turn = new Turn(currentTimeMillis, trimmedNick, trimmedText, reply);
        List recentTurns2 = recentTurns;
        // The add and the trim must run as one unit; otherwise a concurrent iteration in the
        // prompt builder could see the list mid-trim.
        synchronized (recentTurns2) {
            recentTurns2.add(turn);
            while (recentTurns2.size() > 30) {
                recentTurns2.remove(0);
            }
        }
        HashMap hashMap = turnsByKey;
        // Keeps per-asker history: the deque is trimmed from the front while M exceeds 3. When
        // more than 300 askers are held, every entry whose newest turn is over 10 minutes old is
        // removed. An entry with no turn counts as time 0 and goes too. If none are stale, the map
        // stays above 300 until they age out.
        synchronized (hashMap) {
            String sessionKey = sessionKey(comment.uid, comment.nick);
            Object existing = hashMap.get(sessionKey);
            if (existing == null) {
                existing = new n3.j_2();
                hashMap.put(sessionKey, existing);
            }
            n3.j_2 turnDeque = (n3.j_2) existing;
            turnDeque.addLast(turn);
            while (turnDeque.M > 3) {
                turnDeque.removeFirst();
            }
            if (hashMap.size() > 300) {
                long cutoff = System.currentTimeMillis() - 600000L;
                Set entries = hashMap.entrySet();
                Iterator it3 = entries.iterator();
                while (it3.hasNext()) {
                    Map.Entry entry = (Map.Entry) it3.next();
                    Turn lastTurn = (Turn) ((n3.j_2) entry.getValue()).f();
                    if ((lastTurn != null ? lastTurn.timestamp : 0L) < cutoff) {
                        it3.remove();
                    }
                }
            }
        }
        // Logs the reply, then updates the source and reply state and the 12-entry recentReplies
        // list, so the UI shows which path produced the text.
        Log.i("EosAiReply", "reply[" + source + "]: " + reply);
        D.k_2.M("reply src=" + source + " :: " + J3.g_2.N0(reply, 30));
        sourceState.setValue(source);
        MessageBus messageBus = MessageBus.instance;
        recentReplies.add(reply);
        while (recentReplies.size() > 12) {
            recentReplies.remove(0);
        }
        replyState.setValue(reply);
        Handler handler = PublishMonitor.handler;
        String nick = comment.nick;
        String text = comment.text;
        // Counts the comment as answered and adds a monitor row. The detail field joins the source
        // label and the start of the reply, so the row shows both where the answer came from and
        // what it said.
        PublishMonitor.answeredCount.incrementAndGet();
        long rowTime = System.currentTimeMillis();
        String shortText = J3.g_2.N0(text, 30);
        String detail = source + " \u00b7 " + J3.g_2.N0(reply, 24);
        PublishMonitor.addRow(new Row(rowTime, nick, shortText, "\u5df2\u7b54", detail));
        PublishMonitor.publishStatus();
        PublishMonitor.lastReplyId.setValue(J3.g_2.N0(reply, 60));
        MainlineController mainlineController = MainlineController.INSTANCE;
        String speakerNick = comment.nick;
        String speakerText = comment.text;
        // Speech builds from the nick only letters, digits and characters in U+4E00 to U+9FFF, so
        // symbols and emoji never reach the voice. It then prefixes the result to the reply unless
        // it fails the z0 check or the o0 test with the reply holds.
        if (!J3.g_2.z0(reply)) {
            String nickSource = J3.g_2.P0(speakerNick).toString();
            // keep letters, digits and CJK characters of the nick
            StringBuilder sb = new StringBuilder();
            int nickLength = nickSource.length();
            for (int i3 = 0; i3 < nickLength; i3++) {
                char charAt3 = nickSource.charAt(i3);
                if (Character.isLetterOrDigit(charAt3) || '\u4e00' <= charAt3 && charAt3 < '\ua000') {
                    sb.append(charAt3);
                }
            }
            String shortNick = J3.g_2.N0(sb.toString(), 8);
            String spoken;
            if (J3.g_2.z0(shortNick) || J3.n_2.o0(reply, shortNick)) {
                spoken = reply;
            } else {
                spoken = shortNick + "\uff0c" + reply;
            }
            boolean broadcastOn = MainlineController.active;
            u0_2 bridgeReady = MainlineController.bridgeReady;
            Object bridgeValue = bridgeReady.getValue();
            boolean hasToken = !J3.g_2.z0((CharSequence) AppStateStore.errorText.getValue());
            String currentVoice = MainlineController.currentVoice();
            String preview = J3.g_2.N0(spoken, 20);
            D.k_2.M("speakAnswer bcast=" + broadcastOn + " wb=" + bridgeValue + " tok=" + hasToken + " v="
                    + currentVoice + " :: " + preview);
            // While broadcasting with the bridge not ready, the spoken line is queued through
            // enqueueInteraction. Otherwise it is posted to the main handler as a BackgroundTask.
            // Without an app context, the comment is recorded as silent with a reason instead.
            if (MainlineController.active && !(Boolean) bridgeReady.getValue()) {
                mainlineController.enqueueInteraction(spoken);
            } else {
                Context context = MainlineController.appContext;
                if (context == null) {
                    MessageBus messageBus2 = MessageBus.instance;
                    PublishMonitor.recordSilent(speakerNick, speakerText, "\u5e94\u7528\u672a\u521d\u59cb\u5316");
                } else {
                    MainlineController.mainHandler.post(new BackgroundTask(spoken, speakerNick, speakerText, context, 4));
                }
            }
        }
        // The text is posted back to the room through EosApi.reply only when logged in with
        // auto-switch on and RoomLinkManager not active. The log callback receives the same reply.
        if (ConsoleState.isLoggedIn() && ConsoleState.isAutoSwitch()) {
            u0_2 active = RoomLinkManager.active;
            if (!RoomLinkManager.getActive()) {
                EosApi eosApi = EosApi.INSTANCE;
                EosApi.reply(reply, J3.g_2.P0(comment.nick).toString(), comment.uid, comment.id, comment.text,
                        new ScriptLogAction(reply, 6, (byte) 0));
            }
        }
    }

    /**
     * Local answer for a classified comment. The tag is tested in a fixed order: default,
     * malicious, chain, trust, bargain, then the link and sold-out/switch families, then fault,
     * talent and price_why. After those come keyword tests on the question text itself. Many
     * branches prefer MainlineController.customReply under a fixed key and fall back to a pool
     * when it returns null.
     */
    public static String fallbackReply(String question, Hit hit) {
        String tag = hit.tag;
        // This is the tag processComments assigns when no rule and no product matched. The reply
        // echoes a short topic quoted from the comment, so the audience sees their words
        // acknowledged.
        if ("\u63a5\u8bdd".equals(tag)) {
            // Removes characters in the Unicode categories So (other symbols, which covers most
            // emoji) and Cn (unassigned code points), then collapses whitespace. The result and 12
            // go to N0 to form the topic.
            Pattern emojiPattern = Pattern.compile("[\\p{So}\\p{Cn}]");
            String replace = emojiPattern.matcher(question).replaceAll("");
            Pattern spacePattern = Pattern.compile("\\s+");
            String replace2 = spacePattern.matcher(replace).replaceAll(" ");
            String topic = J3.g_2.N0(J3.g_2.P0(replace2).toString(), 12);
            if (J3.g_2.z0(topic)) {
                MainlineController mainlineController = MainlineController.INSTANCE;
                String custom = MainlineController.customReply("smalltalk");
                return custom == null ? PoolPicker.INSTANCE.pick("ai_smalltalk", smalltalkReplies) : custom;
            }
            // One of three openers quoting the topic is joined with one of three follow-ups, each
            // chosen through n3.l_2.A0. Changing either list changes the set of 9 possible
            // replies.
            List openers = D.k_2.K(new String[]{"\u521a\u6709\u670b\u53cb\u8bf4\u300c" + topic + "\u300d\uff0c",
                    "\u770b\u5230\u516c\u5c4f\u4e0a\u300c" + topic + "\u300d\uff0c",
                    "\u8fd9\u4f4d\u670b\u53cb\u63d0\u5230\u300c" + topic + "\u300d\uff0c"});
            E3.a random = E3.d_2.K;
            return (String) n3.l_2.A0(openers)
                    + (String) n3.l_2.A0(D.k_2.K(new String[]{"\u6211\u73b0\u573a\u7ed9\u4f60\u8bf4\u6e05\u695a\uff0c\u60f3\u95ee\u7ec6\u8282\u76f4\u63a5\u70b9\u540d\u5b57\u3002",
                    "\u8fd9\u4e2a\u95ee\u9898\u6211\u63a5\u7740\u7b54\uff0c\u60f3\u770b\u54ea\u6b3e\u76f4\u63a5\u8bf4\u3002",
                    "\u6211\u8fd9\u8fb9\u5b9e\u65f6\u56de\u4f60\uff0c\u89c4\u683c\u548c\u4ef7\u683c\u90fd\u80fd\u8bb2\u3002"}));
        }
        if ("\u6076\u610f".equals(tag)) {
            MainlineController mainlineController = MainlineController.INSTANCE;
            String custom = MainlineController.customReply("malicious");
            return custom == null ? PoolPicker.INSTANCE.pick("ai_bad", badReplies) : custom;
        }
        if ("\u8fde\u73af\u8ffd\u95ee".equals(tag)) {
            MainlineController mainlineController = MainlineController.INSTANCE;
            String custom = MainlineController.customReply("chain");
            return custom == null ? PoolPicker.INSTANCE.pick("ai_chain", chainReplies) : custom;
        }
        if ("\u8d28\u7591".equals(tag)) {
            MainlineController mainlineController = MainlineController.INSTANCE;
            String custom = MainlineController.customReply("trust");
            return custom == null ? PoolPicker.INSTANCE.pick("ai_trust", trustReplies) : custom;
        }
        if ("\u780d\u4ef7".equals(tag)) {
            MainlineController mainlineController = MainlineController.INSTANCE;
            String custom = MainlineController.customReply("bargain");
            return custom == null ? PoolPicker.INSTANCE.pick("ai_bargain", bargainReplies) : custom;
        }
        // The find-link, link and two numbered-link tags all go to the final link block. The
        // sold-out and switch tags go to the product-shift block, and every other tag continues
        // into the checks below.
        boolean isFindLink = "\u627e\u94fe\u63a5".equals(tag);
        ShelfInfo chosen = null;
        int index = 0;
        ShelfInfo shelfInfo = hit.shelf;
        // Only read for the seventh numeral case in the switch below, which maps to 7.
        int linkNumber = 7;
        if (!isFindLink && !"\u94fe\u63a5".equals(tag) && !"1\u53f7\u94fe\u63a5".equals(tag)
                && !"2\u53f7\u94fe\u63a5".equals(tag)) {
            if (!"\u5356\u65ad".equals(tag) && !"\u6362\u54c1".equals(tag)) {
                if ("\u6545\u969c".equals(tag)) {
                    MainlineController mainlineController = MainlineController.INSTANCE;
                    String custom = MainlineController.customReply("fault");
                    return custom == null ? PoolPicker.INSTANCE.pick("ai_fault", faultReplies) : custom;
                }
                if ("\u624d\u827a".equals(tag)) {
                    MainlineController mainlineController = MainlineController.INSTANCE;
                    String custom = MainlineController.customReply("talent");
                    return custom == null ? PoolPicker.INSTANCE.pick("ai_talent", talentReplies) : custom;
                }
                if ("\u4ef7\u683c\u7406\u7531".equals(tag)) {
                    MainlineController mainlineController = MainlineController.INSTANCE;
                    String custom = MainlineController.customReply("price_why");
                    return custom == null ? PoolPicker.INSTANCE.pick("ai_price_why", priceWhyReplies) : custom;
                }
                // If the question mentions any of the three price keywords, the hours, validity
                // and keyword branches are skipped and the price answer below is used. This means
                // a comment under any remaining tag that also asks a price gets a price reply.
                boolean mentionsPrice = J3.g_2.r0(question, "\u4ef7\u683c", false);
                List tailReplies = priceTailReplies;
                if (!mentionsPrice && !J3.g_2.r0(question, "\u591a\u5c11\u94b1", false)
                        && !J3.g_2.r0(question, "\u600e\u4e48\u5356", false)) {
                    // Uses the device's default calendar and time zone. On Mondays it returns the
                    // closed-today text, and on other days the fixed opening hours.
                    if ("\u8425\u4e1a\u65f6\u95f4".equals(tag)) {
                        long currentTimeMillis = System.currentTimeMillis();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(currentTimeMillis);
                        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                            return "\u4eca\u5929\u5468\u4e00\u95e8\u5e97\u7edf\u4e00\u4f11\u606f\uff0c\u660e\u5929 8:30 \u5f00\u95e8\uff0c\u5238 3 \u5929\u5185\u7528\u6389\u3002";
                        }
                        return "\u6bcf\u5929 8:30 \u5230 20:00 \u8425\u4e1a\uff0c\u5468\u4e00\u7edf\u4e00\u4f11\u606f\u3002";
                    }
                    if ("\u6709\u6548\u671f".equals(tag)) {
                        return "\u5238\u4e00\u822c 3 \u5929\u5185\u5230\u5e97\u7528\u6389\uff0c\u751f\u9c9c\u4e0d\u7b49\u4eba\uff0c\u522b\u653e\u5230\u8fc7\u671f\u3002";
                    }
                    // These tests read the question text, not the tag, in a fixed order: the
                    // after-sale keywords first, then the redemption keywords (verifyReplies, no
                    // custom override), then the shipping keywords. A question matching several
                    // sets takes the first branch that matches.
                    if (!J3.g_2.r0(question, "\u552e\u540e", false) && !J3.g_2.r0(question, "\u9000", false)
                            && !J3.g_2.r0(question, "\u574f", false) && !J3.g_2.r0(question, "\u70c2", false)) {
                        if (!J3.g_2.r0(question, "\u6838\u9500", false) && !J3.g_2.r0(question, "\u5230\u5e97", false)
                                && !J3.g_2.r0(question, "\u81ea\u63d0", false)) {
                            if (!J3.g_2.r0(question, "\u53d1\u8d27", false) && !J3.g_2.r0(question, "\u5305\u90ae", false)
                                    && !J3.g_2.r0(question, "\u5feb\u9012", false) && !J3.g_2.r0(question, "\u7269\u6d41", false)) {
                                // Only the product group gets a shelf summary. It uses the hit's
                                // shelf or else the element n3.l_2.r0 gives for the shelf list,
                                // and falls back to productReplies when neither exists; other
                                // groups get defaultReplies.
                                if (hit.group.equals("\u4ea7\u54c1\u8bdd\u672f")) {
                                    if (shelfInfo == null) {
                                        shelfInfo = (ShelfInfo) n3.l_2.r0(loadShelfProducts());
                                    }
                                    if (shelfInfo != null) {
                                        return shelfInfo.buildSummary() + "\uff0c" + PoolPicker.INSTANCE.pick("ai_price_tail", tailReplies);
                                    }
                                    return PoolPicker.INSTANCE.pick("ai_product", productReplies);
                                }
                                return PoolPicker.INSTANCE.pick("ai_default", defaultReplies);
                            }
                            MainlineController mainlineController = MainlineController.INSTANCE;
                            String custom = MainlineController.customReply("ship_redline");
                            return custom == null ? PoolPicker.INSTANCE.pick("ai_ship", shipRedlineReplies) : custom;
                        }
                        return PoolPicker.INSTANCE.pick("ai_verify", verifyReplies);
                    }
                    MainlineController mainlineController = MainlineController.INSTANCE;
                    String custom = MainlineController.customReply("after_sale");
                    return custom == null ? PoolPicker.INSTANCE.pick("ai_after_sale", afterSaleReplies) : custom;
                }
                // Price branch: the summary of the hit's shelf or else of the r0 shelf element,
                // followed by a price tail; with no shelf at all, a generic price reply.
                if (shelfInfo == null) {
                    shelfInfo = (ShelfInfo) n3.l_2.r0(loadShelfProducts());
                }
                if (shelfInfo != null) {
                    return shelfInfo.buildSummary() + "\uff0c" + PoolPicker.INSTANCE.pick("ai_price_tail", tailReplies);
                }
                return PoolPicker.INSTANCE.pick("ai_price", priceReplies);
            }
            // For the sold-out tag the reply moves to the item after the hit one, matched on both
            // cardId and grouponId. With shelf [A, B, C], a hit on B gives C. A hit on C, or a hit
            // not found (index -1), gives the r0 element. With no hit shelf, index stays 0 and B
            // is chosen.
            ArrayList loadShelfProducts = loadShelfProducts();
            if ("\u5356\u65ad".equals(tag)) {
                if (!loadShelfProducts.isEmpty()) {
                    if (shelfInfo != null) {
                        Iterator it2 = loadShelfProducts.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                index = -1;
                                break;
                            }
                            ShelfInfo candidate = (ShelfInfo) it2.next();
                            if (Objects.equals(candidate.cardId, shelfInfo.cardId)
                                    && Objects.equals(candidate.grouponId, shelfInfo.grouponId)) {
                                break;
                            }
                            index++;
                        }
                    }
                    int nextIndex;
                    Object next;
                    if (index >= 0 && (nextIndex = index + 1) < loadShelfProducts.size()) {
                        next = loadShelfProducts.get(nextIndex);
                    } else {
                        next = n3.l_2.r0(loadShelfProducts);
                    }
                    chosen = (ShelfInfo) next;
                }
            } else {
                // The switch tag does not look at the hit shelf and summarises the r0 element of
                // the shelf list.
                chosen = (ShelfInfo) n3.l_2.r0(loadShelfProducts);
            }
            if (chosen != null) {
                return chosen.buildSummary() + "\uff0c" + PoolPicker.INSTANCE.pick("ai_shift_tail", shiftReplies);
            }
            MainlineController mainlineController = MainlineController.INSTANCE;
            // The raw tag is passed as the customReply key here, unlike the fixed ASCII keys used
            // elsewhere, so a custom reply must be stored under the tag text itself.
            String custom = MainlineController.customReply(tag);
            return custom == null
                    ? "\u6b63\u5728\u6362\u4e0b\u4e00\u6b3e\uff0c\u94fe\u63a5\u548c\u4ef7\u683c\u9a6c\u4e0a\u91cd\u62a5\uff0c\u522b\u8bb0\u65e7\u53f7\u3002"
                    : custom;
        }
        // Link branch. With no hit shelf, the question is searched for a number, in digits or one
        // of the ten numerals in the switch, followed by the marker character. The number picks
        // that 1-based position through s0, so 3 selects index 2.
        ArrayList loadShelfProducts2 = loadShelfProducts();
        if (shelfInfo == null) {
            Pattern pattern = Pattern.compile("([0-9\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341]+)\\s*\u53f7");
            Matcher matcher = pattern.matcher(question);
            m0_2 match;
            if (!matcher.find(0)) {
                match = null;
            } else {
                match = new m0_2(matcher, question);
            }
            if (match != null) {
                String numberText = (String) ((List) match.t()).get(1);
                Integer number;
                switch (numberText) {
                    case "\u4e00":
                        number = 1;
                        break;
                    case "\u4e8c":
                        number = 2;
                        break;
                    case "\u4e09":
                        number = 3;
                        break;
                    case "\u56db":
                        number = 4;
                        break;
                    case "\u4e94":
                        number = 5;
                        break;
                    case "\u516d":
                        number = 6;
                        break;
                    case "\u4e03":
                        number = linkNumber;
                        break;
                    case "\u516b":
                        number = 8;
                        break;
                    case "\u4e5d":
                        number = 9;
                        break;
                    case "\u5341":
                        number = 10;
                        break;
                    default:
                        // Numerals outside the ten single cases, such as a two-character numeral
                        // or digit strings, go through p0. A null result leaves chosen unset, so
                        // the r0 element is used.
                        number = J3.n_2.p0(numberText);
                        break;
                }
                if (number != null) {
                    chosen = (ShelfInfo) n3.l_2.s0(number - 1, loadShelfProducts2);
                }
            }
            if (chosen == null) {
                shelfInfo = (ShelfInfo) n3.l_2.r0(loadShelfProducts2);
            } else {
                shelfInfo = chosen;
            }
        }
        // The chosen product's summary is followed by a link tail. With an empty shelf,
        // customReply("find_link") or a fixed sentence is used instead.
        if (shelfInfo != null) {
            return shelfInfo.buildSummary() + "\uff0c" + PoolPicker.INSTANCE.pick("ai_link_tail", linkReplies);
        }
        MainlineController mainlineController = MainlineController.INSTANCE;
        String custom = MainlineController.customReply("find_link");
        return custom == null
                ? "\u94fe\u63a5\u5728\u5c4f\u5e55\u4e0b\u65b9\u5546\u54c1\u5361\uff0c\u70b9\u5f00\u62cd\u4e0b\uff0c\u5230\u5e97\u6838\u9500\u3002"
                : custom;
    }

    /**
     * True when the comment repeats one of the recent replies, so the bot does not answer its own echo.
     */
    public static boolean isRecentlyReplied(String str) {
        // Only an exact match after trimming counts, so an echo with even one extra character is
        // answered again.
        String trim = J3.g_2.P0(str).toString();
        for (Object item : recentQuestions) {
            if (Objects.equals(item, trim)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the shelf item whose name best matches the question, or null when the shelf is
     * empty, the normalized question is under 2 characters, or no name scores. The highest score
     * wins, and a tie keeps the earlier item, because the comparison is strictly greater.
     */
    public static ShelfInfo findBestProduct(String question) {
        ArrayList loadShelfProducts = loadShelfProducts();
        if (!loadShelfProducts.isEmpty()) {
            String normalizeText = normalizeText(question);
            if (normalizeText.length() >= 2) {
                int bestScore = 0;
                ShelfInfo shelfInfo = null;
                for (ShelfInfo shelfInfo2 : (ArrayList<ShelfInfo>) loadShelfProducts) {
                    String normalizeText2 = normalizeText(shelfInfo2.name);
                    if (normalizeText2.length() == 0) {
                        continue;
                    }
                    int score;
                    if (normalizeText2.length() == 0) {
                        score = 0;
                    } else if (J3.g_2.r0(normalizeText, normalizeText2, false)) {
                        score = normalizeText2.length() + 1000;
                    } else if (J3.g_2.r0(normalizeText2, normalizeText, false) && normalizeText.length() >= 2) {
                        score = normalizeText.length() + 800;
                    } else {
                        // longest common substring of question and product name
                        int[] row = new int[normalizeText2.length() + 1];
                        int longest = 0;
                        for (int qi = 1; qi <= normalizeText.length(); qi++) {
                            int diagonal = 0;
                            for (int ni = 1; ni <= normalizeText2.length(); ni++) {
                                int saved = row[ni];
                                if (normalizeText.charAt(qi - 1) == normalizeText2.charAt(ni - 1)) {
                                    int run = diagonal + 1;
                                    row[ni] = run;
                                    if (run > longest) {
                                        longest = run;
                                    }
                                } else {
                                    row[ni] = 0;
                                }
                                diagonal = saved;
                            }
                        }
                        score = longest >= 2 ? longest * 100 : 0;
                    }
                    if (score > bestScore) {
                        shelfInfo = shelfInfo2;
                        bestScore = score;
                    }
                }
                // Any non-zero score is already at least 200, so this test only rejects the case
                // where nothing matched.
                if (bestScore >= 2) {
                    return shelfInfo;
                }
            }
        }
        return null;
    }

    /**
     * Keeps only letters and digits, which includes CJK ideographs, and lowercases with
     * Locale.ROOT so matching does not change with the device locale. For example, "Pear 2kg!"
     * becomes "pear2kg"; text with no letters or digits gives "".
     */
    public static String normalizeText(String text) {
        StringBuilder sb = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char charAt = text.charAt(i);
            if (Character.isLetterOrDigit(charAt)) {
                sb.append(charAt);
            }
        }
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    /**
     * Drops comments whose msgType is 2 or whose text fails the z0 check, then handles the rest
     * one at a time. Each comment is either skipped with a reason, sent to the AI path on new
     * threads, or answered at once through fallbackReply and sendReply.
     */
    public static void processComments(List batch) {
        ArrayList pending = new ArrayList<>();
        for (Object item : batch) {
            CommentInfo candidate = (CommentInfo) item;
            if (candidate.msgType != 2 && !J3.g_2.z0(candidate.text)) {
                pending.add(item);
            }
        }
        for (CommentInfo commentInfo : (ArrayList<CommentInfo>) pending) {
            String text = commentInfo.text;
            boolean isLoggedIn = ConsoleState.isLoggedIn();
            boolean isAutoSwitch = ConsoleState.isAutoSwitch();
            boolean isAutoReply = ConsoleState.isAutoReply();
            u0_2 active = RoomLinkManager.active;
            Log.d("EosAiReply", "process: " + text + " login=" + isLoggedIn + " cap=" + isAutoSwitch + " auto="
                    + isAutoReply + " room=" + RoomLinkManager.getActive());
            D.k_2.M("ai in: " + J3.g_2.N0(commentInfo.text, 20) + " auto=" + ConsoleState.isAutoReply() + " cap="
                    + ConsoleState.isAutoSwitch() + " room=" + RoomLinkManager.getActive());
            // With auto-reply off, the comment is recorded as skipped and not counted as seen.
            if (!ConsoleState.isAutoReply()) {
                MessageBus messageBus = MessageBus.instance;
                Handler handler = PublishMonitor.handler;
                PublishMonitor.recordSkipped(commentInfo.text, "switch-off");
                continue;
            }
            // A comment is also skipped when auto-switch is off and no room link is active, since
            // no source is available to reply through.
            if (!ConsoleState.isAutoSwitch() && !RoomLinkManager.getActive()) {
                u0_2 onlineCount = DanmuProcessor.onlineCount;
                MessageBus messageBus = MessageBus.instance;
                Handler handler = PublishMonitor.handler;
                PublishMonitor.recordSkipped(commentInfo.text, "no-live-source");
                continue;
            }
            String question = J3.g_2.P0(commentInfo.text).toString();
            if (question.length() == 0) {
                MessageBus messageBus = MessageBus.instance;
                continue;
            }
            // Comments equal to a recent reply are dropped without a monitor row, so the bot's own
            // posts read back from the room are not answered.
            if (isRecentlyReplied(question)) {
                MessageBus messageBus = MessageBus.instance;
                continue;
            }
            Handler handler = PublishMonitor.handler;
            String nick = commentInfo.nick;
            AtomicInteger seenCount = PublishMonitor.seenCount;
            seenCount.incrementAndGet();
            D.k_2.M("seen -> " + seenCount.get() + " :: " + J3.g_2.N0(question, 16));
            PublishMonitor.addRow(new Row(System.currentTimeMillis(), nick, J3.g_2.N0(question, 40), "\u770b\u5230", ""));
            PublishMonitor.publishStatus();
            // Questions over 120 characters pass through N0 before matching and prompting; the
            // seen row above has already taken its own 40-character form.
            if (question.length() > 120) {
                question = J3.g_2.N0(question, 120);
            }
            // The product is matched before the rules, so a rule Hit still carries the shelf item
            // the question names. With no rule, a matched product becomes a product-group Hit
            // whose tag is the product name.
            ShelfInfo findBestProduct = findBestProduct(question);
            Rule rule = null;
            for (Object candidateRule : rules) {
                if (((Rule) candidateRule).regex.a(question)) {
                    rule = (Rule) candidateRule;
                    break;
                }
            }
            Hit hit;
            if (rule != null) {
                hit = new Hit(rule.group, rule.tag, findBestProduct);
            } else if (findBestProduct != null) {
                hit = new Hit("\u4ea7\u54c1\u8bdd\u672f", findBestProduct.name, findBestProduct);
            } else {
                hit = null;
            }
            if (hit == null) {
                hit = new Hit("\u4e92\u52a8\u8bdd\u672f", "\u63a5\u8bdd", findBestProduct(question));
            }
            // The malicious tag is never promoted to the chain tag. Any other tag becomes the
            // chain tag when two or more keyword groups match, and the group and shelf are kept.
            if (!"\u6076\u610f".equals(hit.tag)) {
                // several keyword groups in one comment count as a chain of questions
                int matchedGroups = 0;
                for (Object group : chainKeywordGroups) {
                    if (((J3.f_2) ((m3.f_2) group).L).a(question)) {
                        matchedGroups++;
                    }
                }
                if (matchedGroups >= 2) {
                    hit = new Hit(hit.group, "\u8fde\u73af\u8ffd\u95ee", hit.shelf);
                }
            }
            ShelfInfo shelfInfo2 = hit.shelf;
            // Stores the hit product both room-wide and per asker. When the map passes 300
            // entries, pairs older than 5 minutes are pruned, so an asker's later comment saying
            // "this one" can still be tied to the same product.
            if (shelfInfo2 != null) {
                lastProduct = shelfInfo2;
                lastProductTime = System.currentTimeMillis();
                HashMap hashMap = productByKey;
                String key = sessionKey(commentInfo.uid, commentInfo.nick);
                Long now = System.currentTimeMillis();
                hashMap.put(key, new m3.f_2(shelfInfo2, now));
                if (hashMap.size() > 300) {
                    long cutoff = System.currentTimeMillis() - 300000L;
                    Set entries = hashMap.entrySet();
                    Iterator it5 = entries.iterator();
                    while (it5.hasNext()) {
                        Map.Entry entry = (Map.Entry) it5.next();
                        if (((Number) ((m3.f_2) entry.getValue()).L).longValue() < cutoff) {
                            it5.remove();
                        }
                    }
                }
            }
            AiConfig aiConfig = (AiConfig) AppStateStore.cacheKey.getValue();
            // The AI path requires a tag other than malicious and talent, an enabled config, and
            // an apiKey that passes the z0 check. Everything else gets a local fallback.
            if (!"\u6076\u610f".equals(hit.tag) && !"\u624d\u827a".equals(hit.tag) && aiConfig != null
                    && aiConfig.enabled && !J3.g_2.z0(aiConfig.apiKey)) {
                String category = hit.group;
                String label = hit.tag;
                String askerNick = J3.g_2.P0(commentInfo.nick).toString();
                String sessionKey = sessionKey(commentInfo.uid, commentInfo.nick);
                ShelfInfo hitShelf = hit.shelf;
                StringBuilder sb3 = new StringBuilder();
                // An empty nick is replaced with a fixed placeholder, so the prompt line never
                // shows an empty name.
                if (J3.g_2.z0(askerNick)) {
                    askerNick = "\u533f\u540d\u89c2\u4f17";
                }
                sb3.append("\u63d0\u95ee\u7528\u6237\uff08\u4ec5\u6635\u79f0\uff0c\u52ff\u636e\u6b64\u5224\u65ad\u54c1\u7c7b\uff09\uff1a"
                        + askerNick + "\n");
                sb3.append("\u5f39\u5e55\uff1a" + question + "\n");
                sb3.append("\u547d\u4e2d\u7684\u5206\u7c7b\uff1a" + category + " / " + label + "\n");
                HashMap hashMap2 = productByKey;
                ShelfInfo currentShelf;
                // The asker's own product is used if recorded within 300000 ms, and otherwise the
                // room-wide lastProduct under the same age limit. When the current Hit carries a
                // shelf, it was stored above moments ago, so that product is the one chosen here.
                synchronized (hashMap2) {
                    m3.f_2 pair = (m3.f_2) hashMap2.get(sessionKey);
                    if (pair != null) {
                        if (System.currentTimeMillis() - ((Number) pair.L).longValue() > 300000L) {
                            pair = null;
                        }
                        if (pair != null) {
                            currentShelf = (ShelfInfo) pair.K;
                        } else {
                            currentShelf = null;
                        }
                    } else {
                        currentShelf = null;
                    }
                }
                if (currentShelf == null) {
                    currentShelf = lastProduct;
                    if (currentShelf == null || System.currentTimeMillis() - lastProductTime > 300000L) {
                        currentShelf = null;
                    }
                }
                if (currentShelf != null) {
                    sb3.append("\n\u3010\u5f53\u524d\u5728\u8bb2\u7684\u5546\u54c1\u3011" + currentShelf.name);
                    if (currentShelf.price > 0) {
                        sb3.append(" \u00b7 \u5b9e\u552e \u00a5".concat(currentShelf.formatPrice()));
                    }
                    if (!J3.g_2.z0(currentShelf.spec)) {
                        sb3.append(" \u00b7 \u89c4\u683c " + currentShelf.spec);
                    }
                    sb3.append("\n\uff08\u8fd9\u4f4d\u89c2\u4f17\u8bf4\u300c\u8fd9\u4e2a\u300d\u300c\u5b83\u300d\u300c\u8fd8\u6709\u5417\u300d\u300c\u751c\u5ea6\u5462\u300d\uff0c\u90fd\u6307\u8fd9\u4e00\u6b3e\uff1b\u522b\u6362\u6210\u522b\u4eba\u521a\u95ee\u7684\u54c1\u3002\uff09\n");
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                HashMap hashMap3 = turnsByKey;
                List askerTurns;
                // The asker's turns newer than 600000 ms are collected under the map lock and
                // passed through D0 with 3. If there are none, up to 2 recent turns from the whole
                // room (via D0 with 2) are added as context instead.
                synchronized (hashMap3) {
                    AbstractList turnDeque = (n3.j_2) hashMap3.get(sessionKey);
                    if (turnDeque != null) {
                        ArrayList freshTurns = new ArrayList<>();
                        for (Object turn : turnDeque) {
                            if (currentTimeMillis2 - ((Turn) turn).timestamp <= 600000L) {
                                freshTurns.add(turn);
                            }
                        }
                        askerTurns = n3.l_2.D0(3, freshTurns);
                    } else {
                        askerTurns = n3.s_2.K;
                    }
                }
                if (!askerTurns.isEmpty()) {
                    sb3.append("\n\u3010\u8fd9\u4f4d\u89c2\u4f17\u521a\u624d\u95ee\u8fc7\u3001\u4f60\u5df2\u7ecf\u7b54\u8fc7\u3011\uff08\u4ed6\u5982\u679c\u662f\u5728\u8ffd\u95ee\uff0c\u5c31\u63a5\u7740\u4e0a\u9762\u8bb2\uff0c\u522b\u5f53\u6210\u65b0\u95ee\u9898\uff09\n");
                    for (Turn turn : (List<Turn>) askerTurns) {
                        sb3.append("- \u4ed6\u95ee\u300c" + J3.g_2.N0(turn.q, 24) + "\u300d\uff0c\u4f60\u7b54\u300c"
                                + J3.g_2.N0(turn.answer, 30) + "\u300d\n");
                    }
                } else {
                    Iterable iterable = recentTurns;
                    List takeLast;
                    synchronized (iterable) {
                        ArrayList freshTurns = new ArrayList<>();
                        for (Object turn : iterable) {
                            if (currentTimeMillis2 - ((Turn) turn).timestamp <= 600000L) {
                                freshTurns.add(turn);
                            }
                        }
                        takeLast = n3.l_2.D0(2, freshTurns);
                    }
                    if (!takeLast.isEmpty()) {
                        sb3.append("\n\u3010\u521a\u624d\u8fd9\u4e00\u6bb5\u804a\u8fc7\u3011\uff08\u522b\u4eba\u95ee\u7684\uff0c\u522b\u7b54\u91cd\u590d\u3001\u522b\u8dd1\u9898\uff09\n");
                        for (Turn turn : (List<Turn>) takeLast) {
                            String str5 = turn.nick;
                            if (J3.g_2.z0(str5)) {
                                str5 = "\u89c2\u4f17";
                            }
                            String shortQuestion = J3.g_2.N0(turn.q, 24);
                            String shortAnswer = J3.g_2.N0(turn.answer, 30);
                            sb3.append("- " + str5 + " \u95ee\u300c" + shortQuestion + "\u300d\uff0c\u4f60\u7b54\u300c"
                                    + shortAnswer + "\u300d\n");
                        }
                    }
                }
                sb3.append("\n\u5546\u54c1\u4fe1\u606f\uff08\u6765\u81ea\u4e2d\u63a7\u5b98\u65b9\u5546\u54c1\u5361\uff0c\u4ef7\u683c\u662f\u5b9e\u552e\u4ef7\uff09\uff1a\n");
                List loadShelfProducts = loadShelfProducts();
                // The hit product is placed first and every other item with a different grouponId
                // follows it. This keeps the asked product in the 12 listed items (via C0) and
                // lets it be marked in the list.
                if (hitShelf != null) {
                    List askedFirst = D.k_2.J(hitShelf);
                    ArrayList others = new ArrayList<>();
                    for (Object obj2 : loadShelfProducts) {
                        if (!Objects.equals(((ShelfInfo) obj2).grouponId, hitShelf.grouponId)) {
                            others.add(obj2);
                        }
                    }
                    loadShelfProducts = n3.l_2.y0(askedFirst, others);
                }
                if (loadShelfProducts.isEmpty()) {
                    sb3.append("\uff08\u8fd8\u6ca1\u8bfb\u5230\u5546\u54c1\u5361\uff09");
                } else {
                    // Each listed item is numbered from 1 and shows price only when price is above
                    // 0, plus spec and sold when they pass the z0 check. The hit item carries an
                    // extra marker.
                    Iterator it9 = n3.l_2.C0(loadShelfProducts, 12).iterator();
                    int position = 0;
                    while (it9.hasNext()) {
                        ShelfInfo shelfInfo8 = (ShelfInfo) it9.next();
                        position++;
                        sb3.append(position + ". " + shelfInfo8.name);
                        if (shelfInfo8.price > 0) {
                            sb3.append(" \u00b7 \u5b9e\u552e \u00a5".concat(shelfInfo8.formatPrice()));
                        }
                        if (!J3.g_2.z0(shelfInfo8.spec)) {
                            sb3.append(" \u00b7 \u89c4\u683c " + shelfInfo8.spec);
                        }
                        if (!J3.g_2.z0(shelfInfo8.sold)) {
                            sb3.append(" \u00b7 \u5df2\u552e " + shelfInfo8.sold);
                        }
                        if (hitShelf != null && Objects.equals(shelfInfo8.grouponId, hitShelf.grouponId)) {
                            sb3.append("   \u2190 \u7528\u6237\u95ee\u7684\u5c31\u662f\u8fd9\u4e2a");
                        }
                        sb3.append("\n");
                    }
                }
                ShelfInfo shelfInfo9 = (ShelfInfo) n3.l_2.r0(loadShelfProducts);
                String firstName;
                if (shelfInfo9 != null && shelfInfo9.name != null) {
                    firstName = J3.g_2.P0(shelfInfo9.name).toString();
                } else {
                    firstName = null;
                }
                if (firstName == null) {
                    firstName = "";
                }
                // The instruction about named versus current products is added only when the first
                // listed item has a name that passes the z0 check.
                if (!J3.g_2.z0(firstName)) {
                    sb3.append("\n\u7528\u6237\u70b9\u540d\u4e86\u5c31\u6309\u70b9\u540d\u7684\u90a3\u4e2a\u5546\u54c1\u7b54\uff1b\u6ca1\u70b9\u540d\u5c31\u6309\u672c\u573a\u5728\u64ad\u5546\u54c1\u7b54\uff0c\u522b\u626f\u522b\u7684\u54c1\u3002");
                }
                sb3.append("\n\n\u3010\u6296\u97f3\u56e2\u8d2d\u89c4\u5219\uff08\u5185\u7f6e\uff0c\u4ee5\u5e73\u53f0\u9875\u9762\u4e3a\u51c6\uff09\u3011\n1. \u56e2\u8d2d\u62cd\u4e0b\u7684\u662f\u300c\u5230\u5e97\u6d88\u8d39\u5238\u300d\uff0c\u4e0d\u662f\u90ae\u5bc4\u5b9e\u7269\uff1b\n2. \u6838\u9500\u7801\u67e5\u770b\uff1a\u6296\u97f3 \u2192 \u6211 \u2192 \u8ba2\u5355 \u2192 \u56e2\u8d2d\u8ba2\u5355 \u2192 \u67e5\u770b\u5238\u7801/\u4e8c\u7ef4\u7801\uff0c\u5230\u5e97\u51fa\u793a\u7ed9\u5546\u5bb6\u626b\u7801\u6838\u9500\uff1b\n3. \u672a\u4f7f\u7528\u4e14\u672a\u8fc7\u671f\u7684\u5238\uff0c\u53ef\u5728\u8ba2\u5355\u91cc\u7533\u8bf7\u9000\u6b3e\uff1b\u8fc7\u671f\u672a\u6838\u9500\u4e00\u822c\u4f1a\u81ea\u52a8\u9000\u6b3e\uff1b\n4. \u90e8\u5206\u5957\u9910\u9700\u63d0\u524d\u9884\u7ea6\u6216\u5230\u5e97\u6392\u961f\uff0c\u4ee5\u5546\u54c1\u9875\u8bf4\u660e\u4e3a\u51c6\uff1b\n5. \u5230\u5e97\u9700\u51fa\u793a\u6296\u97f3\u8d26\u53f7\u8ba2\u5355\uff0c\u622a\u56fe\u6216\u8f6c\u8d60\u53ef\u80fd\u65e0\u6cd5\u6838\u9500\u3002");
                long weekdayMillis = System.currentTimeMillis();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(weekdayMillis);
                String todayNote;
                // As in fallbackReply, the day is read from the device's default calendar. On
                // Mondays a closed-today note is added to the prompt.
                if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                    todayNote = "\u3010\u4eca\u5929\u7684\u60c5\u51b5\u3011\u4eca\u5929\u662f\u5468\u4e00\uff0c\u95e8\u5e97\u7edf\u4e00\u4f11\u606f\uff08\u4e0d\u8425\u4e1a\uff09\u3002\u89c2\u4f17\u95ee\u4eca\u5929\u80fd\u4e0d\u80fd\u5230\u5e97\uff0c\u5c31\u8bf4\u660e\u5929 8:30 \u5f00\u95e8\u518d\u6765\uff1b\u5238 3 \u5929\u5185\u6709\u6548\uff0c\u522b\u8ba9\u5238\u8fc7\u671f\u3002";
                } else {
                    todayNote = "";
                }
                if (!J3.g_2.z0(todayNote)) {
                    sb3.append("\n\n".concat(todayNote));
                }
                String prompt = sb3.append("\n\n\u3010\u5f53\u524d\u573a\u666f\u5408\u89c4\u7ea2\u7ebf\u3011\u8fd9\u662f\u672c\u5730\u751f\u6d3b/\u56e2\u8d2d\u573a\u666f\uff0c\u53ea\u8bb2\u5230\u5e97\u6838\u9500\u3001\u81ea\u63d0\u3001\u6709\u6548\u671f\u3001\u9000\u6b3e\uff1b\u7981\u6b62\u51fa\u73b0\u5305\u90ae\u3001\u5feb\u9012\u3001\u7269\u6d41\u3001\u53d1\u8d27\u300148\u5c0f\u65f6\u30017\u5929\u65e0\u7406\u7531\u3001\u9001\u8d27\u4e0a\u95e8\u7b49\u7535\u5546\u8bcd\u3002")
                        .toString();
                Log.i("EosAiReply", "deepseek-ask tag=" + hit.tag + " text=" + J3.g_2.N0(question, 24));
                // The same AtomicBoolean, starting false, is handed to both the BackgroundTask
                // thread and the ActionLambda callback, so those two share one flag for this
                // comment.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                new Thread(new BackgroundTask(atomicBoolean, hit, question, commentInfo, 5)).start();
                String rawApiKey = aiConfig.apiKey;
                String baseUrl = aiConfig.baseUrl;
                String model = aiConfig.model;
                ActionLambda action = new ActionLambda(atomicBoolean, commentInfo, question, hit, 4);
                // The key is checked again after P0. If that form fails the z0 check, action.h
                // receives null and a message, and no request thread starts.
                String apiKey = J3.g_2.P0(rawApiKey).toString();
                if (J3.g_2.z0(apiKey)) {
                    action.h(null, "\u8fd8\u6ca1\u586b DeepSeek API Key");
                    continue;
                }
                // Each comment on this path starts its own DeepSeekTask thread with the built
                // prompt. Nothing here waits for it, so the loop moves straight on to the next
                // comment.
                new Thread(new DeepSeekTask(baseUrl, action, apiKey, model, prompt)).start();
            } else {
                String fallbackReply = fallbackReply(question, hit);
                // A null fallback is logged and dropped; otherwise the text is shown in
                // localFallbackState and sent with the source label "local".
                if (fallbackReply == null) {
                    D.k_2.M("DROP no-fallback :: ".concat(J3.g_2.N0(question, 20)));
                    MessageBus messageBus = MessageBus.instance;
                    continue;
                }
                System.currentTimeMillis();
                String message = "\u672c\u5730\u5408\u89c4\u515c\u5e95 \u00b7 ".concat(fallbackReply);
                localFallbackState.setValue(message);
                sendReply(commentInfo, fallbackReply, "local");
            }
        }
    }

    /**
     * Keys an asker by uid when the trimmed uid passes the z0 check, and otherwise by "n:" plus
     * the trimmed nick. For example, uid " 42 " gives "42", and an empty uid with nick "Ann" gives
     * "n:Ann". The prefix keeps nick-based keys apart from uid values, and both productByKey and
     * turnsByKey use this key.
     */
    public static String sessionKey(String uid, String nick) {
        String trim = J3.g_2.P0(uid).toString();
        return J3.g_2.z0(trim) ? "n:" + J3.g_2.P0(nick).toString() : trim;
    }
}
