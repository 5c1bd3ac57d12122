package app.studio;

import java.util.List;

/**
 * The benefit gate of the mainline, under its own name over Promotions: a clerk's broadcast may
 * not speak lucky-bag lines, which are found by their keywords; the fallback lines are the tips.
 */
public final class BenefitGate {
    public static final List fallbackLines = Promotions.tips;

    private BenefitGate() {
    }

    /** True unless a clerk broadcasts. */
    public static boolean isAllowed() {
        return Promotions.isNotClerk();
    }

    /** True for a line that speaks of a lucky bag or a draw. */
    public static boolean isBenefitLine(String text) {
        return Promotions.containsKeyword(text);
    }
}
