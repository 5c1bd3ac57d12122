package app.widgets;

import app.ui2.ProductItemContent;

import java.util.List;

/**
 * The voice sheet's list content (kind 5): one row per voice of the filtered list, chosen into the
 * sheet's choice state by a tap, with a preview button that calls onPreview and shows status while
 * a preview loads.
 */
public final class VoiceListItems implements A3.c_2 {
    public final List voices;
    public final C0.f1_2 choice;
    public final A3.c_2 onPreview;
    public final String status;
    public final int kind;

    public VoiceListItems(List voices, C0.f1_2 choice, A3.c_2 onPreview, String status, int kind) {
        this.voices = voices;
        this.choice = choice;
        this.onPreview = onPreview;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope) {
        g0.h_2 lazyListScope = (g0.h_2) scope;
        B3.k_2.e(lazyListScope, "$this$LazyColumn");
        g0.h_2.p(lazyListScope, voices.size(), new M0.f_2(-1911440617,
                new ProductItemContent(voices, (C0.j0_2) choice, onPreview, status), true));
        return m3.m_2.a;
    }
}
