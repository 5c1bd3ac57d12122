/*
 * Performs one of several fixed state changes picked by kind, acting only on static state of other
 * classes. Kind 0 resets LiveAudioPlayer, kinds 1 to 4 set MainlineController progress and error
 * text, kind 5 is a long-running deep-warm worker loop, and kinds 6 and 7 reset StudioSession.
 * Kinds 8 to 11 drive UpdateChecker, with 9 running a full version check. Kinds 12 and 13 tear
 * down WebViews, kind 14 does nothing, and any other kind refreshes every registered
 * RenderContext.
 */
package app.studio;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import C0.u0_2;

import app.autopilot.EosWebController;
import app.autopilot.RoomLinkManager;
import kotlin.ResultKt;
import app.render.RenderContext;
import app.render.RenderFlags;
import app.render.RenderTask;
import app.render.ViewRegistry;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    public final int kind;

    /**
     * Any kind outside 0 to 14 takes the default render-refresh branch.
     */
    public DispatchRunnable(int kind) {
        this.kind = kind;
    }

    private final void idle() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Hard stop: timeouts are cancelled, the player is stopped, its session released
                // and every observable playback field reset; unlike the completion and failure
                // runnables, onFinished is dropped without being called.
                LiveAudioPlayer.cancelTimeout();
                LiveAudioPlayer.cancelSecondaryTimeout();
                LiveAudioPlayer.stopCurrentPlayer();
                LiveAudioPlayer.releaseSession();
                LiveAudioPlayer.isPlaying.setValue(false);
                LiveAudioPlayer.isPreparing.setValue(false);
                LiveAudioPlayer.currentName.setValue("");
                LiveAudioPlayer.currentUrl.setValue("");
                LiveAudioPlayer.statusMessage.setValue("");
                LiveAudioPlayer.onFinished = null;
                return;
            case 1:
                // Marks generation as started with progress 0 and the status text naming the
                // product count, for example 5 products gives a text with 5; draftBody then copies
                // the new mainline placeholder.
                MainlineController.generating.setValue(true);
                MainlineController.errorMessage.setValue(null);
                MainlineController.progress.setValue(Float.valueOf(0.0f));
                u0_2 stateHolder = MainlineController.statusText;
                stateHolder.setValue("正在把 " + MainlineController.products.size() + " 个商品交给算力中心并行生成，边生成边播…");
                u0_2 stateHolder2 = MainlineController.mainlineText;
                stateHolder2.setValue("正在生成整场商品主线，第一个品马上开始…");
                AppStateStore.draftBody.setValue(stateHolder2.getValue());
                return;
            case 2:
                // Kinds 2 and 3 have the same effect: they report that no product cards are
                // confirmed and end generation.
                MainlineController.errorMessage.setValue("还没有确认商品卡，先到上一步读取并保存商品。");
                MainlineController.generating.setValue(false);
                return;
            case 3:
                MainlineController.errorMessage.setValue("还没有确认商品卡，先到上一步读取并保存商品。");
                MainlineController.generating.setValue(false);
                return;
            case 4:
                // Workstation mode clears generation and error, sets a fixed mainline notice,
                // clears the current product and draft tags, and copies the notice into the draft
                // body.
                MainlineController.generating.setValue(false);
                MainlineController.errorMessage.setValue(null);
                u0_2 stateHolder3 = MainlineController.mainlineText;
                stateHolder3.setValue("工作台模式：主线与音频由工作台推送，手机不走云端算力");
                MainlineController.currentProduct.setValue(null);
                AppStateStore.draftBody.setValue(stateHolder3.getValue());
                AppStateStore.draftTags.setValue(null);
                return;
            case 5:
                // Runs until MainlineController.active is false. pendingWarm is polled first
                // without waiting; only when it is empty does the loop wait up to 2 seconds on
                // pendingDeep, so warm entries go first and an idle loop rechecks active at least
                // every 2 seconds.
                while (MainlineController.active) {
                    m3.f_2 pair;
                    try {
                        pair = (m3.f_2) MainlineController.pendingWarm.poll();
                        if (pair == null) {
                            pair = (m3.f_2) MainlineController.pendingDeep.poll(2L, TimeUnit.SECONDS);
                        }
                    } catch (InterruptedException interrupted) {
                        return;
                    }
                    if (pair == null) {
                        continue;
                    }
                    try {
                        MainlineController controller = MainlineController.INSTANCE;
                        // K is added to completedKeys only when warmDeep returns normally, so a
                        // failed pair is never marked done.
                        MainlineController.warmDeep((String) pair.K, (String) pair.L);
                        MainlineController.completedKeys.add(pair.K);
                    } catch (Exception e) {
                        // 被中断时结束预热循环
                        if (e instanceof InterruptedException) {
                            return;
                        }
                        // Other failures are logged and the loop moves on; the pair is not put
                        // back on any queue.
                        Log.w("Mainline", "deepwarm " + pair.K + " failed: " + e.getMessage());
                    }
                }
                return;
            case 6:
                // Unbound state: asset, green and sticker states become null, tag empty, mode
                // n3.s_2.K, the error asks for a scan to bind the workstation, and publishState
                // runs after all of these are set.
                StudioSession.assetState.setValue(null);
                StudioSession.tagState.setValue("");
                StudioSession.modeState.setValue(n3.s_2.K);
                StudioSession.greenState.setValue(null);
                StudioSession.stickersState.setValue(null);
                StudioSession.errorState.setValue("请先扫码绑定工作台");
                StudioSession.loadingState.setValue(false);
                u0_2 stateHolder4 = StudioSession.loadingState;
                StudioSession.publishState();
                return;
            case 7:
                // Same reset as kind 6, but assetState becomes false rather than null, and the
                // current error text is swapped for a fixed no-response message only when
                // J3.g_2.z0 returns true for it.
                StudioSession.assetState.setValue(false);
                StudioSession.tagState.setValue("");
                StudioSession.modeState.setValue(n3.s_2.K);
                StudioSession.greenState.setValue(null);
                StudioSession.stickersState.setValue(null);
                u0_2 stateHolder5 = StudioSession.errorState;
                CharSequence value = (CharSequence) stateHolder5.getValue();
                stateHolder5.setValue(J3.g_2.z0(value) ? "工作台未响应画面状态接口" : value);
                StudioSession.loadingState.setValue(false);
                u0_2 stateHolder6 = StudioSession.loadingState;
                StudioSession.publishState();
                return;
            case 8:
                // Kinds 8 and 10 only set a status for a failed checksum or an incomplete
                // download; kind 11 only clears the downloading flag.
                UpdateChecker.setStatus("安装包校验不通过（可能被篡改或下载损坏），请重试");
                return;
            case 9:
                try {
                    // Runs the whole version check on the calling thread: an exception from
                    // fetchVersionJson or from parsing goes to the catch, and the finally clears
                    // UpdateChecker.inProgress on every exit.
                    JSONObject json = new JSONObject(UpdateChecker.fetchVersionJson());
                    int remoteCode = json.optInt("versionCode", 0);
                    String versionName = json.optString("versionName");
                    String downloadUrl = "";
                    int i = 0;
                    // Takes the first of downloadUrl, url and apkUrl for which J3.g_2.z0 is false;
                    // if it is true for all three, downloadUrl stays empty and the address step is
                    // skipped.
                    while (true) {
                        if (i >= 3) {
                            break;
                        }
                        String candidate = json.optString(new String[]{"downloadUrl", "url", "apkUrl"}[i], "");
                        Intrinsics.checkNotNull(candidate);
                        if (J3.g_2.z0(candidate)) {
                            i++;
                        } else {
                            downloadUrl = candidate;
                            break;
                        }
                    }
                    if (!J3.g_2.z0(downloadUrl)) {
                        // 相对地址补全为更新服务器的完整地址
                        downloadUrl = (J3.n_2.o0(downloadUrl, "http://") || J3.n_2.o0(downloadUrl, "https://")) ? downloadUrl : J3.n_2.o0(downloadUrl, "/") ? "https://updates.example".concat(downloadUrl) : "https://updates.example/apk/".concat(downloadUrl);
                    }
                    String updateLog = "";
                    int i2 = 0;
                    while (true) {
                        if (i2 >= 3) {
                            break;
                        }
                        // Same first-match search for the release notes, over updateLog, notes and
                        // changelog.
                        String candidate2 = json.optString(new String[]{"updateLog", "notes", "changelog"}[i2], "");
                        Intrinsics.checkNotNull(candidate2);
                        if (J3.g_2.z0(candidate2)) {
                            i2++;
                        } else {
                            updateLog = candidate2;
                            break;
                        }
                    }
                    String rawSha256 = json.optString("sha256", "");
                    Intrinsics.checkNotNullExpressionValue(rawSha256, "optString(...)");
                    String sha256 = J3.g_2.P0(rawSha256).toString();
                    boolean isForceUpdate = UpdateChecker.isForceUpdate(json);
                    int minSupportedCode = json.optInt("minSupportedCode", 0);
                    // 192 为本地安装的版本号
                    boolean needUpdate = (remoteCode > 192 || (minSupportedCode > 0 && 192 < minSupportedCode)) ? true : false;
                    // The parsed result goes to UpdateChecker.mainHandler as a VersionCheckTask
                    // instead of being applied on this thread.
                    UpdateChecker.mainHandler.post(new VersionCheckTask(needUpdate, versionName, remoteCode, downloadUrl, minSupportedCode, updateLog, isForceUpdate, sha256));
                    Log.i("UpdateChecker", "check local=192 remote=" + remoteCode + " need=" + needUpdate + " force=" + isForceUpdate + " url=" + downloadUrl);
                    return;
                } catch (Throwable error) {
                    Log.w("UpdateChecker", "check failed: " + error.getMessage());
                    // Posts ErrorReportRunnable kind 1, which stamps lastCheckTime and writes the
                    // failure into initialStatus.
                    UpdateChecker.mainHandler.post(new ErrorReportRunnable(1, error));
                    return;
                } finally {
                    UpdateChecker.inProgress = false;
                }
            case 10:
                UpdateChecker.setStatus("安装包下载不完整，请重试");
                return;
            case 11:
                UpdateChecker.downloading.setValue(false);
                return;
            case 12:
                // The static webView field is nulled before the old view is detached and
                // destroyed, so code that reads the field afterwards no longer gets the old view.
                FrameLayout frameLayout = EosWebController.overlayView;
                WebView webView = EosWebController.webView;
                EosWebController.webView = null;
                if (webView != null) {
                    // 销毁旧 WebView 时的异常不影响后续重建
                    ViewParent parent = webView.getParent();
                    ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (group != null) {
                        group.removeView(webView);
                    }
                    try {
                        webView.destroy();
                    } catch (Throwable error) {
                        ResultKt.createFailure(error);
                    }
                }
                WebView webView2 = EosWebController.webView;
                // With no overlay there is nowhere to attach a new view, so only a log line is
                // written and the rebuild waits.
                if (frameLayout == null) {
                    EosWebController.appendLog("旧 WebView 已丢弃（当前没挂界面，下次进页面时重建）");
                    return;
                }
                Context context = frameLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The new view uses the overlay's context and replaces all of the overlay's
                // children at full size (-1 is MATCH_PARENT); it then loads the console home page
                // and the poll timer is restarted.
                WebView createWebView = EosWebController.createWebView(context);
                frameLayout.removeAllViews();
                frameLayout.addView((View) createWebView, -1, -1);
                createWebView.loadUrl("https://eos.douyin.com/livesite/live/home");
                EosWebController.startPollTimer();
                EosWebController.appendLog("WebView 已自动重建，正在重新加载中控台");
                return;
            case 13:
                // Teardown only, with no rebuild: the WebView field is nulled and the view is
                // detached, stopped and destroyed, then the overlay box is detached and its field
                // is cleared even if it had no parent.
                WebView webView3 = RoomLinkManager.webView;
                RoomLinkManager.webView = null;
                if (webView3 != null) {
                    // 停止加载与销毁各自忽略异常
                    ViewParent parent2 = webView3.getParent();
                    ViewGroup group2 = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
                    if (group2 != null) {
                        group2.removeView(webView3);
                    }
                    try {
                        webView3.stopLoading();
                    } catch (Throwable error) {
                        ResultKt.createFailure(error);
                    }
                    try {
                        webView3.destroy();
                    } catch (Throwable error) {
                        ResultKt.createFailure(error);
                    }
                }
                View view = RoomLinkManager.overlayBox;
                if (view != null) {
                    ViewParent parent3 = view.getParent();
                    ViewGroup group3 = parent3 instanceof ViewGroup ? (ViewGroup) parent3 : null;
                    if (group3 != null) {
                        group3.removeView(view);
                    }
                }
                RoomLinkManager.overlayBox = null;
                return;
            case 14:
                // Kind 14 has no effect.
                return;
            default: {
                // Walks the first count entries of RenderContext.allViews while holding the
                // registry's lock. From API 30 on, each context gets RenderTask kind 3; on earlier
                // versions each context's showLayoutBounds is set from
                // RenderFlags.layoutBoundsEnabled(), and RenderTask kind 2 is posted only when
                // that value changed.
                ViewRegistry viewRegistry = RenderContext.allViews;
                synchronized (viewRegistry) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Object[] items = viewRegistry.items;
                        int count = viewRegistry.count;
                        for (int index = 0; index < count; index++) {
                            RenderContext renderContext = (RenderContext) items[index];
                            renderContext.post(new RenderTask(renderContext, 3));
                        }
                    } else {
                        Object[] items2 = viewRegistry.items;
                        int count2 = viewRegistry.count;
                        for (int index2 = 0; index2 < count2; index2++) {
                            RenderContext renderContext = (RenderContext) items2[index2];
                            boolean showLayoutBounds = renderContext.getShowLayoutBounds();
                            Class cls = RenderContext.layoutClass;
                            renderContext.setShowLayoutBounds(RenderFlags.layoutBoundsEnabled());
                            if (showLayoutBounds != renderContext.getShowLayoutBounds()) {
                                renderContext.post(new RenderTask(renderContext, 2));
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
