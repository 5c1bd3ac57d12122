/*
 * Queries the compute server's script/product endpoint for one product and turns the JSON reply
 * into a message for the caller's callback. Every branch builds a GET path with URLEncoder and
 * calls PipelineApi.requestJson with a timeout argument of 12000. It then posts a result runnable
 * or a failure runnable to PipelineApi.mainHandler, and invoke itself always returns Unit. The
 * branches read the string fields differently. Kinds 0, 1 and the default read voice, assistVoice,
 * version, product and assistVoiceId as product, voice, assist voice, assist voice id and version,
 * while kind 2 reads each field as its name says.
 */
package app.studio;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.completion.CompletionMessage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import app.status.StatusMessage;
import app.tasks.BackgroundTask;
import kotlin.text.StringsKt;
import app.ui2.PreflightStatusHandler;
import app.ui2.WorkstationScreenLambda;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs one script-product lookup chosen by kind and reports the outcome through
 * PipelineApi.mainHandler. The network call itself runs on whichever thread calls invoke. Kind 0
 * checks for cached audio, kind 1 checks readiness including shared versions, kind 2 picks a
 * shared script, and any other kind reports version counts.
 */
public final class ScriptFetchTask implements Function0 {
    public final int kind;
    public final String productId;
    /**
     * Kind 2 sends this field as voice, while the other kinds send it as product. The next four
     * fields are shifted in the same way, so callers must fill the constructor by position for the
     * kind they use.
     */
    public final String voice;
    public final String assistVoice;
    public final String version;
    public final String product;
    public final String assistVoiceId;
    public final String role;
    public final String category;
    /**
     * The runtime type must match the kind: Function2 for 0, WorkstationScreenLambda for 1,
     * LookupCallback for 2 and PreflightStatusHandler otherwise. The cast runs before the try
     * block, so a mismatch throws ClassCastException to the caller and is never posted.
     */
    public final Function callback;

    public ScriptFetchTask(String productId, String voice, String assistVoice, String version, String product, String assistVoiceId, String role, String category, Function callback, int kind) {
        this.kind = kind;
        this.productId = productId;
        this.voice = voice;
        this.assistVoice = assistVoice;
        this.version = version;
        this.product = product;
        this.assistVoiceId = assistVoiceId;
        this.role = role;
        this.category = category;
        this.callback = callback;
    }

