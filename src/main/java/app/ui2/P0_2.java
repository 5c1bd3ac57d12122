package app.ui2;

import android.content.Context;

/**
 * The scanner's camera preview view (kind 26): the factory of its AndroidView makes the preview
 * and puts it in previewState, where the camera effect takes it from.
 */
public final class P0_2 implements A3.c_2 {
    public final C0.j0_2 previewState;
    public final int kind;

    public P0_2(C0.j0_2 previewState, int kind) {
        this.previewState = previewState;
        this.kind = kind;
    }

    @Override
    public Object i(Object context) {
        P.k_2 preview = new P.k_2((Context) context);
        previewState.setValue(preview);
        return preview;
    }
}
