package app.studio;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.util.Size;

import app.scan.QrFrameAnalyzer;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Does one of two jobs, chosen by kind, and the casts of the generic fields depend on it. Kind 0
 * polls the product script endpoint. Any other kind binds a camera preview and QR frame analysis.
 */
public final class ScriptFetchTask2 implements Runnable {
    public final int kind;
    public final Serializable first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Serializable seventh;
    public final Object eighth;
    public final m3.c_2 callback;

    public ScriptFetchTask2(Serializable first, Object second, Object third, Object fourth, Object fifth, Object sixth, Serializable seventh, Object eighth, m3.c_2 callback, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String str = (String) first;
                String str2 = (String) second;
                String str3 = (String) third;
                String str4 = (String) fourth;
                String str5 = (String) fifth;
                String str6 = (String) sixth;
                String str7 = (String) seventh;
                String str8 = (String) eighth;
                // Holds the latest status text. When polling ends without any audio, this text is
                // what reaches the listener.
                B3.u_2 statusHolder = new B3.u_2();
                statusHolder.K = "商品话术还没生成";
                A3.e_2 listener = (A3.e_2) callback;
                // Poll up to 90 times, 1.5 s apart, until a version with synthesized audio is available
                for (int i = 0; i < 90; i++) {
                    try {
                        String str9 = URLEncoder.encode(str, "UTF-8");
                        // product, assist_voice, assist_voice_id and category are added only
                        // conditionally. productId, voice, version and role are always sent, and
                        // list=1 is fixed.
                        String str10 = J3.g_2.z0(str2) ? "" : "&product=" + URLEncoder.encode(str2, "UTF-8");
                        String str11 = URLEncoder.encode(str3, "UTF-8");
                        String str12 = J3.g_2.z0(str4) ? "" : "&assist_voice=" + URLEncoder.encode(str4, "UTF-8");
                        String str13 = J3.g_2.z0(str5) ? "" : "&assist_voice_id=" + URLEncoder.encode(str5, "UTF-8");
                        String str14 = URLEncoder.encode(str6, "UTF-8");
                        String str15 = URLEncoder.encode(str7, "UTF-8");
                        String str16 = J3.g_2.z0(str8) ? "" : "&category=" + URLEncoder.encode(str8, "UTF-8");
                        Context appContext = PipelineApi.appContext;
                        JSONObject response = ComputeClient.requestJson("GET", "/api/compute/script/product?productId=" + str9 + str10 + "&voice=" + str11 + str12 + str13 + "&version=" + str14 + "&role=" + str15 + str16 + "&list=1", null, 12000);
                        // Results built from versions take precedence. Segments are used only when
                        // that gives null.
                        PipelineResult cachedResultFromVersions = ComputeClient.cachedResultFromVersions(response);
                        if (cachedResultFromVersions == null) {
                            cachedResultFromVersions = ComputeClient.cachedResultFromSegments(response);
                        }
                        // The first response that has a segment with audio is posted to the main
                        // handler, and the task ends without sending a status.
                        if (cachedResultFromVersions != null && !cachedResultFromVersions.segments.isEmpty()) {
                            Iterator it = cachedResultFromVersions.segments.iterator();
                            while (it.hasNext()) {
                                if (!J3.g_2.z0(((PipelineSegment) it.next()).audio)) {
                                    ComputeClient.mainHandler.post(new ConsoleStep(listener, cachedResultFromVersions, 0));
                                    return;
                                }
                            }
                        }
                        int readyCount = response.optInt("ready_count", 0);
                        int totalCount = response.optInt("total_count", 0);
                        // Without audio, the status reports progress, e.g. 2 of 5 versions gives
                        // "2/5". A total_count of 0 or a missing one keeps the not-yet-generated
                        // text.
                        statusHolder.K = totalCount > 0 ? "商品话术已生成 " + readyCount + "/" + totalCount + " 个版本，音频合成中" : "商品话术还没生成";
                    } catch (Exception e) {
                        String message = e.getMessage();
                        if (message == null) {
                            message = "读取商品话术失败";
                        }
                        statusHolder.K = message;
                    }
                    // The sleeps alone add up to 90 × 1.5 s = 135 s before the last status is
                    // posted.
                    try {
                        Thread.sleep(1500L);
                    } catch (InterruptedException interrupted) {
                        break;
                    }
                }
                // Reached only when no attempt found audio, whether after 90 tries or an
                // interrupt.
                ComputeClient.mainHandler.post(new Result(1, listener, statusHolder));
                return;
            }
            default: {
                B3.q_2 cancelled = (B3.q_2) first;
                E.b_2 providerFuture = (E.b_2) second;
                ExecutorService executorService = (ExecutorService) third;
                androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) fourth;
                P.k_2 previewView = (P.k_2) fifth;
                J2.g_2 scanner = (J2.g_2) sixth;
                AtomicBoolean scanned = (AtomicBoolean) seventh;
                Handler handler = (Handler) eighth;
                A3.c_2 onResult = (A3.c_2) callback;
                try {
                    // When cancelled is already set, nothing is bound and no error is logged.
                    if (!cancelled.K) {
                        O.d_2 cameraProvider = (O.d_2) providerFuture.get();
                        N.d_2 previewBuilder = new N.d_2(6);
                        B.p0_2 previewConfig = new B.p0_2(B.o0_2.l(previewBuilder.b));
                        B.Z_2.m(previewConfig);
                        z.X_2 preview = new z.X_2(previewConfig);
                        preview.p = z.X_2.w;
                        preview.C(previewView.getSurfaceProvider());
                        B.i0_2 analysisOptions = new N.d_2(4).b;
                        analysisOptions.v(B.W_2.L, 0);
                        // Frames for the QR analyzer are requested at 1280×720.
                        Size size = new Size(1280, 720);
                        analysisOptions.v(B.Z_2.l, size);
                        B.W_2 analysisConfig = new B.W_2(B.o0_2.l(analysisOptions));
                        B.Z_2.m(analysisConfig);
                        z.A_2 analysis = new z.A_2(analysisConfig);
                        analysis.D(executorService, new QrFrameAnalyzer(scanner, scanned, handler, onResult));
                        cameraProvider.f();
                        z.o_2 cameraSelector = z.o_2.c;
                        B3.k_2.d(cameraSelector, "DEFAULT_BACK_CAMERA");
                        // Preview and analysis are bound together to the back camera under
                        // lifecycleOwner.
                        cameraProvider.c(lifecycleOwner, cameraSelector, preview, analysis);
                    }
                } catch (Exception e2) {
                    Log.w("QrScan", "相机绑定失败: " + e2.getMessage());
                }
                return;
            }
        }
    }
}
