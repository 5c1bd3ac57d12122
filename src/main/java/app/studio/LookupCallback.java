/*
 * Handles the chain-library script lookup for one product round of MainlineController. Results
 * that arrive after the captured ids, the active flag or the product index have changed are
 * ignored. Otherwise the returned segments are filtered and one of three paths follows. Segments
 * with audio are played when their speakers match the session's host and assist slots. Text lines
 * alone are reused through startProductPrefetch when at least two exist. Failing both, cached
 * official lines, or local lines sent to EosApi.productScriptBest, or an empty list, are fed to
 * ScriptLinesCallback.
 */
package app.studio;

import android.content.Context;
import android.util.Log;

import app.autopilot.EosApi;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import app.ui.DebugPanelContent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import app.tasks.TimeoutCallback;
import kotlin.text.StringsKt;
import app.util.CollectionHelper;

import java.util.ArrayList;

public final class LookupCallback implements Function2 {
    public final int sessionId;
    public final int requestId;
    public final int index;
    public final String pid;
    public final PipelineResult previous;
    public final Context context;
    public final String tag;
    public final ProductItem product;

    public LookupCallback(int sessionId, int requestId, int index, String pid, PipelineResult previous, Context context, String tag, ProductItem product) {
        this.sessionId = sessionId;
        this.requestId = requestId;
        this.index = index;
        this.pid = pid;
        this.previous = previous;
        this.context = context;
        this.tag = tag;
        this.product = product;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        PipelineResult segResp = (PipelineResult) first;
        String err = (String) second;
        // All four captured values must still match the controller. If any differs, the whole
        // callback does nothing and just returns Unit.
        if (sessionId == MainlineController.requestSeq && requestId == MainlineController.session && MainlineController.active && index == MainlineController.productIndex) {
            java.util.List<PipelineSegment> rawSegs;
            // Segments with blank text are dropped before filterBagLines runs. A null response is
            // treated as having no segments.
            if (segResp != null) {
                java.util.List<PipelineSegment> textSegs = new ArrayList<>();
                for (PipelineSegment seg : segResp.segments) {
                    if (!StringsKt.isBlank(seg.text)) {
                        textSegs.add(seg);
                    }
                }
                rawSegs = textSegs;
            } else {
                rawSegs = EmptyList.INSTANCE;
            }

            java.util.List<PipelineSegment> segs = MainlineController.filterBagLines(rawSegs);
            // A missing note or assistVoice becomes an empty string, so the equality and blank
            // checks below never see null.
            String librarySegFrom = segResp != null ? segResp.note : null;
            if (librarySegFrom == null) librarySegFrom = "";
            String voiceFrom = segResp != null ? segResp.assistVoice : null;
            if (voiceFrom == null) voiceFrom = "";

            boolean voiceMatch = true;
            // With an assist slot, assistVoice must equal that slot's slotName, or its slotId when
            // the id is not blank. For example, slotName "B" with assistVoice "B" matches. Without
            // an assist slot, assistVoice must be blank.
            if (HostAssistSelector.hasAssist()) {
                String av = HostAssistSelector.assist.slotName;
                String ah = HostAssistSelector.assist.slotId;
                voiceMatch = voiceFrom.equals(av) ? true : (StringsKt.isBlank(ah) ? false : voiceFrom.equals(ah));
            } else {
                voiceMatch = StringsKt.isBlank(voiceFrom);
            }

            boolean hasFormalSegs2 = false;
            // The response counts as finished audio only if at least one filtered segment has a
            // non-blank audio field. Text-only responses never reach the speaker check, so
            // speakerOk stays false for them.
            if (segResp != null && !segs.isEmpty()) {
                hasFormalSegs2 = false;
                int i2 = 0;
                while (true) {
                    if (i2 >= segs.size()) {
                        break;
                    }
                    if (!StringsKt.isBlank(((PipelineSegment) segs.get(i2)).audio)) {
                        hasFormalSegs2 = true;
                        break;
                    }
                    i2 = i2 + 1;
                }
            }

            // Library audio is only played when its speakers match this session's host/assist voices.
            boolean speakerOk = false;
            if (hasFormalSegs2) {
                Slot libResolved = HostAssistSelector.host;
                String libResolvedTrim = StringsKt.trim(librarySegFrom).toString();
                // The trimmed note must be non-blank and equal the host slot's id or name. When an
                // assist exists, the assist slot's id or name is also accepted.
                boolean hostHit = !StringsKt.isBlank(libResolvedTrim)
                        && (libResolvedTrim.equals(HostAssistSelector.host.slotId)
                        || libResolvedTrim.equals(HostAssistSelector.host.slotName)
                        || (HostAssistSelector.hasAssist()
                            && (libResolvedTrim.equals(HostAssistSelector.assist.slotId)
                        || libResolvedTrim.equals(HostAssistSelector.assist.slotName))));
                speakerOk = hostHit && voiceMatch;
            }
            if (hasFormalSegs2 && !speakerOk) {
                Log.i("EosApi", "连锁库成品不是本场音色[主播=" + librarySegFrom + " 副播=" + voiceFrom + "]，不播其音频、只借台词 pid=" + pid);
            }

            // Hit path: blocked lines are removed from the variables of both the previous and the
            // current response. The playlist is then replaced by the filtered segments, and the
            // round is marked done and not progressive before a HitTask is posted to the main
            // handler.
            if (speakerOk) {
                if (previous != null) {
                    MainlineController.filterBlockedLines(previous.variables);
                }
                if (!segResp.variables.isEmpty()) {
                    MainlineController.filterBlockedLines(segResp.variables);
                }
                MainlineController.prewarmVariants(context, tag);
                MainlineController.playedRounds.add(index);
                MainlineController.playlist.clear();
                java.util.List<PipelineSegment> pl = MainlineController.playlist;
                pl.addAll(segs);
                // The position is reset to 0 when it would point past the new playlist. For
                // example, position 5 with 3 new segments restarts at 0.
                if (MainlineController.position >= MainlineController.playlist.size()) {
                    MainlineController.position = 0;
                }
                MainlineController.prefetchBenefitPools(context, tag);
                MainlineController.progressive = false;
                MainlineController.roundDone = true;
                // roundRequested is cleared only when the captured sessionId still equals
                // requestSeq.
                if (sessionId == MainlineController.requestSeq) {
                    MainlineController.roundRequested = false;
                }
                // When the note is blank, a fixed fallback label is used for the log and the
                // HitTask.
                String fromLabel = !StringsKt.isBlank(librarySegFrom) ? librarySegFrom : "别的店";
                Log.i("EosApi", "连锁库命中 pid=" + pid + " from=" + fromLabel + " segs=" + segs.size());
                MainlineController.mainHandler.post(new HitTask(sessionId, requestId, context, fromLabel, tag));
            } else if (segResp != null && segs.size() >= 2) {
                Log.i("EosApi", "连锁库只有台词 pid=" + pid + " lines=" + segs.size() + " from=" + segResp.note);
                java.util.List<OfficialLine> merged = new java.util.ArrayList<>(CollectionsKt.collectionSizeOrDefault(segs, 10));
                for (PipelineSegment s : segs) {
                    merged.add(new OfficialLine("", s.text, "", "", "", "", 0, "", "", "", ""));
                }
                MainlineController.startProductPrefetch(context, tag, product, requestId, sessionId, index, merged);
            } else {
                // Fallback path, keyed by productKey so that the official cache and the script
                // request refer to the same product.
                String pidKey = MainlineController.productKey(product);
                final Ref.BooleanRef lineCache = new Ref.BooleanRef();
                ScriptLinesCallback cb = new ScriptLinesCallback(context, tag, product, requestId, sessionId, index, lineCache);
                java.util.List<OfficialLine> hit = MainlineController.officialCache.get(pidKey);
                // A non-empty official-cache entry is handed to the callback directly, on this
                // thread.
                if (hit != null && !hit.isEmpty()) {
                    Log.i("EosApi", "official-cache hit pid=" + pidKey + " lines=" + hit.size());
                    cb.invoke(hit);
                } else {
                    java.util.List<String> localLines = new ArrayList<>();
                    // Otherwise the product's local text is split by CollectionHelper.lines and
                    // its blank lines are removed. The remaining lines are sent to
                    // EosApi.productScriptBest, and with no lines left the callback receives an
                    // empty list at once.
                    for (Object element : CollectionHelper.lines(product.findLocalId())) {
                        if (!StringsKt.isBlank((String) element)) {
                            localLines.add((String) element);
                        }
                    }
                    if (localLines.isEmpty()) {
                        cb.invoke(EmptyList.INSTANCE);
                    } else {
                        EosApi.productScriptBest(localLines, new DebugPanelContent(pidKey, cb, product, 6));
                        // A TimeoutCallback holding the same cb and sessionId is posted to the
                        // main handler to run 8000 ms after the request was sent.
                        MainlineController.mainHandler.postDelayed(new TimeoutCallback(sessionId, cb), 8000L);
                    }
                }
            }
        }
        // Unit is returned on every path, including the ignored stale case.
        return Unit.INSTANCE;
    }

    /** The lookup result under the name the shared-script task delivers it by. */
    public final Object h(Object result, Object error) {
        return invoke(result, error);
    }
}
