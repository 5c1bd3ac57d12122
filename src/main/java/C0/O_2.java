package C0;

import android.content.Context;

import app.autopilot.AutoPilot;
import app.autopilot.AutoPilotUi;
import app.autopilot.ShelfInfo;
import app.scan.QrScanner;
import app.studio.MainlineController;
import app.studio.ProductItem;
import app.ui2.DebugComponents;

import java.util.List;

/**
 * Two-argument lambdas of the app, chosen by kind. Restart lambdas (2, 3, 15) call their composable
 * again with the same arguments: the console's step button, the console's category tabs and the QR
 * scan screen. Kind 13 takes a product's component scripts (list, error) on to the mainline
 * engine; kind 14 reports the quick action 弹商品卡 (success, message).
 */
public final class O_2 implements A3.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    /** A restart lambda of the composable kind picks, with its two arguments and changed flags. */
    public O_2(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /** A callback of kind with two captured values. */
    public O_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = 0;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        switch (kind) {
            case 2:
                DebugComponents.renderStepButton((String) first, (A3.a) second, (N_2) p1, u_2.E(changed | 1));
                break;
            case 3:
                DebugComponents.renderCategoryTabs((String) first, (A3.c_2) second, (N_2) p1, u_2.E(changed | 1));
                break;
            case 13:
                MainlineController.onComponentScripts((String) first, (ProductItem) second, (List) p1, (String) p2);
                break;
            case 14: {
                Context context = (Context) first;
                ShelfInfo card = (ShelfInfo) second;
                if ((Boolean) p1) {
                    AutoPilot.lastCardId = card.cardId;
                    AutoPilotUi.showToast(context, "已弹出商品卡：" + card.displayTitle());
                } else {
                    AutoPilotUi.showToast(context, "弹商品卡失败：" + p2);
                }
                break;
            }
            default:
                QrScanner.scanScreen((A3.c_2) first, (A3.a) second, (N_2) p1, u_2.E(changed | 1));
                break;
        }
        return m3.m_2.a;
    }
}
