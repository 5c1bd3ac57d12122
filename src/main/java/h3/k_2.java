package h3;

import android.content.Context;

import app.ui2.ActionHandler2;

/**
 * The scanner's camera-permission answer (kind 8): ActionHandler2's permission handling (the
 * granted state, and a toast when refused) as the obfuscated Function1 the launcher takes.
 */
public final class k_2 implements A3.c_2 {
    public final Context context;
    public final C0.j0_2 granted;
    public final int kind;

    public k_2(Context context, C0.j0_2 granted, int kind) {
        this.context = context;
        this.granted = granted;
        this.kind = kind;
    }

    @Override
    public Object i(Object result) {
        return new ActionHandler2(context, granted, kind).invoke(result);
    }
}
