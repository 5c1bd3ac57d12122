package app.studio;

import java.util.List;
import java.util.Locale;

/**
 * The console's official diagnosis of the live (本场直播诊断): its metrics, the GMV title and
 * comparison, the quality tier (1..4, 0 when unknown) with its description, the suggestion, how
 * many points can still improve, the minimum duration and whether it was reached, and when it was
 * read.
 */
public final class Diagnosis {
    public final List<Metric> metrics;
    public final String gmvTitle;
    public final String gmvCompare;
    public final int qualityLevel;
    public final String qualityDesc;
    public final String suggestion;
    public final int improvable;
    public final int minDuration;
    public final boolean durationOk;
    public final long time;
    /** The quality tier's description and the points left to improve, as the quality line shows them. */
    public final String qualityLabel;
    public final String qualityScore;

    public Diagnosis(List metrics, String gmvTitle, String gmvCompare, int qualityLevel, String qualityDesc,
            String suggestion, int improvable, int minDuration, boolean durationOk, long time) {
        this.metrics = metrics;
        this.gmvTitle = gmvTitle;
        this.gmvCompare = gmvCompare;
        this.qualityLevel = qualityLevel;
        this.qualityDesc = qualityDesc;
        this.suggestion = suggestion;
        this.improvable = improvable;
        this.minDuration = minDuration;
        this.durationOk = durationOk;
        this.time = time;
        this.qualityLabel = qualityDesc;
        this.qualityScore = improvable > 0 ? "可提升 " + improvable + " 项" : "";
    }

    /** The metric titled title, null when the console did not report it. */
    public Metric metric(String title) {
        for (Metric m : metrics) {
            if (m.title.equals(title)) {
                return m;
            }
        }
        return null;
    }

    /** The metric's value as FormatUtil shows it; a dash when it is missing. */
    public String formattedValue(String title) {
        Metric m = metric(title);
        return m == null ? "—" : FormatUtil.formatValue(m.value, m.valueType);
    }

    /**
     * The week-over-week change: the console's own description when it gave one, else the ratio
     * as a signed percentage; "—" without a ratio.
     */
    public String weekOverWeek(String title) {
        Metric m = metric(title);
        if (m == null || m.ratio == -99.0) {
            return "—";
        }
        if (!J3.g_2.z0(m.ratioDesc)) {
            return m.ratioDesc;
        }
        return String.format(Locale.US, "%+.1f%%", m.ratio * 100);
    }
}
