package app.studio;

import java.util.List;

/**
 * Pairs a label with its keywords. hits is created with 0.
 */
public final class KeywordRule {
    public final List keywords;
    public final C0.r0_2 hits;
    public final String label;

    public KeywordRule(String str, List list) {
        this.label = str;
        this.keywords = list;
        this.hits = new C0.r0_2(0);
    }
}
