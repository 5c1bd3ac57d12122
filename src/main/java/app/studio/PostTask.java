/*
 * Deferred action that, when invoked, posts a WarmCompleteTask to MainlineController's main
 * handler and returns Unit.
 */
package app.studio;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostTask implements Function0<Unit> {
    public final int kind;
    public final int value;
    public final Context context;
    public final String text;

    /**
     * The constructor's argument order picks kind: (int, Context, String) gives 1, and (Context,
     * String, int) gives 0.
     */
    public PostTask(int i, Context context, String str) {
        this.kind = 1;
        this.value = i;
        this.context = context;
        this.text = str;
    }

    public PostTask(Context context, String str, int i) {
        this.kind = 0;
        this.context = context;
        this.text = str;
        this.value = i;
    }

    @Override
    public final Unit invoke() {
        // Each kind rebuilds WarmCompleteTask in the argument order it was given, which selects
        // the matching WarmCompleteTask constructor.
        switch (this.kind) {
            case 0:
                MainlineController.mainHandler.post(new WarmCompleteTask(this.context, this.text, this.value));
                return Unit.INSTANCE;
            default:
                MainlineController.mainHandler.post(new WarmCompleteTask(this.value, this.context, this.text));
                return Unit.INSTANCE;
        }
    }
}
