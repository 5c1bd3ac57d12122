/*
 * Receives generation callbacks for whole-scene mainline builds and for answer jobs, and applies
 * them to the shared state in MainlineController. The first constructor fixes mode 2 and stores an
 * AnswerJob in handle. The second stores a path string and the given mode, so handle's type
 * depends on mode. Mode 0 applies a partial result to the queue and posts a step task. Mode 1
 * applies the final result through the same success, retry and delay path as the mainline
 * callback. Any other mode logs and forwards an audio path and error text to a step task.
 */
package app.studio;

import android.content.Context;
import android.os.Handler;

import app.util.CollectionHelper;

import java.util.ArrayList;
import java.util.List;

public final class SceneBuildCallback implements A3.e_2 {
    public final Context context;
    /**
     * Holds an AnswerJob under the first constructor and a path String under the second. Each
     * branch casts it to the type its mode implies.
     */
    public final Object handle;
    public final int groupId;
    public final int trackId;
    public final int mode;

    /**
     * Always uses mode 2, which the switch handles in its default branch.
     */
    public SceneBuildCallback(int groupId, int trackId, Context context, AnswerJob job) {
        this.mode = 2;
        this.groupId = groupId;
        this.trackId = trackId;
        this.handle = job;
        this.context = context;
    }

    public SceneBuildCallback(int groupId, int trackId, Context context, String path, int mode) {
        this.mode = mode;
        this.groupId = groupId;
        this.trackId = trackId;
        this.context = context;
        this.handle = path;
    }

    @Override
    public final Object h(Object result, Object error) {
        switch (mode) {
            case 0: {
                int groupId = this.groupId;
                int trackId = this.trackId;
                Context context = this.context;
                String path = (String) this.handle;
                PipelineResult pipelineResult = (PipelineResult) result;
                String errorMessage = (String) error;
                // Results from a stale request are ignored
                if (groupId == MainlineController.requestSeq && trackId == MainlineController.session && MainlineController.active && errorMessage == null && pipelineResult != null) {
                    MainlineController mainlineController = MainlineController.INSTANCE;
                    // Unlike the mainline callback's partial mode, there is no productIndex check
                    // here; only request, session, the active flag, a null error and a non-null
                    // result gate the update.
                    List  arrayList = new ArrayList();
                    for (Object segment : (Iterable) pipelineResult.segments) {
                        if (!J3.g_2.z0(((PipelineSegment) segment).text)) {
                            arrayList.add(segment);
                        }
                    }
                    List  filterBagLines = MainlineController.filterBagLines(arrayList);
                    MainlineController.filterBlockedLines(pipelineResult.variables);
                    // An empty filtered list leaves the current queue and position untouched and
                    // posts nothing.
                    if (!filterBagLines.isEmpty()) {
                        MainlineController.queue.clear();
                        MainlineController.queue.addAll(filterBagLines);

                        if (MainlineController.position >= MainlineController.queue.size()) {
                            MainlineController.position = 0;
                        }
                        MainlineController.prefetchBenefitPools(context, path);
                        // The step task gets mode 1 here, where the mainline callback's partial
                        // path uses 0.
                        MainlineController.mainHandler.post(new MainlineStepTask(groupId, trackId, pipelineResult, filterBagLines, context, path, 1));
                    }
                }
                return m3.m_2.a;
            }
            case 1: {
                int groupId = this.groupId;
                int trackId = this.trackId;
                Context context = this.context;
                String path = (String) this.handle;
                PipelineResult pipelineResult = (PipelineResult) result;
                String errorMessage = (String) error;
                if (groupId == MainlineController.requestSeq && trackId == MainlineController.session && MainlineController.active) {
                    MainlineController.roundRequested = false;
                    MainlineController.progressive = false;
                    MainlineController.roundDone = true;
                    // The loading reset is built with mode 0, where the mainline callback passes
                    // 1.
                    MainlineController.mainHandler.post(new LoadingFlagReset(groupId, trackId, 0));
                    MainlineController mainlineController = MainlineController.INSTANCE;
                    if (pipelineResult != null) {
                        MainlineController.filterBlockedLines(pipelineResult.variables);
                    }
                    // Generation counts as successful only if some segment has audio
                    boolean hasAudio = false;
                    // A non-null error, a null result or an empty segment list leaves hasAudio
                    // false without scanning.
                    if (errorMessage == null && pipelineResult != null && !pipelineResult.segments.isEmpty()) {
                        for (Object segment : (Iterable) pipelineResult.segments) {
                            if (!J3.g_2.z0(((PipelineSegment) segment).audio)) {
                                hasAudio = true;
                                break;
                            }
                        }
                    }
                    if (hasAudio) {
                        MainlineController.retries = 0;
                        // Unlike the mainline final-result path, success here does not add
                        // anything to sceneIds.
                        MainlineController.prewarmVariants(context, path);
                        List  arrayList = new ArrayList();
                        for (Object segment : (Iterable) pipelineResult.segments) {
                            if (!J3.g_2.z0(((PipelineSegment) segment).text)) {
                                arrayList.add(segment);
                            }
                        }
                        List  bagLines = MainlineController.filterBagLines(arrayList);
                        MainlineController.queue.clear();
                        MainlineController.queue.addAll(bagLines);

                        // Position is reset only when it falls past the new queue's end. Example:
                        // position 4 with 2 lines becomes 0.
                        if (MainlineController.position >= MainlineController.queue.size()) {
                            MainlineController.position = 0;
                        }
                        MainlineController.prefetchBenefitPools(context, path);
                        // Success posts a status task with mode 4, and failure schedules one with
                        // mode 3.
                        MainlineController.mainHandler.post(new MainlineStatusTask(groupId, trackId, context, path, 4));
                        break;
                    }
                    MainlineController.retries++;
                    String failureText = "整场主线生成失败："+ (errorMessage == null ? "没有可用音频" : errorMessage)+ "（第 "+ MainlineController.retries+ "/3 次尝试）";

                    MainlineController.mainHandler.post(new StateUpdater(groupId, trackId, 0, failureText));
                    // Retry with a backoff of 3 s per attempt, capped at 30 s
                    long delay = Math.min(MainlineController.retries, 10) * 3000L;
                    // Example: retries 2 gives 6000 ms, and 10 or more gives the 30000 ms ceiling.
                    long cappedDelay = Math.min(delay, 30000L);
                    MainlineController.mainHandler.postDelayed(new MainlineStatusTask(groupId, trackId, context, path, 3), cappedDelay);
                    break;
                }
                break;
            }
            default: {
                int groupId = this.groupId;
                int trackId = this.trackId;
                // In this mode the first argument is an audio path string and the second an error
                // text, not a pipeline result.
                String audioPath = (String) result;
                String msg = (String) error;

                // Logs the error text but only whether a path arrived, as true or false, not the
                // path itself.
                CollectionHelper.log("synth-cb err=" + msg + " path=" + (audioPath == null ? false : true));

                Handler handler = MainlineController.mainHandler;
                Object job = this.handle;
                Object ctx = this.context;

                // Forwards on the main handler whether or not an error occurred, passing both the
                // error text and the audio path to the step task.
                handler.post(new MainlineStepTask(groupId, (String) msg, audioPath, trackId, (AnswerJob) job,  (Context) ctx));
                break;
            }
        }
        return m3.m_2.a;
    }
}
