package app.studio;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The mainline's background jobs, chosen by kind. Kind 0 (the "pm2-mainline" thread) starts a
 * broadcast: it takes the application context, a wake lock and the product pool, then on the main
 * thread fixes the voices, refreshes the status, warms the voice's pads and plays the opening and
 * the first round. Kind 4 (the "pm2-script-config" thread) reads the script of every product in
 * the pool and hands the list to its callback.
 */
public final class MainlineJob implements A3.a {
    public final int kind;
    public final Context context;
    public final long userId;
    public final String token;
    public final ConfigCollector callback;

    public MainlineJob(Context context, long userId, String token) {
        this.kind = 0;
        this.context = context;
        this.userId = userId;
        this.token = token;
        this.callback = null;
    }

    public MainlineJob(long userId, String token, ConfigCollector callback, int kind) {
        this.kind = kind;
        this.context = null;
        this.userId = userId;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        if (kind == 0) {
            start();
        } else {
            loadScriptConfigs();
        }
        return m3.m_2.a;
    }

    private void start() {
        Context app = context.getApplicationContext();
        MainlineController.appContext = app;
        if (PipelineApi.appContext == null) {
            PipelineApi.appContext = app;
        }
        WarmPackCache.init(app);
        // A partial wake lock keeps the phone talking with the screen off; stop releases it.
        try {
            PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock lock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "promax2:mainline");
            lock.setReferenceCounted(false);
            lock.acquire(6 * 60 * 60 * 1000L);
            MainlineController.wakeLock = lock;
        } catch (Throwable e) {
            Log.w("Mainline", "wake lock unavailable: " + e.getMessage());
        }
        MainlineController.products = AppStateStore.collectRankedItems();
        MainlineController.mainHandler.post(this::begin);
    }

    /** On the main thread: a new session that starts with the opening and the whole-session round. */
    private void begin() {
        // stop() ran in between: this start is void.
        if (!MainlineController.mainlineStarted) {
            return;
        }
        Context app = MainlineController.appContext;
        MainlineController.session++;
        MainlineController.deepWarmToken = token;
        MainlineController.active = true;
        CommentDesk.silenced = false;
        MainlineController.productIndex = 0;
        MainlineController.round = 0;
        MainlineController.position = 0;
        // The last session's round and the round it prefetched belong to that session's products; a
        // round it still had in flight never comes back to clear roundRequested for this session.
        MainlineController.roundRequested = false;
        MainlineController.roundSegments.clear();
        MainlineController.nextRound.clear();
        MainlineController.nextRoundIndex = -1;
        MainlineController.workbench.setValue(Boolean.FALSE);
        // The product pool less the disabled, deleted, lucky-bag and unnamed cards.
        MainlineController.refreshProducts(app);
        // The broadcast's voices are the voice card's host and assistant; without a host yet,
        // currentVoiceId attaches it when it comes.
        VoiceInfo hostDraft = (VoiceInfo) AppStateStore.hostVoiceDraft.getValue();
        VoiceInfo assistDraft = (VoiceInfo) AppStateStore.assistVoiceDraft.getValue();
        if (hostDraft != null) {
            HostAssistSelector.select(hostDraft.id, hostDraft.tag, assistDraft == null ? "" : assistDraft.id,
                    assistDraft == null ? "" : assistDraft.tag);
        }
        String voiceKey = MainlineController.currentVoiceId();
        MainlineController.voiceName.setValue(MainlineController.currentVoiceName());
        String assist = HostAssistSelector.assist.name;
        MainlineController.assistToken.setValue(J3.g_2.z0(assist) ? null : assist);
        Log.i("Mainline", "mainline start session=" + MainlineController.session + " products="
                + MainlineController.products.size() + " voice=" + voiceKey);
        if (MainlineController.products.isEmpty()) {
            new DispatchRunnable(2).run();
            return;
        }
        MainlineController.loadConfig(app, userId, token);
        // The voice's warm pack (opening, waiting and fault pads), synced in the background.
        String packKey = J3.g_2.z0(voiceKey) ? WarmCache.voiceKeyOf((VoiceInfo) AppStateStore.draftId.getValue()) : voiceKey;
        if (!J3.g_2.z0(packKey)) {
            Thread sync = new Thread(new WebProbeTask(packKey, 1), "pm2-warm-sync");
            sync.setDaemon(true);
            sync.start();
        }
        MainlineController.prewarmVariables(app, token);
        MainlineController.prewarmBenefit(token, MainlineController.currentVoiceId(), true);
        MainlineController.playOpening(app, token);
        MainlineController.collectOfficial(app, token);
        // Every product's script is looked up ahead of its turn.
        D.k_2.a0("pm2-probe-all", new C0.y_2(29), 23);
        MainlineController.mainHandler.removeCallbacks(MainlineController.refreshTask);
        MainlineController.mainHandler.postDelayed(MainlineController.refreshTask, d2.a.INTERVAL_MS);
    }

    /** Kind 4: the script of each enabled product in the pool; the first failure is the error. */
    private void loadScriptConfigs() {
        ArrayList configs = new ArrayList<>();
        String error = null;
        List pool = MainlineController.active ? MainlineController.products : AppStateStore.collectRankedItems();
        String voice = MainlineController.currentVoiceName();
        for (Object item : new ArrayList<>(pool)) {
            ProductItem product = (ProductItem) item;
            if (!product.enabled || J3.g_2.z0(product.name)) {
                continue;
            }
            String key = MainlineController.productKey(product);
            try {
                String path = "/api/compute/script/product?productId=" + URLEncoder.encode(key, "UTF-8")
                        + "&product=" + URLEncoder.encode(product.name, "UTF-8")
                        + (J3.g_2.z0(voice) ? "" : "&voice=" + URLEncoder.encode(voice, "UTF-8"))
                        + (J3.g_2.z0(product.category) ? "" : "&category=" + URLEncoder.encode(product.category, "UTF-8"))
                        + "&version=1&role=" + URLEncoder.encode("主播", "UTF-8") + "&list=1";
                JSONObject script = PipelineApi.requestJson("GET", path, null, 12000);
                configs.add(PipelineApi.parseScript(key, product.name, script));
            } catch (Exception e) {
                if (error == null) {
                    error = product.name + "：" + (e.getMessage() == null ? "话术读取失败" : e.getMessage());
                }
            }
        }
        callback.invoke(configs, error);
    }
}
