package app.ui2;

import android.content.Context;
import android.widget.Toast;

import app.studio.StudioLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageToggle implements Function0 {
    public final boolean $isBound;
    public final Context $context;
    public final C0.j0_2 $showLogin;

    public ImageToggle(boolean z, Context context, C0.j0_2 mutableState) {
        this.$isBound = z;
        this.$context = context;
        this.$showLogin = mutableState;
    }

    @Override
    public final Object invoke() {
        // When bound, this resets StudioLink and shows a short toast (0 is Toast.LENGTH_SHORT).
        // Otherwise it only opens login.
        if (this.$isBound) {
            StudioLink.reset();
            Toast.makeText(this.$context, "已解绑，回到店员/个人模式", 0).show();
        } else {
            this.$showLogin.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
