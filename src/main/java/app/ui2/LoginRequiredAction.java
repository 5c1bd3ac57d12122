/*
 * Runs as a no-argument callback that warms up the mainline controller for the stored user only
 * when all three login conditions hold, and otherwise shows a short toast.
 */
package app.ui2;

import android.content.Context;
import android.widget.Toast;

import app.studio.MainlineController;
import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginRequiredAction implements A3.Function0 {
    public final boolean loggedIn;
    public final long userId;
    public final String token;
    public final Context context;

    public LoginRequiredAction(boolean hasAuth, long uid, String tk, Context ctx) {
        this.loggedIn = hasAuth;
        this.userId = uid;
        this.token = tk;
        this.context = ctx;
    }

    @Override
    public final Object invoke() {
        // A zero user id or a blank token counts as logged out even when loggedIn is true.
        if (loggedIn && userId != 0L && !StringsKt.isBlank(token)) {
            MainlineController.warmUp(context, userId, token);
        } else {
            Toast.makeText(context, "请先登录账号", 0).show();
        }
        return Unit.INSTANCE;
    }
}
