/*
 * Composable content that shows the stored title and message through
 * BroadcastController.NoticeDialog when variant is 0 and through NoticeBanner for every other
 * variant. The composer comes from invoke's first argument.
 */
package app.ui2;

import A3.Function2;
import kotlin.Unit;

public final class DialogAction implements Function2 {
    public final int variant;
    public final /* synthetic */ String $title;
    public final /* synthetic */ String $message;

    public DialogAction(int changed, int variant, String str, String str2) {
        this.variant = variant;
        this.$title = str;
        this.$message = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.N_2 composer = (C0.N_2) obj;
        switch (this.variant) {
            case 0: {
                int intValue = C0.u_2.E(55);
                BroadcastController.NoticeDialog(this.$title, this.$message, composer, intValue);
                return Unit.INSTANCE;
            }
            // Any variant other than 0, including negative ones, lands here.
            default: {
                int intValue = C0.u_2.E(7);
                BroadcastController.NoticeBanner(this.$title, this.$message, composer, intValue);
                return Unit.INSTANCE;
            }
        }
    }
}
