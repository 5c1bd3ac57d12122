package app.autopilot;

import kotlin.random.Random;
import app.studio.PoolPicker;

import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.List;

/**
 * The fallback interaction (兜底互动) that DanmuProcessor runs while auto reply is on: a time
 * announcement every 8 to 12 minutes and, when nobody has been answered for a while, a filler line
 * (follow, ice-breaker, benefit, time, name call, welcome, push to buy) chosen by the room's phase.
 * The phase comes from how many chat comments arrived in the last five minutes.
 */
public final class ModeManager {
    /** When the next time announcement is due (0: not yet scheduled). */
    public static long doneCycle;
    /** When the next filler line is due (0: not yet scheduled). */
    public static long nextCategory;
    /** When a fallback line was last spoken. */
    public static long lastSpokenAt;
    /** The filler category drawn last, -1 before the first draw. */
    public static int lastCategory = -1;
    /** The latest fallback line, or why it could not be sent. */
    public static final C0.u0_2 messageState = C0.u_2.v("");

    public static final List<String> followA = List.of("刚进来的家人点个关注，福利和新品第一时间通知你。",
            "喜欢的先点个关注，下次开播不迷路。", "还没关注的点一下关注，主播每天都有福利。");
    public static final List<String> followB = List.of("关注点一点，团购券和福袋都给关注的家人先安排。",
            "新来的朋友先关注，想看哪款直接在公屏打出来。", "点个关注再走，今天的价格错过就没有了。");
    public static final List<String> iceLines = List.of("公屏有没有家人在，扣个在，我看看今天多少老朋友。",
            "大家平时更喜欢到店吃还是打包带走？公屏聊聊。", "今天从哪里刷到我们的？在公屏说一下。");
    public static final List<String> benefitA = List.of("今天的福利都在下方链接里，能领券的先领券再下单。",
            "直播间专享价，比门店直接买划算，链接里看。", "福袋马上安排，关注加入粉丝团的家人中奖更容易。");
    public static final List<String> benefitB = List.of("团购券拍下到店核销，三天内都能用。",
            "下方链接里的价格就是今天的到手价，看中直接拍。", "直播间的券数量有限，发完就没了，想要的先领。");
    public static final List<String> urgeLines = List.of("看中的抓紧拍，库存不多了。",
            "这个价格只在直播间有，拍下就锁定，到店核销。", "犹豫的家人先拍下，不满意不核销随时退。");
    static final List<String> welcomeLines = List.of("欢迎新进来的家人，有想了解的直接在公屏问。",
            "欢迎来到直播间，想看哪款商品公屏说一声。", "新来的朋友欢迎，下方链接里都是今天的团购。");

    /** When the chat comments of the last five minutes arrived. */
    private static final ArrayDeque<Long> commentTimes = new ArrayDeque<>();

    private ModeManager() {
    }

    /** Forgets the schedule, the room's activity and the latest line (a new room). */
    public static synchronized void reset() {
        doneCycle = 0L;
        nextCategory = 0L;
        lastSpokenAt = 0L;
        lastCategory = -1;
        commentTimes.clear();
        messageState.setValue("");
    }

    /** Counts the batch's chat comments towards the room's phase. */
    public static synchronized void trackComments(List<CommentInfo> batch) {
        long now = System.currentTimeMillis();
        for (CommentInfo c : batch) {
            if (c.msgType != 2) {
                commentTimes.addLast(now);
            }
        }
        while (!commentTimes.isEmpty() && now - commentTimes.peekFirst() > 300_000L) {
            commentTimes.removeFirst();
        }
    }

    /** 0 quiet (under 3 comments in five minutes), 1 normal, 2 busy (15 or more). */
    public static synchronized int phase() {
        long now = System.currentTimeMillis();
        int recent = 0;
        for (long t : commentTimes) {
            if (now - t <= 300_000L) {
                recent++;
            }
        }
        return recent < 3 ? 0 : recent < 15 ? 1 : 2;
    }

    /** The gap to the next time announcement: 8 to 12 minutes. */
    public static long clockInterval() {
        return 480_000L + Random.Default.nextInt(240_001);
    }

    /** The gap to the next filler line: 90 to 150 seconds. */
    public static long longInterval() {
        return 90_000L + Random.Default.nextInt(60_001);
    }

    /** Which of the two follow and benefit pools to draw from; either, at random. */
    public static boolean useFirst() {
        return Random.Default.nextInt(2) == 0;
    }

    /** The time announcement, in the phone's time. */
    public static String clockText() {
        Calendar now = Calendar.getInstance();
        return "给刚进来的家人报个时，现在是" + now.get(Calendar.HOUR_OF_DAY) + "点" + now.get(Calendar.MINUTE)
                + "分，喜欢的先点关注，想看哪款公屏说。";
    }

    /** How a viewer is named aloud: the nickname, at most 8 characters. */
    public static String prefixFor(String nick) {
        return J3.g_2.N0(J3.g_2.P0(nick).toString(), 8);
    }

    /** The welcome line, used when a name call finds nobody to name. */
    public static m3.f_2 fallbackPick() {
        return new m3.f_2("兜底互动 · 欢迎", PoolPicker.INSTANCE.pick("welcome", welcomeLines));
    }

    /** Shows the latest fallback line. */
    public static void setLine(String line) {
        setMessage(line);
    }

    public static void setMessage(String message) {
        messageState.setValue(message);
    }
}
