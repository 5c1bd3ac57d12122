package app.console;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.studio.AppStateStore;
import app.studio.DefaultLocalProvider;
import app.studio.DensityHelper;
import app.studio.MainlineController;
import app.studio.ProductItem;
import app.studio.StudioLink;
import app.studio.StudioSync;
import app.studio.VoiceInfo;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The workstation's small jobs, chosen by kind: 10 the bind row's button (unbind when linked, else
 * open the scanner), 12 confirm the voice picked in the sheet, 22 the end of the mainline's config
 * refresh (after its two loads, the errors they gave), 23 link to a studio address (the
 * "pm2-studio" thread: ping, then save the address and start the reconnect loop), 24 send the
 * phone's product cards to the studio and take its products back ("pm2-studio-products").
 */
public final class StudioJob implements A3.a {
    /** The studio's answer when its ping names nobody, as the reconnect loop also says. */
    static final String DEFAULT_STUDIO_NAME = "\u793a\u4f8b\u5e94\u7528";

    /** The reconnect loop, started by the first link that answered. */
    private static Thread reconnectLoop;

    public final int kind;
    public final Object first;
    public final Object second;

    public StudioJob(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 10: {
                Context context = (Context) first;
                if ((Boolean) StudioLink.connectedState.getValue()) {
                    new app.ui2.ImageToggle(true, context, null).invoke();
                } else {
                    ((kotlin.jvm.functions.Function0<?>) second).invoke();
                }
                break;
            }
            case 12: {
                VoiceInfo voice = (VoiceInfo) ((C0.j0_2) second).getValue();
                if (voice != null) ((A3.c_2) first).i(voice);
                break;
            }
            case 22:
                // Each of the two loads (script pool, script config) reports once; the last ends the refresh.
                if (((AtomicInteger) first).decrementAndGet() == 0) {
                    List<String> errors = (List<String>) second;
                    String message = errors.isEmpty() ? null : String.join("；", errors);
                    MainlineController.mainHandler.post(() -> {
                        MainlineController.statusError.setValue(message);
                        MainlineController.configRequested.setValue(Boolean.FALSE);
                    });
                }
                break;
            case 23:
                link((String) first, (kotlin.jvm.functions.Function2) second);
                break;
            case 24:
                uploadProducts((Context) first, (List<ProductItem>) second);
                break;
            default:
                throw new IllegalStateException("StudioJob kind " + kind);
        }
        return m3.m_2.a;
    }

    /** Pings the studio at base; a studio that answers is linked and its address kept for the next start. */
    private static void link(String base, kotlin.jvm.functions.Function2 callback) {
        Handler main = new Handler(Looper.getMainLooper());
        JSONObject info = StudioLink.probe(base);
        if (info == null) {
            String message = "\u8fde\u4e0d\u4e0a\u5de5\u4f5c\u53f0\uff1a" + base;
            StudioLink.connectedState.setValue(Boolean.FALSE);
            StudioLink.INSTANCE.getErrorMessage().setValue(message);
            StudioLink.INSTANCE.getConnecting().setValue(Boolean.FALSE);
            main.post(() -> callback.invoke(Boolean.FALSE, message));
            return;
        }
        String name = info.optString("name").trim();
        if (name.isEmpty()) name = DEFAULT_STUDIO_NAME;
        StudioLink.studioName.setValue(name);
        StudioLink.statusMessage.setValue(name);
        StudioLink.failCount = 0;
        StudioLink.connectedState.setValue(Boolean.TRUE);
        StudioLink.INSTANCE.getConnecting().setValue(Boolean.FALSE);
        Context context = StudioLink.appContext;
        // Without a context (nothing has started the app yet) the link holds until the process ends.
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("pm2_studio", 0);
            prefs.edit().putString("studio_url", base).apply();
        }
        startReconnectLoop();
        Log.i("StudioLink", "linked " + base + " name=" + name);
        String linkedName = name;
        main.post(() -> callback.invoke(Boolean.TRUE, linkedName));
    }

    private static synchronized void startReconnectLoop() {
        if (reconnectLoop != null) return;
        DefaultLocalProvider loop = new DefaultLocalProvider(0);
        reconnectLoop = new Thread(loop::a, "pm2-studio-watch");
        reconnectLoop.setDaemon(true);
        reconnectLoop.start();
    }

    /**
     * Posts the phone's product cards to the studio (POST /api/studio/products); the products the
     * studio answers with become the workbench products, kept for the next start.
     */
    private static void uploadProducts(Context context, List<ProductItem> products) {
        StudioSync sync = StudioSync.INSTANCE;
        JSONObject reply;
        try {
            JSONArray cards = new JSONArray();
            for (ProductItem item : products) cards.put(sync.productToJson(item));
            JSONObject body = new JSONObject().put("channel", sync.currentChannel())
                    .put("deviceId", sync.resolveDeviceId(context)).put("products", cards);
            reply = sync.postJsonForResponse("/api/studio/products", body);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // A failed upload keeps the workbench products the screens already have.
        if (reply == null || !reply.optBoolean("ok", false)) return;
        List<ProductItem> workbench = sync.parseProducts(reply);
        Log.i("StudioSync", "products sent=" + products.size() + " workbench=" + workbench.size());
        DensityHelper.saveProductList(context, "workbench_products", workbench);
        new Handler(Looper.getMainLooper()).post(() -> AppStateStore.favoriteList.setValue(workbench));
    }
}
