package app.ui2;

import android.content.Context;

/**
 * The room-link row's copy button (kind 4): ActionRunner's copy of the normalised live-room link,
 * whose outcome shows in the row's status.
 */
public final class AiConfig implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final C0.j0_2 status;
    public final int kind;

    public AiConfig(Context context, C0.j0_2 status, int kind) {
        this.context = context;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ActionRunner(context, status, kind).invoke();
    }
}
