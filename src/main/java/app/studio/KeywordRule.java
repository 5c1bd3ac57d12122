package app.studio;

import java.util.List;

/**
 * Pairs a label with its keywords. hits is created with 0.
 */
public final class KeywordRule {
    public final List keywords;
    public final C0.r0_2 hits;
    public final String label;
    /** The label and the hit counter under the names the after-sale card reads them by. */
    public final String title;
    public final C0.r0_2 counter;

    public KeywordRule(String str, List list) {
        this.label = str;
        this.keywords = list;
        this.hits = new C0.r0_2(0);
        this.title = str;
        this.counter = this.hits;
    }
}
