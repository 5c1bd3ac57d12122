/*
 * Builds a JSON request for a progressive, spoken script stage from one product's fields and an
 * optional list of script lines, starts it through PipelineApi.runRelayPipeline, then polls the
 * relay status endpoint until the task ends or five minutes pass. Every callback is posted to
 * PipelineApi.mainHandler, while the network calls and sleeps block the thread that calls run.
 * startListener hears first, with the task id or a start error. onResult receives each polled
 * snapshot that differs from the previous one. onProgress receives the single final outcome:
 * finished, failed, timed out or gave up after repeated poll errors.
 */
package app.studio;

import android.os.Handler;
import android.util.Log;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import A3.e_2;
import B3.k_2;
import B3.s_2;
import B3.u_2;
import J3.g_2;
import app.callbacks.CompletionMessage;
import app.tasks.BackgroundTask;
import n3.l_2;
import n3.m_2;

public final class ProgressiveComputeTask implements Runnable {
    /**
     * The three callbacks are declared in a different order from the constructor parameters
     * (onStart, onProgress, onResult), so swapping arguments at a call site compiles silently.
     */
    public final e_2 onResult;
    public final e_2 onProgress;
    public final e_2 startListener;

    public final int serialNo;
    public final String price;
    public final String linkNo;
    public final String brand;
    public final String sold;
    public final String spec;
    public final String productName;
    public final String productId;
    public final String voice;
    public final String voiceId;
    public final String voiceAssist;
    public final String voiceAssistId;
    /**
     * Must be non-null because run calls isEmpty on it, and each element is cast to OfficialLine,
     * so any other element type throws ClassCastException and ends in the outer catch.
     */
    public final List texts;
    public final String category;

    public ProgressiveComputeTask(int serialNo, String price, String linkNo, String brand, String sold, String spec,
            String productName, String productId, String voice, String voiceId, String voiceAssist,
            String voiceAssistId, List texts, String category, e_2 onStart,
            e_2 onProgress, e_2 onResult) {
        this.serialNo = serialNo;
        this.price = price;
        this.linkNo = linkNo;
        this.brand = brand;
        this.sold = sold;
        this.spec = spec;
        this.productName = productName;
        this.productId = productId;
        this.voice = voice;
        this.voiceId = voiceId;
        this.voiceAssist = voiceAssist;
        this.voiceAssistId = voiceAssistId;
        this.texts = texts;
        this.category = category;
        this.startListener = onStart;
        this.onProgress = onProgress;
        this.onResult = onResult;
    }

