/*
 * Holds UI-facing observable state for the autopilot: a toast flag and text, plus the last fetched
 * coupon and product lists, both starting as n3.s_2.K. It also gives helpers for feedback and card
 * popping. showToast writes the text into the holders and shows an Android toast. postToast hands
 * a DanmuTask to the main thread. sendProductCard asks EosApi to switch to a product that has a
 * card id.
 */
package app.autopilot;

import C0.O_2;
import C0.u0_2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.ui2.DanmuTask;

import java.util.List;

public abstract class AutoPilotUi {
    public static final u0_2 toastVisible = C0.u_2.v(Boolean.FALSE);
    public static final u0_2 toastMessage = C0.u_2.v("");
    public static final u0_2 couponList;
    public static final u0_2 productList;

    static {
        n3.s_2 emptyList = n3.s_2.K;
        couponList = C0.u_2.v(emptyList);
        productList = C0.u_2.v(emptyList);
    }

    /**
     * toastVisible is reset to false before the text is stored; a toast is shown only when a
     * context is given, and duration 1 is Toast.LENGTH_LONG.
     */
    public static void showToast(Context context, String text) {
        Boolean visible = Boolean.FALSE;
        toastVisible.setValue(visible);
        toastMessage.setValue(text);
        if (context != null) {
            Toast.makeText(context, text, 1).show();
        }
    }

    public static void postToast(Context context, String action) {
        B3.k_2.e(action, "action");
        // Only the application context reaches the posted task.
        Context appContext = context != null ? context.getApplicationContext() : null;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DanmuTask(appContext, action, 15));
    }

    public static void sendProductCard(Context context, List list) {
        ShelfInfo card;
        java.util.Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                card = null;
                break;
            } else {
                Object next = it.next();
                if (J3.g_2.z0(((ShelfInfo) next).cardId)) {
                } else {
                    card = (ShelfInfo) next;
                    break;
                }
            }
        }
        // An empty list and a list with no usable card id get different messages, and no request
        // is made.
        if (card == null) {
            String message;
            if (list.isEmpty()) {
                message = "还没读到直播间商品";
            } else {
                message = "商品卡 ID 没抓到，请到中控台刷新商品";
            }
            showToast(context, message);
            return;
        }
        EosApi api = EosApi.INSTANCE;
        O_2 callback = new O_2(14, context, card);
        EosApi.switchCard(card.cardId, callback);
    }
}
