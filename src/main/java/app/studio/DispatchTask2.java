/*
 * Runnable that performs one small deferred action, chosen by kind and applied to the single
 * target object, which must be the type that kind casts it to. Kinds 0 to 4 and 8 hand a fixed
 * result to a callback. Kinds 5, 6, 7 and 9 push values into the MainlineController, AppStateStore
 * and StudioSession state holders. Kinds 10 and 11 act on a WebView or the overlay service, and 12
 * loads a font and builds emoji metadata. The remaining kinds drive camera, view and session
 * objects.
 */
package app.studio;

import android.content.Context;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.os.Trace;
import android.view.ActionMode;
import android.webkit.WebView;

import app.autopilot.RoomLinkManager;
import app.ui2.ConnectionToastHandler;
import app.ui2.ConsoleActions;
import app.ui2.SyncCallback;
import app.ui2.ListStateSetter;
import app.ui2.WorkstationScreenLambda;

import com.evtato.promax2.overlay.FloatingControlService;

import java.nio.MappedByteBuffer;
import java.util.LinkedHashSet;

public final class DispatchTask2 implements Runnable {
    /**
     * Selects the branch of run(). The target is cast without checks, so a mismatched kind and
     * target fails with ClassCastException when run.
     */
    public final int kind;
    public final Object target;