    @Override
    public final void run() {
        // The fields are copied into locals once; from here on, every result reaches the caller
        // only through posts on this handler.
        Handler handler = PipelineApi.mainHandler;
        String productName = this.productName;
        String productId = this.productId;
        String category = this.category;
        e_2 onProgress = this.onProgress;
        try {
            JSONObject attrs = new JSONObject();
            // A serial number of zero or below counts as absent and is left out of the attributes.
            if (this.serialNo > 0) {
                attrs.put("序号", String.valueOf(this.serialNo));
            }
            // Each attribute is written under its Chinese label only when g_2.z0 returns false for
            // the value; the same pattern guards every optional key below.
            if (!g_2.z0(this.price)) {
                attrs.put("价格", this.price);
            }
            if (!g_2.z0(this.linkNo)) {
                attrs.put("链接号", this.linkNo);
            }
            if (!g_2.z0(this.brand)) {
                attrs.put("品牌", this.brand);
            }
            if (!g_2.z0(this.sold)) {
                attrs.put("销量", this.sold);
            }
            if (!g_2.z0(this.spec)) {
                attrs.put("规格", this.spec);
            }
            JSONObject request = new JSONObject();
            request.put("kind", "script");
            request.put("stage", "讲品");
            request.put("seconds", 210);
            request.put("speak", true);
            request.put("progressive", true);
            if (!g_2.z0(productId)) {
                request.put("productId", productId);
            }
            // Unlike the other voice fields, voice is written without the g_2.z0 test.
            request.put("voice", this.voice);
            if (!g_2.z0(this.voiceId)) {
                request.put("voice_id", this.voiceId);
            }
            if (!g_2.z0(this.voiceAssist)) {
                request.put("voice_assist", this.voiceAssist);
            }
            if (!g_2.z0(this.voiceAssistId)) {
                request.put("voice_assist_id", this.voiceAssistId);
            }
            List list = this.texts;

            // Each script line becomes an object with flat fields and a nested product object
            // whose attrs repeat the same values under the Chinese labels, in the same shape as
            // the task-level product built after the loop.
            if (!list.isEmpty()) {
                JSONArray textArray = new JSONArray();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    OfficialLine line = (OfficialLine) it.next();
                    JSONObject item = new JSONObject();
                    item.put("title", line.title);
                    // Line text goes through PipelineApi.cleanScriptText before it is sent; titles
                    // are sent as they are.
                    item.put("text", PipelineApi.cleanScriptText(line.text));
                    if (!g_2.z0(line.productName)) {
                        item.put("product_name", line.productName);
                    }
                    if (!g_2.z0(line.productId)) {
                        item.put("productId", line.productId);
                    }
                    if (!g_2.z0(line.linkNo)) {
                        item.put("linkNo", line.linkNo);
                    }
                    if (!g_2.z0(line.price)) {
                        item.put("price", line.price);
                    }
                    if (line.serialNo > 0) {
                        item.put("序号", String.valueOf(line.serialNo));
                    }
                    if (!g_2.z0(line.brand)) {
                        item.put("brand", line.brand);
                    }
                    if (!g_2.z0(line.category)) {
                        item.put("category", line.category);
                    }
                    if (!g_2.z0(line.sold)) {
                        item.put("sold", line.sold);
                    }
                    if (!g_2.z0(line.spec)) {
                        item.put("spec", line.spec);
                    }
                    JSONObject lineAttrs = new JSONObject();
                    if (line.serialNo > 0) {
                        lineAttrs.put("序号", String.valueOf(line.serialNo));
                    }
                    if (!g_2.z0(line.price)) {
                        lineAttrs.put("价格", line.price);
                    }
                    if (!g_2.z0(line.linkNo)) {
                        lineAttrs.put("链接号", line.linkNo);
                    }
                    if (!g_2.z0(line.brand)) {
                        lineAttrs.put("品牌", line.brand);
                    }
                    if (!g_2.z0(line.sold)) {
                        lineAttrs.put("销量", line.sold);
                    }
                    if (!g_2.z0(line.spec)) {
                        lineAttrs.put("规格", line.spec);
                    }
                    JSONObject lineProduct = new JSONObject();
                    // Fall back to the task's product name when the line has none
                    if (!g_2.z0(line.productName)) {
                        lineProduct.put("name", line.productName);
                    } else if (!g_2.z0(productName)) {
                        lineProduct.put("name", productName);
                    }
                    if (!g_2.z0(line.productId)) {
                        lineProduct.put("productId", line.productId);
                    }
                    if (!g_2.z0(line.category)) {
                        lineProduct.put("category", line.category);
                    }
                    lineProduct.put("attrs", lineAttrs);
                    item.put("product", lineProduct);
                    textArray.put(item);
                }
                request.put("texts", textArray);
            }
            JSONObject product = new JSONObject();
            // The product name is written even when the g_2.z0 test would skip it, whereas
            // productId and category are guarded.
            product.put("name", productName);
            if (!g_2.z0(productId)) {
                product.put("productId", productId);
            }
            if (!g_2.z0(category)) {
                product.put("category", category);
            }
            product.put("attrs", attrs);
            request.put("product", product);
            JSONObject startResponse = PipelineApi.runRelayPipeline(request);
            // optString gives an empty string when the key is missing, so a response without
            // task_id takes the failure branch below.
            String taskId = startResponse.optString("task_id");
            if (g_2.z0(taskId)) {
                String message = startResponse.optString("msg");
                if (g_2.z0(message)) {
                    // A server msg, if present, is preferred over this fixed fallback text.
                    message = "没有返回 task_id";
                }
                e_2 resultCallback = this.startListener;
                // Both startListener and onProgress receive the same message, with codes 0 and 1,
                // and no polling happens.
                handler.post(new CallbackNotifier(0, resultCallback, message));
                handler.post(new CallbackNotifier(1, onProgress, message));
                return;
            }
            Log.i("ComputeClient", "progressive taskId=" + taskId + " product=" + productName);
            // Code 2 carries the task id, so the start listener learns of success before any
            // status snapshot arrives.
            handler.post(new CallbackNotifier(2, this.startListener, taskId));
            long startTime = System.currentTimeMillis();
            // State kept across polls: the latest snapshot, the consecutive poll-error count and
            // the values used to detect change.
            u_2 resultHolder = new u_2();
            s_2 errorCount = new s_2();
            String lastStatus = "";
            // Starting the audio count at -1 guarantees the first successful poll counts as
            // changed, because a real count is never negative.
            int lastAudioCount = -1;
            int lastSegmentsHash = -1;
            boolean hadAudio = false;
            e_2 onResult = this.onResult;
            while (true) {
                // An interrupt seen here ends the loop with no callback at all.
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                JSONObject statusResponse;
                try {
                    StringBuilder sb = new StringBuilder("/api/compute/relay/node/pipeline/status?task=");
                    // The task id is URL-encoded as UTF-8 because it goes into a query string.
                    String encodedTaskId = URLEncoder.encode(taskId, "UTF-8");
                    sb.append(encodedTaskId);
                    statusResponse = PipelineApi.requestJson("GET", sb.toString(), null, 12000);
                } catch (Exception pollError) {
                    // The counter is incremented before the limit check, so the eighth consecutive
                    // failure stops polling.
                    int attempt = ++errorCount.K;
                    String message = pollError.getMessage();
                    Log.w("ComputeClient", "progressive poll error task=" + taskId + " n=" + attempt + " err=" + message);
                    // Retry with a growing delay until too many errors or the overall time limit
                    if (errorCount.K < 8 && System.currentTimeMillis() - startTime <= 300000L) {
                        // Delay grows by 250 ms per error: the first error waits 1250 ms, the
                        // third 1750 ms, the seventh 2750 ms, and the cap holds it at 4000 ms at
                        // most.
                        long retryDelay = errorCount.K * 250L + 1000L;
                        if (retryDelay > 4000L) {
                            retryDelay = 4000L;
                        }
                        try {
                            Thread.sleep(retryDelay);
                        } catch (InterruptedException interrupted) {
                            // An interrupt during the retry wait ends the task quietly, like the
                            // interrupt check at the top of the loop.
                            return;
                        }
                        continue;
                    }
                    String failMessage = pollError.getMessage();
                    if (failMessage == null) {
                        failMessage = "算力中心连接失败";
                    }
                    // After giving up, onProgress receives the holder with the latest snapshot,
                    // the error counter and the message, with code 2.
                    handler.post(new BackgroundTask(onProgress, resultHolder, errorCount, failMessage, 2));
                    return;
                }
                // Resetting after any successful poll makes the limit of eight count only
                // consecutive failures.
                errorCount.K = 0;
                String status = statusResponse.optString("status");
                JSONObject manifest = statusResponse.optJSONObject("manifest");
                JSONObject result = statusResponse.optJSONObject("result");
                // A missing manifest or result is passed to parseSegments as null.
                List<PipelineSegment> manifestSegments = PipelineApi.parseSegments(manifest != null ? manifest.optJSONArray("segments") : null);
                List<PipelineSegment> segments = PipelineApi.parseSegments(result != null ? result.optJSONArray("segments") : null);
                Set fileNames = new LinkedHashSet();
                JSONArray files = statusResponse.optJSONArray("files");
                if (files != null) {
                    int length = files.length();
                    for (int index = 0; index < length; index++) {
                        JSONObject file = files.optJSONObject(index);
                        String fileName = file != null ? file.optString("name") : null;
                        if (fileName == null) {
                            fileName = "";
                        }
                        if (!g_2.z0(fileName)) {
                            fileNames.add(fileName);
                        }
                    }
                }
                // Without final segments, use the manifest ones and link audio files that already exist
                if (segments.isEmpty()) {
                    // When the result has no segments yet, the manifest's segments are rebuilt one
                    // by one. A segment gets a file-endpoint URL only when the file name taken
                    // from its audio URL appears in the polled file list; all others get an empty
                    // URL, so audio shows up one segment at a time as files land.
                    segments = new ArrayList(m_2.j0(manifestSegments));
                    for (PipelineSegment segment : manifestSegments) {
                        String audioFileName = PipelineApi.extractAudioFileName(segment.audioUrl);
                        String audioUrl = "";
                        if (audioFileName != null && fileNames.contains(audioFileName)) {
                            audioUrl = "/node/pipeline/file?task=" + taskId + "&name=" + audioFileName;
                        }
                        segments.add(PipelineSegment.withAudio(segment, audioUrl));
                    }
                }
                // Counts segments whose audio URL passes the g_2.z0 test, which is one of the
                // signals used to detect change.
                int audioCount = 0;
                for (PipelineSegment segment : segments) {
                    if (!g_2.z0(segment.audioUrl)) {
                        audioCount++;
                    }
                }
                if (audioCount > 0) {
                    hadAudio = true;
                }
                // Compares segments through the hashCode of what l_2.v0 builds from them with the
                // "|" separator and a ValueMapper, so a content change is detected without storing
                // the previous list.
                int segmentsHash = l_2.v0(segments, "|", null, null, new ValueMapper(4), 30).hashCode();

                // A snapshot is reported when the status, the audio count or the segment hash
                // differs from the previous poll.
                boolean changed = !k_2.a(status, lastStatus) || audioCount != lastAudioCount || segmentsHash != lastSegmentsHash;
                // A response without an ok flag is treated as ok.
                boolean ok = statusResponse.optBoolean("ok", true);
                String text = statusResponse.optString("text");
                // Text is taken from the top level first, then the manifest, then the result,
                // using the first one that passes the g_2.z0 test.
                if (g_2.z0(text)) {
                    text = manifest != null ? manifest.optString("text") : null;
                    if (text == null) {
                        text = "";
                    }
                }
                if (g_2.z0(text)) {
                    text = result != null ? result.optString("text") : null;
                    if (text == null) {
                        text = "";
                    }
                }
                String errorText = statusResponse.optString("error");
                if (errorText == null) {
                    errorText = "";
                }
                // Error and note look only at the top level and then the result, never the
                // manifest.
                if (g_2.z0(errorText)) {
                    errorText = result != null ? result.optString("error") : null;
                    if (errorText == null) {
                        errorText = "";
                    }
                }
                String note = statusResponse.optString("note");
                if (note == null) {
                    note = "";
                }
                if (g_2.z0(note)) {
                    note = result != null ? result.optString("note") : null;
                    if (note == null) {
                        note = "";
                    }
                }
                // When a manifest exists its blocked flag wins, even if the result also carries
                // one.
                boolean blocked = manifest != null ? manifest.optBoolean("blocked") : result != null ? result.optBoolean("blocked") : false;
                int ms = statusResponse.optInt("ms");
                // Variables come from the first non-empty source, in the order top level,
                // manifest, result.
                Map variables = PipelineApi.parseVariables(statusResponse.optJSONObject("variables"));
                if (variables.isEmpty()) {
                    variables = PipelineApi.parseVariables(manifest != null ? manifest.optJSONObject("variables") : null);
                }
                if (variables.isEmpty()) {
                    variables = PipelineApi.parseVariables(result != null ? result.optJSONObject("variables") : null);
                }
                // The status string fills two constructor slots.
                PipelineResult pipelineResult = new PipelineResult(ok, text, segments, status, status, taskId, errorText, note, null, blocked, ms, variables, 516);
                lastStatus = status;
                // The holder always has the latest snapshot, even when no change was posted, so
                // the give-up path above can hand it on.
                resultHolder.K = pipelineResult;
                if (changed) {
                    Log.i("ComputeClient", "progressive task=" + taskId + " status=" + lastStatus + " audio=" + audioCount + " files=" + fileNames.size());
                    handler.post(new TimeoutNotifier(onResult, pipelineResult, 2));
                }
                // Only "failed", "done" and "cancelled" end polling; any other status, including
                // unknown ones, keeps the loop going.
                if (lastStatus.equals("failed") || lastStatus.equals("done") || lastStatus.equals("cancelled")) {
                    String failMessage;
                    if (k_2.a(lastStatus, "done")) {
                        failMessage = null;
                    } else {
                        // For "failed" or "cancelled", a server error text is used when present;
                        // otherwise the message names the status, for example the "cancelled"
                        // status inside the Chinese failure text.
                        failMessage = statusResponse.optString("error");
                        if (g_2.z0(failMessage)) {
                            failMessage = "主线生成失败（" + lastStatus + "）";
                        }
                    }
                    // The finished snapshot goes to onProgress with code 9; a null message marks
                    // success.
                    handler.post(new CompletionMessage(onProgress, pipelineResult, failMessage, 9));
                    return;
                }
                // This five-minute limit is measured from the first poll. It is checked only after
                // a successful poll that is not yet finished, and onProgress then receives the
                // last snapshot with code 3.
                if (System.currentTimeMillis() - startTime > 300000L) {
                    handler.post(new TimeoutNotifier(onProgress, pipelineResult, 3));
                    return;
                }
                // Polls every 500 ms until some poll has shown audio, then every 1200 ms for the
                // rest of the task, because hadAudio never resets.
                long pollDelay = hadAudio ? 1200L : 500L;
                // An interrupt during this sleep throws into the outer catch and is reported as a
                // failure, unlike an interrupt during the retry wait.
                Thread.sleep(pollDelay);
                // These two are saved only after the sleep, while lastStatus was saved before the
                // change callback.
                lastSegmentsHash = segmentsHash;
                lastAudioCount = audioCount;
            }
        } catch (Exception error) {
            // Any other exception, from building the request, starting the task or handling a
            // response, lands here. onProgress is then told with code 5, and no terminal callback
            // has been posted before.
            Log.w("ComputeClient", "progressive failed product=" + productName + ": " + error.getMessage());
            handler.post(new SyncFailureTask(onProgress, error, 5));
        }
    }
}
