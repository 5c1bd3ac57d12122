package metrics;

import app.autopilot.DanmuProcessor;

import java.util.List;

/**
 * The room's popularity score (人气分, 0..100) that the auto-pilot's rules and the console's stage
 * choice read: comments seen in the last poll (at most 50, each worth 2) plus viewers present
 * (DanmuProcessor.onlineCount), the same heat AutoPilot.tick computes for its lottery rules.
 */
public final class LazyUtils {
    /** The highest heat seen this session; AutoPilot's peak-lottery rule raises it. */
    public static int peakHeat;

    private LazyUtils() {
    }

    public static int getPopularity() {
        int comments = Math.min(((List) DanmuProcessor.recentDanmu.getValue()).size(), 50);
        return Math.max(0, Math.min(100, comments * 2 + online()));
    }

    /** The score that picks the risk multiplier and the stage. */
    public static int level() {
        return getPopularity();
    }

    /** The score with what it is made of, for the log. */
    public static String describe() {
        return "人气 " + getPopularity() + " 分（弹幕 " + ((List) DanmuProcessor.recentDanmu.getValue()).size()
                + " · 在线 " + online() + " · 峰值 " + peakHeat + "）";
    }

    private static int online() {
        return Math.max(0, ((Number) DanmuProcessor.onlineCount.getValue()).intValue());
    }
}
