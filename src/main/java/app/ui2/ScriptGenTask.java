package app.ui2;

import app.studio.AppStateStore;
import app.studio.CallbackTask;
import app.studio.PipelineApi;
import app.studio.PipelineSegment;
import app.studio.ProductItem;
import app.studio.SyncFailureTask;
import app.studio.VoiceInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The "pm2-script-generate" thread body: asks the compute service to write and speak a product's
 * script in the host voice (the given lines, then the intent lines, go in as official texts) and
 * answers (true, null) when it is filed, or (false, why) on the main thread.
 */
public final class ScriptGenTask implements Function0<Unit> {
    public final List<PipelineSegment> segments;
    public final ProductItem product;
    public final String tag;
    public final String assistVoice;
    public final String count;
    public final List<PipelineSegment> intentSegments;
    public final String assistVoiceId;
    public final A3.e_2 callback;

    public ScriptGenTask(List<PipelineSegment> segments, ProductItem product, String tag, String assistVoice, String count,
            List<PipelineSegment> intentSegments, String assistVoiceId, A3.e_2 callback) {
        this.segments = segments;
        this.product = product;
        this.tag = tag;
        this.assistVoice = assistVoice;
        this.count = count;
        this.intentSegments = intentSegments;
        this.assistVoiceId = assistVoiceId;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        try {
            VoiceInfo host = (VoiceInfo) AppStateStore.primaryVoice.getValue();
            JSONArray texts = new JSONArray();
            for (List<PipelineSegment> lines : (List<PipelineSegment>[]) new List[]{segments, intentSegments}) {
                for (int i = 0; lines != null && i < lines.size(); i++) {
                    texts.put(lines.get(i).text);
                }
            }
            String productId = product.findLocalId();
            // The product's fields as the pipeline sends them (ProgressiveComputeTask's attrs), blank ones left out.
            JSONObject attrs = new JSONObject();
            if (product.ordinal > 0) {
                attrs.put("序号", String.valueOf(product.ordinal));
            }
            String[] fields = {"价格", product.price, "链接号", product.linkNo, "品牌", product.brand, "销量", product.sold,
                    "规格", product.spec};
            for (int i = 0; i < fields.length; i += 2) {
                if (!J3.g_2.z0(fields[i + 1])) {
                    attrs.put(fields[i], fields[i + 1]);
                }
            }
            JSONObject body = new JSONObject().put("productId", productId.isEmpty() ? product.localId : productId)
                    .put("product", product.name).put("category", product.category).put("attrs", attrs).put("tag", tag == null ? "" : tag)
                    .put("count", count == null ? "1" : count).put("voice", host == null ? "" : host.name)
                    .put("voice_id", host == null ? "" : host.voiceId).put("assist_voice", assistVoice)
                    .put("assist_voice_id", assistVoiceId).put("texts", texts);
            PipelineApi.requestJson("POST", "/api/compute/script/generate", body, 120_000);
            PipelineApi.mainHandler.post(new CallbackTask(4, callback));
        } catch (Exception e) {
            PipelineApi.mainHandler.post(new SyncFailureTask(callback, e, 6));
        }
        return Unit.INSTANCE;
    }
}
