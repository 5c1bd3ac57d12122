package app.ui2;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The home card's preflight, run again when the number of products or a voice changes: how many
 * script segments the compute service already holds for the products in the current voices
 * (BroadcastController.updateProductStatus). The states, in the order MainScreenContent passes them:
 * loading, run index, ready segments, all segments, products missing a script, progress (0 to 1,
 * the bar under the count), the summary line under the start button and the missing line.
 */
public final class LoadTokenLambda extends SuspendLambda implements A3.Function2 {
    public final Context context;
    public final C0.j0_2 loading, index, ready, total, missing, progress, summary, missingText;

    public LoadTokenLambda(Context context, C0.j0_2 loading, C0.j0_2 index, C0.j0_2 progress, C0.j0_2 ready,
            C0.j0_2 total, C0.j0_2 missing, C0.j0_2 summary, C0.j0_2 missingText, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.loading = loading;
        this.index = index;
        this.progress = progress;
        this.ready = ready;
        this.total = total;
        this.missing = missing;
        this.summary = summary;
        this.missingText = missingText;
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new LoadTokenLambda(context, loading, index, progress, ready, total, missing, summary, missingText, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LoadTokenLambda) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        z.c_2.H(result);
        BroadcastController.updateProductStatus(index, loading, progress, ready, total, missing, summary, missingText);
        return kotlin.Unit.INSTANCE;
    }
}
