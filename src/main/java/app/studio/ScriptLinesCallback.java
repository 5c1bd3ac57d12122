/*
 * One-argument callback that takes a product's script lines and passes them, with the captured
 * context, script key, product, session, request counter and index, to
 * MainlineController.startProductPrefetch. Before that, it sets a shared fired flag under the
 * controller's lock if the request is still current.
 */
package app.studio;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ScriptLinesCallback implements Function1 {
    public final Context $context;
    public final String $ver;
    public final ProductItem $text;
    public final int $session;
    public final int $version;
    public final int $index;
    /**
     * A mutable flag held by reference, so setting it true here is visible to every other holder
     * of the same ref.
     */
    public final Ref.BooleanRef $fired;

    public ScriptLinesCallback(Context context, String str, ProductItem productItem, int session, int version, int index, Ref.BooleanRef booleanRef) {
        this.$context = context;
        this.$ver = str;
        this.$text = productItem;
        this.$session = session;
        this.$version = version;
        this.$index = index;
        this.$fired = booleanRef;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = this.$context;
        String scriptKey = this.$ver;
        ProductItem productItem = this.$text;
        int session = this.$session;
        int version = this.$version;
        int index = this.$index;
        Ref.BooleanRef fired = this.$fired;
        List lines = (List) obj;
        // lines must be non-null. An empty list is passed through unchanged.
        Intrinsics.checkNotNullParameter(lines, "lines");
        // The check and the set run under the controller's monitor, so the current-request test
        // and the flag update happen as one step.
        synchronized (MainlineController.INSTANCE) {
            if (!fired.element && version == MainlineController.requestSeq && session == MainlineController.session && MainlineController.active) {
                fired.element = true;
            }
        }
        // Prefetch starts even when the request is stale or fired was already true. Only the flag
        // depends on the check above.
        MainlineController.startProductPrefetch(context, scriptKey, productItem, session, version, index, lines);
        return Unit.INSTANCE;
    }

    /** The lines under the name the console page's script answer hands them by. */
    public final void onLines(List lines) {
        invoke(lines);
    }
}
