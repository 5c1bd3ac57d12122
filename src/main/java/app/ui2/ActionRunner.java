/*
 * Runs one console action picked by $flow when invoke or a is called. The actions are sending a
 * lottery, a coupon batch, a diagnosis call or a seckill refill through EosApi; copying the room
 * link; clearing saved auth; wiping the local audio caches; or re-applying the draft voices to a
 * running mainline. Each branch writes a progress value into $status. The network branches pass
 * that same $status and $context to a ConnectionToastHandler with a different variant number.
 * Every other input comes from static stores such as ConsoleState, AppStateStore, WarmPackCache
 * and MainlineController, so the runner keeps nothing beyond its three fields.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import app.autopilot.EosApi;
import app.autopilot.RoomLinkManager;
import app.console.SwitchLambda;
import app.studio.AppStateStore;
import app.studio.ConsoleState;
import app.studio.HostAssistSelector;
import app.studio.LiveAudioPlayer;
import app.studio.LotteryPlan;
import app.studio.MainlineController;
import app.studio.VoiceInfo;
import app.studio.WarmPackCache;

public final class ActionRunner implements A3.a {
    public final Context $context;
    /**
     * Picks the branch of invoke: 0 lottery, 1 coupon, 2 diagnosis, 3 seckill refill, 4 copy link,
     * 5 clear auth, 6 clear audio cache and 7 voice repin; any other value also copies the link.
     */
    public final int $flow;
    public final C0.j0_2 $status;

    /**
     * The two constructors differ only in parameter order and fill the same three fields.
     */
    public ActionRunner(Context context, C0.j0_2 mutableState, int i) {
        this.$flow = i;
        this.$context = context;
        this.$status = mutableState;
    }

    public ActionRunner(C0.j0_2 mutableState, Context context, int i) {
        this.$flow = i;
        this.$status = mutableState;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.$flow) {
            case 0:
                LotteryPlan activePlan = ConsoleState.getActivePlan();
                // With no active plan nothing is sent, and $status keeps its previous value.
                if (activePlan != null) {
                    this.$status.setValue("lottery");
                    EosApi.INSTANCE.sendLottery(activePlan, ConsoleState.getLiveRoomId(), new ConnectionToastHandler(this.$context, this.$status, 2));
                }
                break;
            case 1:
                this.$status.setValue("coupon");
                String couponGroupId = ConsoleState.getCouponId();
                EosApi.INSTANCE.sendCoupon(ConsoleState.getCouponLimit(), new ConnectionToastHandler(this.$context, this.$status, 1), couponGroupId);
                break;
            case 2:
                this.$status.setValue("stats");
                ConnectionToastHandler diagnosisHandler = new ConnectionToastHandler(this.$context, this.$status, 0);
                JSONObject params = new JSONObject();
                // JSONObject.put declares the checked JSONException, so the catch hands it to
                // rethrow, which passes it on unchanged.
                try {
                    params.put("roomId", ConsoleState.getLiveRoomId());
                } catch (JSONException e) {
                    throw rethrow(e);
                }
                EosApi.callAction("diagnosis", params, 30000L, new SwitchLambda(23, diagnosisHandler));
                break;
            case 3:
                this.$status.setValue("seckill");
                String seckillGroupId = ConsoleState.getSeckillGroupId();
                EosApi.INSTANCE.refillSeckill(ConsoleState.getSeckillLimit(), new ConnectionToastHandler(this.$context, this.$status, 3), seckillGroupId);
                break;
            case 4:
                BroadcastController.copyLiveLink(this.$context, RoomLinkManager.getRoomUrl());
                this.$status.setValue("已复制正常链接");
                break;
            case 5:
                // Mode 0 is Context.MODE_PRIVATE, and apply() writes the cleared file in the
                // background. AppStateStore.clearAuth runs after that, and $status is then set to
                // the empty string.
                SharedPreferences sharedPreferences = this.$context.getSharedPreferences("pm2_auth", 0);
                sharedPreferences.edit().clear().apply();
                AppStateStore.clearAuth();
                this.$status.setValue("");
                break;
            case 6:
                Context context = this.$context;
                LiveAudioPlayer.stopAll();
                WarmPackCache.init(context);
                Context cacheContext = WarmPackCache.appContext;
                long freed;
                // If WarmPackCache.init leaves appContext null, nothing is deleted and freed stays
                // 0, which later selects the nothing-to-clear toast.
                if (cacheContext == null) {
                    freed = 0L;
                } else {
                    // Size before deleting is what gets freed.
                    freed = WarmPackCache.cacheSize(context);
                    // Each step has its own try, so if stopping audio or deleting one folder
                    // fails, the remaining folders are still deleted.
                    try {
                        LiveAudioPlayer.stopAll();
                    } catch (Throwable e) {
                        z.c_2.n(e);
                    }
                    try {
                        y3.i_2.h(new File(cacheContext.getFilesDir(), "warm_packs"));
                    } catch (Throwable e) {
                        z.c_2.n(e);
                    }
                    try {
                        y3.i_2.h(new File(cacheContext.getCacheDir(), "live_audio"));
                    } catch (Throwable e) {
                        z.c_2.n(e);
                    }
                }
                // $status gets the size measured after deletion, which is whatever remained. The
                // toast reports the earlier size: with 5 MB before, it shows the cleared text plus
                // formatMegabytes of that size, and with 0 it shows the nothing-to-clear text;
                // duration 0 is Toast.LENGTH_SHORT.
                this.$status.setValue(WarmPackCache.cacheSize(context));
                Toast.makeText(context, freed > 0L ? "已清空本地音频缓存，释放 ".concat(BroadcastController.formatMegabytes(freed)) : "没有可清理的缓存", 0).show();
                break;
            case 7:
                Context context2 = this.$context;
                VoiceInfo hostDraft = (VoiceInfo) AppStateStore.hostVoiceDraft.getValue();
                VoiceInfo assistDraft = (VoiceInfo) AppStateStore.assistVoiceDraft.getValue();
                // A missing draft, or a null id or tag, becomes an empty string, so select always
                // receives four non-null values.
                String hostDraftId = hostDraft != null ? hostDraft.id : null;
                if (hostDraftId == null) {
                    hostDraftId = "";
                }
                String hostDraftTag = hostDraft != null ? hostDraft.tag : null;
                if (hostDraftTag == null) {
                    hostDraftTag = "";
                }
                String assistDraftId = assistDraft != null ? assistDraft.id : null;
                if (assistDraftId == null) {
                    assistDraftId = "";
                }
                String assistDraftTag = assistDraft != null ? assistDraft.tag : null;
                if (assistDraftTag == null) {
                    assistDraftTag = "";
                }
                boolean repinned = true;
                Context mainlineContext;
                // Only a running mainline can switch voices right away.
                if (MainlineController.active && (mainlineContext = MainlineController.appContext) != null) {
                    HostAssistSelector.select(hostDraftId, hostDraftTag, assistDraftId, assistDraftTag);
                    // These are read back after select, so the log line and the states hold what
                    // HostAssistSelector settled on, which need not match the raw drafts.
                    String hostVoiceId = HostAssistSelector.host.id;
                    String hostVoiceTag = HostAssistSelector.host.tag;
                    String assistVoiceId = HostAssistSelector.assist.id;
                    String assistVoiceTag = HostAssistSelector.assist.tag;
                    Log.i("Mainline", s.r_2.f("voice-repin host=", hostVoiceId, "/", hostVoiceTag, " assist=").append(assistVoiceId).append("/").append(assistVoiceTag).toString());
                    C0.u0_2 hostVoiceState = MainlineController.hostVoice;
                    hostVoiceState.setValue(HostAssistSelector.host.id);
                    C0.u0_2 assistVoiceState = MainlineController.assistVoice;
                    String assistVoice = HostAssistSelector.assist.id;
                    // The assist voice is stored as null instead of its id whenever J3.g_2.z0
                    // returns true for it. activeVoice then copies the host voice that was just
                    // set.
                    assistVoiceState.setValue(!J3.g_2.z0(assistVoice) ? assistVoice : null);
                    AppStateStore.activeVoice.setValue(hostVoiceState.getValue());
                    MainlineController.lastVoiceId = HostAssistSelector.host.tag;
                    // The clip collections, doneItems and both wait counters are emptied, position
                    // returns to 0 and nextRoundIndex to -1. This happens before rebuildItem runs
                    // with deepWarmToken, so the rebuild starts from a fresh run with none of the
                    // earlier clips.
                    MainlineController.preparedClips.clear();
                    MainlineController.pendingClips.clear();
                    MainlineController.failedClips.clear();
                    MainlineController.clipCache.clear();
                    MainlineController.position = 0;
                    MainlineController.nextRoundIndex = -1;
                    MainlineController.doneItems.clear();
                    MainlineController.voiceWaits = 0;
                    MainlineController.scriptWaits = 0;
                    MainlineController.rebuildItem(mainlineContext, MainlineController.deepWarmToken);
                } else {
                    repinned = false;
                }
                // $status becomes false whether or not the repin happened; only the toast text
                // tells the two outcomes apart.
                this.$status.setValue(Boolean.FALSE);
                Toast.makeText(context2, repinned ? "已切到新音色，正在重做当前品" : "本场已结束，下次开播自动生效", 0).show();
                break;
            default:
                BroadcastController.copyLiveLink(this.$context, RoomLinkManager.getRoomUrl());
                this.$status.setValue("已复制正常链接");
                break;
        }
        return m3.Unit.INSTANCE;
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception propagates
        // unchanged. The call site infers an unchecked T and so needs no throws clause. Because
        // the return type is RuntimeException, callers can write throw rethrow(e) and the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }

    /** The action under A3.a's name, as the screens that remember it call it (A3.a is also an A3.Function0). */
    @Override
    public final Object a() {
        return invoke();
    }
}