    /**
     * Picks one version from the response's shared_versions and posts it through the lookup
     * callback as a PipelineResult. If there is nothing to pick it posts a miss instead, and on
     * any exception it posts the exception.
     */
    private final Object fetchSharedScript() {
        String productId = this.productId;
        String voice = this.voice;
        String assistVoice = this.assistVoice;
        String version = this.version;
        String product = this.product;
        String assistVoiceId = this.assistVoiceId;
        String role = this.role;
        String category = this.category;
        LookupCallback lookupCallback = (LookupCallback) this.callback;
        Handler handler = PipelineApi.mainHandler;
        try {
            Log.i("ComputeClient", "script-shared pid=" + productId + " voice=" + voice + " assist=" + assistVoice + " v=" + version);
            String enc = URLEncoder.encode(productId, "UTF-8");
            String p = StringsKt.isBlank(product) ? "" : "&product=" + URLEncoder.encode(product, "UTF-8");
            // productId, version, role and list=1 are always present, so a blank version or role
            // is still sent as an empty value. product, voice, assist_voice, assist_voice_id and
            // category are added only when they are not blank.
            String path = "/api/compute/script/product?productId=" + enc + p + (StringsKt.isBlank(voice) ? "" : "&voice=" + URLEncoder.encode(voice, "UTF-8")) + (StringsKt.isBlank(assistVoice) ? "" : "&assist_voice=" + URLEncoder.encode(assistVoice, "UTF-8")) + (StringsKt.isBlank(assistVoiceId) ? "" : "&assist_voice_id=" + URLEncoder.encode(assistVoiceId, "UTF-8")) + "&version=" + URLEncoder.encode(version, "UTF-8") + "&role=" + URLEncoder.encode(role, "UTF-8") + (StringsKt.isBlank(category) ? "" : "&category=" + URLEncoder.encode(category, "UTF-8")) + "&list=1";
            Context appContext = PipelineApi.appContext;
            // A failure here or in the parsing below reaches the catch, which posts the exception
            // through DispatchRunnable2 kind 7.
            JSONObject response = PipelineApi.requestJson("GET", path, null, 12000);
            JSONArray shared = response.optJSONArray("shared_versions");
            JSONObject best = null;
            int bestScore = -1;
            boolean ready = false;
            if (shared != null) {
                int count = shared.length();
                for (int i = 0; i < count; i++) {
                    JSONObject item = shared.optJSONObject(i);
                    if (item != null) {
                        // An item is ready only if its ready flag is set and audio_count is above
                        // zero. A ready flag with no audio counts as text only.
                        boolean itemReady = item.optBoolean("ready") && item.optInt("audio_count", 0) > 0;
                        // Versions with ready audio outrank text-only ones
                        int score = (itemReady ? 10000 : 0) + item.optInt("total", 0);
                        // The strict comparison keeps the earlier of two equal scores. For
                        // example, a text-only item with total 50 scores 50 and a ready item with
                        // total 3 scores 10003, so the ready one wins. Two ready items with totals
                        // 4 and 9 score 10004 and 10009, so the second wins.
                        if (score > bestScore) {
                            best = item;
                            bestScore = score;
                            ready = itemReady;
                        }
                    }
                }
            }
            JSONObject picked = best;
            if (picked == null) {
                // A missing array, or one with no JSON objects, is reported as miss kind 0.
                handler.post(new LookupMissNotifier(lookupCallback, 0));
            } else {
                List<PipelineSegment> picks = PipelineApi.parseSegments(picked.optJSONArray("segments"));
                ArrayList<PipelineSegment> picks2 = new ArrayList<>();
                Iterator it = picks.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Segments with blank text are dropped before the list is used any further.
                    if (!StringsKt.isBlank(((PipelineSegment) next).text)) {
                        picks2.add((PipelineSegment) next);
                    }
                }
                if (picks2.isEmpty()) {
                    // A picked version with no segment text that is not blank reports miss kind 1
                    // rather than an empty result.
                    handler.post(new LookupMissNotifier(lookupCallback, 1));
                } else {
                    List<PipelineSegment> res = picks2;
                    // For a text-only pick, every segment is copied with an empty audio path, so
                    // the caller receives no audio path from a version without ready audio.
                    if (!ready) {
                        ArrayList<PipelineSegment> picksList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(picks2, 10));
                        Iterator it2 = picks2.iterator();
                        while (it2.hasNext()) {
                            picksList.add(PipelineSegment.withAudio((PipelineSegment) it2.next(), ""));
                        }
                        res = picksList;
                    }
                    // res has at least one element here, so first is not null. Its text becomes an
                    // empty string only when it is null.
                    PipelineSegment first = (PipelineSegment) CollectionsKt.firstOrNull(res);
                    String firstText = first != null && first.text != null ? first.text : "";
                    String sourceVoice = picked.optString("source_voice");
                    // The pick's assist_voice is preferred, and source_assist_voice is used when
                    // it is blank or absent.
                    String pickedAssist = picked.optString("assist_voice");
                    if (StringsKt.isBlank(pickedAssist)) {
                        pickedAssist = picked.optString("source_assist_voice");
                    }
                    // The variables come from the top-level response, not from the picked version.
                    Map variables = PipelineApi.parseVariables(response.optJSONObject("variables"));
                    // The labels record whether the pick had ready audio: shared-audio with done,
                    // or shared-text with shared.
                    handler.post(new DispatchRunnable2(6, lookupCallback, new PipelineResult(true, firstText, res, ready ? "shared-audio" : "shared-text", ready ? "done" : "shared", null, null, sourceVoice, pickedAssist, false, 0, variables, 3268)));
                }
            }
        } catch (Exception e) {
            handler.post(new DispatchRunnable2(7, lookupCallback, e));
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            // Cache check. It posts TimeoutNotifier with the cached result, posts CallbackTask
            // kind 1 when nothing usable is cached, and posts SyncFailureTask on error.
            case 0: {
                String pidValue = this.productId;
                String productValue = this.voice;
                String voiceValue = this.assistVoice;
                String assistValue = this.version;
                String assistIdValue = this.product;
                String versionValue = this.assistVoiceId;
                String roleValue = this.role;
                String categoryValue = this.category;
                Function2 resultCallback = (Function2) this.callback;
                Handler handler = PipelineApi.mainHandler;
                try {
                    String qPid = URLEncoder.encode(pidValue, "UTF-8");
                    String product = StringsKt.isBlank(productValue) ? "" : "&product=" + URLEncoder.encode(productValue, "UTF-8");
                    String voiceEnc = URLEncoder.encode(voiceValue, "UTF-8");
                    String assistParam = StringsKt.isBlank(assistValue) ? "" : "&assist_voice=" + URLEncoder.encode(assistValue, "UTF-8");
                    String assistVoiceId = StringsKt.isBlank(assistIdValue) ? "" : "&assist_voice_id=" + URLEncoder.encode(assistIdValue, "UTF-8");
                    String versionEnc = URLEncoder.encode(versionValue, "UTF-8");
                    String safeRole = URLEncoder.encode(roleValue, "UTF-8");
                    String category = StringsKt.isBlank(categoryValue) ? "" : "&category=" + URLEncoder.encode(categoryValue, "UTF-8");
                    // Unlike the optional parameters, voice is always sent in this branch, even
                    // when it is blank.
                    String safeCategory = "/api/compute/script/product?productId=" + qPid + product + "&voice=" + voiceEnc + assistParam + assistVoiceId + "&version=" + versionEnc + "&role=" + safeRole + category + "&list=1";
                    Log.i("ComputeClient", "script-cache pid=" + pidValue + " voice=" + voiceValue + " assist=" + assistValue + " v=" + versionValue);
                    Context appContext = PipelineApi.appContext;
                    JSONObject response = PipelineApi.requestJson("GET", safeCategory, null, 12000);
                    PipelineResult fromVersions = PipelineApi.cachedResultFromVersions(response);
                    // The result built from the versions is preferred, and the segments-based
                    // result is tried only when that returns null.
                    PipelineResult ready = fromVersions == null ? PipelineApi.cachedResultFromSegments(response) : fromVersions;
                    // A null result and a result with no segments are both reported as a miss.
                    if (ready == null || ready.segments.isEmpty()) {
                        handler.post(new CallbackTask(1, resultCallback));
                    } else {
                        // Only a result with at least one audio segment counts as cached
                        boolean hasAudio = false;
                        Iterator it = ready.segments.iterator();
                        while (it.hasNext()) {
                            if (!StringsKt.isBlank(((PipelineSegment) it.next()).audioPath)) {
                                hasAudio = true;
                                break;
                            }
                        }
                        if (hasAudio) {
                            handler.post(new TimeoutNotifier(resultCallback, ready, 1));
                        } else {
                            handler.post(new CallbackTask(1, resultCallback));
                        }
                    }
                } catch (Exception e) {
                    // Encoding, request and parsing failures all post SyncFailureTask kind 3 with
                    // the exception.
                    handler.post(new SyncFailureTask(resultCallback, e, 3));
                }
                return Unit.INSTANCE;
            }
            // Readiness check. It posts three holders to BackgroundTask: boolRef says whether one
            // of the product's own versions is ready, needsShared says whether any ready version
            // was found, own or shared, and bestVoice holds the voice of the best ready shared
            // version.
            case 1: {
                String pidValue = this.productId;
                String productValue = this.voice;
                String voiceValue = this.assistVoice;
                String assistValue = this.version;
                String assistIdValue = this.product;
                String versionValue = this.assistVoiceId;
                String roleValue = this.role;
                String categoryValue = this.category;
                WorkstationScreenLambda screenCallback = (WorkstationScreenLambda) this.callback;
                Handler handler = PipelineApi.mainHandler;
                try {
                    // This branch leaves voice out when it is blank, unlike kind 0 and the default
                    // branch.
                    String categoryPrefix = !StringsKt.isBlank(productValue) ? "&product=" + URLEncoder.encode(productValue, "UTF-8") : "";
                    String voiceParam = StringsKt.isBlank(voiceValue) ? "" : "&voice=" + URLEncoder.encode(voiceValue, "UTF-8");
                    String assistParam = StringsKt.isBlank(assistValue) ? "" : "&assist_voice=" + URLEncoder.encode(assistValue, "UTF-8");
                    String assistIdParam = StringsKt.isBlank(assistIdValue) ? "" : "&assist_voice_id=" + URLEncoder.encode(assistIdValue, "UTF-8");
                    String versionEnc = URLEncoder.encode(versionValue, "UTF-8");
                    String roleEnc = URLEncoder.encode(roleValue, "UTF-8");
                    String categoryParam = StringsKt.isBlank(categoryValue) ? "" : "&category=" + URLEncoder.encode(categoryValue, "UTF-8");
                    String path = "/api/compute/script/product?productId=" + URLEncoder.encode(pidValue, "UTF-8") + categoryPrefix + voiceParam + assistParam + assistIdParam + "&version=" + versionEnc + "&role=" + roleEnc + categoryParam + "&list=1";
                    JSONObject response = PipelineApi.requestJson("GET", path, null, 12000);
                    Ref.BooleanRef boolRef = new Ref.BooleanRef();
                    JSONArray versions = response.optJSONArray("versions");
                    if (versions != null) {
                        // An empty array gives last = -1, so the loop body never runs. Otherwise
                        // the loop stops at the first ready version.
                        int last = versions.length() - 1;
                        int index = 0;
                        if (0 <= last) {
                            while (true) {
                                JSONObject versionObj = versions.optJSONObject(index);
                                if (versionObj != null) {
                                    boolean itemReady = versionObj.optBoolean("ready") && versionObj.optInt("audio_count", 0) > 0;
                                    if (itemReady) {
                                        boolRef.element = true;
                                        break;
                                    }
                                }
                                if (index == last) {
                                    break;
                                } else {
                                    index++;
                                }
                            }
                        }
                    }
                    // needsShared starts as a copy of boolRef. It is therefore true when an own
                    // version is ready, and otherwise only when a ready shared version is found
                    // below.
                    Ref.BooleanRef needsShared = new Ref.BooleanRef();
                    needsShared.element = boolRef.element;
                    Ref.ObjectRef bestVoice = new Ref.ObjectRef();
                    bestVoice.element = "";
                    // shared_versions is read only when no own version is ready, so in that case
                    // bestVoice stays empty.
                    if (!needsShared.element) {
                        JSONArray sharedArray = response.optJSONArray("shared_versions");
                        if (sharedArray != null) {
                            int sharedCount = sharedArray.length();
                            int bestScore = -1;
                            JSONObject bestJson = null;
                            for (int sharedIndex = 0; sharedIndex < sharedCount; sharedIndex++) {
                                JSONObject item = sharedArray.optJSONObject(sharedIndex);
                                if (item != null) {
                                    boolean itemReady = item.optBoolean("ready") && item.optInt("audio_count", 0) > 0;
                                    if (itemReady) {
                                        // Only ready items reach this line, so every score carries
                                        // the same 10000. The highest total wins, and ties keep
                                        // the earlier item.
                                        int score = 10000 + item.optInt("total", 0);
                                        if (score > bestScore) {
                                            bestJson = item;
                                            bestScore = score;
                                        }
                                    }
                                }
                            }
                            if (bestJson != null) {
                                needsShared.element = true;
                                // The item's voice is used, with source_voice as the fallback when
                                // voice is blank or missing. bestVoice can still be empty if both
                                // are blank.
                                String sharedVoice = bestJson.optString("voice");
                                if (StringsKt.isBlank(sharedVoice)) {
                                    sharedVoice = bestJson.optString("source_voice");
                                }
                                bestVoice.element = sharedVoice;
                            }
                        }
                    }
                    handler.post(new BackgroundTask(screenCallback, needsShared, boolRef, bestVoice, 1));
                } catch (Exception e) {
                    // A failure posts DispatchTask2 kind 3 with only the callback, so the
                    // exception is not passed on.
                    handler.post(new DispatchTask2(3, screenCallback));
                }
                return Unit.INSTANCE;
            }
            case 2:
                return fetchSharedScript();
            // Version summary. It posts StatusMessage with counts taken from the versions array.
            // When the response has no such array, it posts CompletionMessage with the raw
            // response and the segments from cachedResultFromSegments.
            default: {
                String pidValue = this.productId;
                String productValue = this.voice;
                String voiceValue = this.assistVoice;
                String assistValue = this.version;
                String assistIdValue = this.product;
                String versionValue = this.assistVoiceId;
                String roleValue = this.role;
                String categoryValue = this.category;
                PreflightStatusHandler statusHandler = (PreflightStatusHandler) this.callback;
                Handler handler = PipelineApi.mainHandler;
                try {
                    String pid = URLEncoder.encode(pidValue, "UTF-8");
                    String voiceEnc = StringsKt.isBlank(productValue) ? "" : "&product=" + URLEncoder.encode(productValue, "UTF-8");
                    String assistEnc = URLEncoder.encode(voiceValue, "UTF-8");
                    String assistVoice = StringsKt.isBlank(assistValue) ? "" : "&assist_voice=" + URLEncoder.encode(assistValue, "UTF-8");
                    String productEnc = StringsKt.isBlank(assistIdValue) ? "" : "&assist_voice_id=" + URLEncoder.encode(assistIdValue, "UTF-8");
                    String versionEnc = URLEncoder.encode(versionValue, "UTF-8");
                    String roleEnc = URLEncoder.encode(roleValue, "UTF-8");
                    String categoryParam = StringsKt.isBlank(categoryValue) ? "" : "&category=" + URLEncoder.encode(categoryValue, "UTF-8");
                    // As in kind 0, voice is always sent, even when it is blank.
                    String categoryPath = "/api/compute/script/product?productId=" + pid + voiceEnc + "&voice=" + assistEnc + assistVoice + productEnc + "&version=" + versionEnc + "&role=" + roleEnc + categoryParam + "&list=1";
                    Context appContext = PipelineApi.appContext;
                    JSONObject response = PipelineApi.requestJson("GET", categoryPath, null, 12000);
                    JSONArray arr = response.optJSONArray("versions");
                    if (arr == null) {
                        PipelineResult segmentsResult = PipelineApi.cachedResultFromSegments(response);
                        List<PipelineSegment> segments = segmentsResult != null ? segmentsResult.segments : null;
                        // A null result or a null segment list becomes an empty list, so
                        // CompletionMessage always receives a list.
                        if (segments == null) {
                            segments = EmptyList.INSTANCE;
                        }
                        handler.post(new CompletionMessage(statusHandler, response, segments, 8));
                    } else {
                        // total counts non-null version objects and segCount the ready ones. The
                        // segments are one version's, as a round reads one: readyTotalSegments its
                        // audio segments and totalSegments all its segments, of the first ready
                        // version, else of the first version. For example, a ready version with 3
                        // segments (2 with audio) followed by a text-only version with 4 segments
                        // gives 2, 1, 2 and 3.
                        Ref.IntRef total = new Ref.IntRef();
                        Ref.IntRef segCount = new Ref.IntRef();
                        Ref.IntRef totalSegments = new Ref.IntRef();
                        Ref.IntRef readyTotalSegments = new Ref.IntRef();
                        Ref.ObjectRef currentVersion = new Ref.ObjectRef();
                        currentVersion.element = "";
                        int last = arr.length() - 1;
                        int index = 0;
                        if (0 <= last) {
                            while (true) {
                                JSONObject vObj = arr.optJSONObject(index);
                                if (vObj != null) {
                                    total.element++;
                                    // Readiness uses the same test as the other branches: the
                                    // ready flag is set and audio_count is above zero.
                                    boolean isReady = vObj.optBoolean("ready") && vObj.optInt("audio_count", 0) > 0;
                                    List<PipelineSegment> items = PipelineApi.parseSegments(vObj.optJSONArray("segments"));
                                    int audioN = 0;
                                    if (!items.isEmpty()) {
                                        for (PipelineSegment seg : items) {
                                            // audioN counts the segments whose audio path is not
                                            // blank. The throw only happens if the count wraps
                                            // past Integer.MAX_VALUE.
                                            if (!StringsKt.isBlank(seg.audioPath) && ++audioN < 0) {
                                                CollectionsKt.throwCountOverflow();
                                                throw null;
                                            }
                                        }
                                    }
                                    // The first version is counted until the first ready one replaces it.
                                    boolean counted = isReady ? StringsKt.isBlank((CharSequence) currentVersion.element) : total.element == 1;
                                    if (counted) {
                                        // A first version that is not ready records 0 ready
                                        // segments but still sets totalSegments, and a later ready
                                        // version replaces both values.
                                        readyTotalSegments.element = isReady ? audioN : 0;
                                        totalSegments.element = items.size();
                                    }
                                    if (isReady) {
                                        // segCount counts every ready version, not only the one
                                        // whose segments are recorded.
                                        segCount.element++;
                                        if (StringsKt.isBlank((CharSequence) currentVersion.element)) {
                                            // Only the first ready version's id is kept, and a
                                            // missing version key gives "1".
                                            currentVersion.element = vObj.optString("version", "1");
                                        }
                                    }
                                }
                                if (index == last) {
                                    break;
                                } else {
                                    index++;
                                }
                            }
                        }
                        // The holders themselves are passed, so the receiver reads the final
                        // counts from their element fields.
                        handler.post(new StatusMessage(statusHandler, segCount, total, readyTotalSegments, totalSegments, currentVersion, 1));
                    }
                } catch (Exception e) {
                    // Any failure posts DispatchRunnable2 kind 0 with the exception.
                    handler.post(new DispatchRunnable2(0, statusHandler, e));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