    public DispatchTask2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ListStateSetter status = (ListStateSetter) target;
                // Kinds 0 to 2 each hand their callback an empty result that carries, or comes
                // with, the same fixed message string.
                BindOrgResult result = new BindOrgResult("\u5e94\u7528\u5c1a\u672a\u521d\u59cb\u5316");
                status.invoke(result);
                break;
            case 1:
                A3.e_2 focused = (A3.e_2) target;
                RechargeQr qr = new RechargeQr("\u5e94\u7528\u5c1a\u672a\u521d\u59cb\u5316");
                focused.invoke(qr, null);
                break;
            case 2:
                SyncCallback actions = (SyncCallback) target;
                OrgIdentity identity = new OrgIdentity(0, 0, null, null, null, null, null, null, null, false, null, 16383);
                actions.invoke(identity, "\u5e94\u7528\u5c1a\u672a\u521d\u59cb\u5316");
                break;
            case 3:
                WorkstationScreenLambda callback = (WorkstationScreenLambda) target;
                Boolean BOOL = Boolean.FALSE;
                callback.invoke(BOOL, BOOL, "");
                break;
            case 4:
                kotlin.jvm.functions.Function2 passportStatus = (kotlin.jvm.functions.Function2) target;
                passportStatus.invoke(null, "这个商品还没生成话术，先点「一键生成全部话术」");
                break;
            case 5:
                // Marks generation as started before any output exists: generating is true, the
                // previous error is cleared and progress is 0. The same product-specific status
                // text goes into both statusText and mainlineText.
                MainlineController.generating.setValue(Boolean.TRUE);
                MainlineController.lastError.setValue(null);
                MainlineController.progress.setValue(Float.valueOf(0.0f));
                C0.u0_2 statusState = MainlineController.statusText;
                String productName = ((ProductItem) target).productName;
                statusState.setValue("\u6b63\u5728\u751f\u6210\u300c" + productName + "\u300d\u7684\u76f4\u64ad\u4e3b\u7ebf\uff0c\u8fb9\u751f\u6210\u8fb9\u64ad\u2026");
                C0.u0_2 mainlineState = MainlineController.mainlineText;
                mainlineState.setValue("\u6b63\u5728\u751f\u6210\u300c" + productName + "\u300d\u7684\u76f4\u64ad\u4e3b\u7ebf\uff0c\u8fb9\u751f\u6210\u8fb9\u64ad\u2026");
                // Mirrors the new mainline text into AppStateStore so both holders show the same
                // value.
                AppStateStore.mainlineText.setValue(mainlineState.getValue());
                break;
            case 6:
                MainlineController.nodeStatus.setValue((NodeStatus) target);
                AppStateStore.nodeStatus.setValue((NodeStatus) target);
                // Copies the controller's current line state next to the node status, so
                // AppStateStore gets both in one step.
                AppStateStore.lineState.setValue(MainlineController.lineState.getValue());
                break;
            case 7:
                Exception exception = (Exception) target;
                String error = exception.getMessage();
                // An exception without a message gets a fixed fallback text, so errorState is not
                // set to null here.
                if (error == null) {
                    error = "\u5de5\u4f5c\u53f0\u8bfb\u53d6\u5931\u8d25";
                }
                StudioSession.errorState.setValue(error);
                break;
            case 8:
                ConnectionToastHandler handler = (ConnectionToastHandler) target;
                Boolean denied = Boolean.FALSE;
                handler.invoke(denied, "请先绑定工作台");
                break;
            case 9:
                Object value = target;
                AppStateStore.currentValue.setValue(value);
                break;
            case 10:
                WebView webView = (WebView) target;
                // Logs the page load progress, which WebView reports from 0 to 100, along with the
                // current URL.
                RoomLinkManager.appendLog("progress=" + webView.getProgress() + " url=" + webView.getUrl());
                break;
            case 11:
                ((FloatingControlService) target).updateTouchListener();
                break;
            case 12:
                // Loads the emoji font and builds its metadata; any failure is reported to the pending callback.
                o2.p_2 loader = (o2.p_2) target;
                // If callback R is already null under the N lock, nothing is loaded and the loader
                // does no work.
                synchronized (loader.N) {
                    if (loader.R == null) {
                        break;
                    }
                }
                try {
                    d2.h_2 fontInfo = loader.b();
                    int resultCode = fontInfo.f;
                    if (resultCode == 2) {
                        synchronized (loader.N) {
                        }
                    }
                    // Any non-zero result code, including 2, becomes an exception. It reaches the
                    // catch below and is reported through the callback's R method.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    A.j_2 metadata;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.K;
                        d2.h_2[] fonts = new d2.h_2[]{fontInfo};
                        // Trace sections nest here. Each beginSection is closed by an endSection
                        // in a finally block, so an exception cannot leave a section open on this
                        // thread.
                        Trace.beginSection(D.k_2.f0("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = Z1.e_2.a_2.s(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = g.a.A(loader.K, fontInfo.a);
                        // Both the mapped font file and the typeface are required; if either is
                        // missing, this throws and is reported as a failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new A.j_2(typeface, D3.a.N(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock and called only if it is still
                    // set, receiving the finished metadata.
                    synchronized (loader.N) {
                        C.e_2 loadCallback = loader.R;
                        if (loadCallback != null) {
                            loadCallback.S(metadata);
                        }
                    }
                    // a() runs after both success and failure, so every path out of the try
                    // finishes the loader.
                    loader.a();
                } catch (Throwable failure) {
                    synchronized (loader.N) {
                        C.e_2 failureCallback = loader.R;
                        if (failureCallback != null) {
                            failureCallback.R(failure);
                        }
                    }
                    loader.a();
                }
                break;
            case 13:
                ActionMode actionMode = ((r0.f_2) target).h;
                // Finishes the action mode only when field h holds one.
                if (actionMode != null) {
                    actionMode.finish();
                }
                break;
            case 14:
                s.v_2 camera = (s.v_2) target;
                // Clears both flags, then picks a step from the state value s.r_2.i returns. State
                // 1 or 4 checks that W is empty and calls u(). State 6 reports error U and calls
                // R.b(), or calls J(false) when U is 0. Any other state is only logged.
                camera.e0 = false;
                camera.d0 = false;
                camera.t("OpenCameraConfigAndClose is done, state: ".concat(s.r_2.j(camera.r0)), null);
                int cameraState = s.r_2.i(camera.r0);
                if (cameraState != 1 && cameraState != 4) {
                    if (cameraState != 6) {
                        camera.t("OpenCameraConfigAndClose finished while in state: ".concat(s.r_2.j(camera.r0)), null);
                    } else {
                        int cameraError = camera.U;
                        if (cameraError != 0) {
                            camera.t("OpenCameraConfigAndClose in error: ".concat(s.v_2.v(cameraError)), null);
                            camera.R.b();
                        } else {
                            camera.J(false);
                        }
                    }
                } else {
                    D3.a.p(null, camera.W.isEmpty());
                    camera.u();
                }
                break;
            case 15:
                ((CameraDevice) target).close();
                break;
            case 16:
                s.t_2 cameraDisconnectedOrErroredTransition = (s.t_2) target;
                if (!cameraDisconnectedOrErroredTransition.L) {
                    // Skipped when L is set. Otherwise r0 must be 7 or 6, and M.c() decides
                    // between I(true) and J(true).
                    D3.a.p(null, cameraDisconnectedOrErroredTransition.M.f.r0 == 7 || cameraDisconnectedOrErroredTransition.M.f.r0 == 6);
                    if (cameraDisconnectedOrErroredTransition.M.c()) {
                        cameraDisconnectedOrErroredTransition.M.f.I(true);
                    } else {
                        cameraDisconnectedOrErroredTransition.M.f.J(true);
                    }
                }
                break;
            case 17:
                flushPending();
                break;
            case 18:
                for (s.Y_2 session : (LinkedHashSet<s.Y_2>) target) {
                    // Each session in the set is passed to its own c method.
                    session.c(session);
                }
                break;
            case 19:
                t.o_2 manager = (t.o_2) target;
                manager.b.onCameraAccessPrioritiesChanged();
                break;
            case 20:
                ((t1.a) target).b();
                break;
            case 21:
                ((B1.c_2) target).a();
                break;
            case 22:
                t1.y_2 ownerView = (t1.y_2) target;
                Trace.beginSection("measureAndLayout");
                try {
                    // Runs N.s(true) and then i() in separate trace sections. s0 is cleared only
                    // when both calls return normally.
                    ownerView.N.s(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    ownerView.i();
                } finally {
                    Trace.endSection();
                }
                ownerView.s0 = false;
                break;
            case 23:
                y.c_2 closer = (y.c_2) target;
                U1.i_2 pendingTask = closer.g;
                // The pending task is completed with null and dropped, so a second run of this
                // kind does nothing.
                if (pendingTask != null) {
                    pendingTask.a(null);
                    closer.g = null;
                }
                break;
            case 24:
                y0.e_2.a((y0.e_2) target);
                break;
            case 25:
                releasePendingSession();
                break;
            default:
                ((z.X_2) target).n();
        }
    }

    private final void flushPending() {
        s.L_2 pending = (s.L_2) target;
        // Under the lock on pending.a_2, hands the whole buffered collection b to i. It clears b
        // in finally, so the buffer is emptied even when i throws.
        synchronized (pending.a_2) {
            if (!pending.b.isEmpty()) {
                try {
                    pending.i(pending.b);
                } finally {
                    pending.b.clear();
                }
            }
        }
    }

    private final void releasePendingSession() {
        z.H_2 captureSession = (z.H_2) target;
        // Under the e0 lock, clears g0 and detaches f0 before passing it to f, so a repeated run
        // finds f0 null and skips the call.
        synchronized (captureSession.e0) {
            captureSession.g0 = null;
            z.O_2 cameraCaptureSession = captureSession.f0;
            if (cameraCaptureSession != null) {
                captureSession.f0 = null;
                captureSession.f(cameraCaptureSession);
            }
        }
    }
}
