package app.studio;

/**
 * One figure of the console's live diagnosis: title, value and its kind (FormatUtil.formatValue),
 * the week-over-week ratio (-99 when there is none) and its description, the peer benchmark and a
 * tip.
 */
public final class Metric {
    public final String title;
    public final String value;
    public final int valueType;
    public final double ratio;
    public final String ratioDesc;
    public final String peer;
    public final String tip;

    public Metric(String title, String value, int valueType, double ratio, String ratioDesc, String peer, String tip) {
        this.title = title;
        this.value = value;
        this.valueType = valueType;
        this.ratio = ratio;
        this.ratioDesc = ratioDesc;
        this.peer = peer;
        this.tip = tip;
    }
}
