/*
 * Applies the outcome of a mainline generation request to MainlineController, whose static fields
 * hold the shared request sequence, session, queue and retry state. Each instance remembers the
 * request and session numbers it was issued under and ignores results once they no longer match.
 * Mode 0 handles a partial result: it filters the segments and, if any remain, replaces the queue
 * and posts a step task. Any other mode handles the final result: it clears the round flags, posts
 * a loading reset, and then either loads the queue and posts a status task or counts a retry and
 * schedules another attempt after a delay.
 */
package app.studio;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MainlineBuildCallback implements A3.e_2 {
    public final Context context;
    public final String path;
    /**
     * Compared with MainlineController.requestSeq, while trackId is compared with session. A
     * mismatch on either one drops the result.
     */
    public final int groupId;
    public final int trackId;
    /**
     * In mode 0, must equal productIndex for the result to apply. In the final-result mode, it is
     * added to sceneIds on success.
     */
    public final int sceneId;
    public final int mode;

    public MainlineBuildCallback(int groupId, int trackId, int sceneId, Context context, String path, int mode) {
        this.mode = mode;
        this.groupId = groupId;
        this.trackId = trackId;
        this.sceneId = sceneId;
        this.context = context;
        this.path = path;
    }

    @Override
    public final Object h(Object result, Object error) {
        switch (mode) {
            case 0: {
                int groupId = this.groupId;
                int trackId = this.trackId;
                int sceneId = this.sceneId;
                Context context = this.context;
                String path = this.path;
                PipelineResult pipelineResult = (PipelineResult) result;
                String errorMessage = (String) error;
                // Results from a stale request or scene are ignored
                if (groupId == MainlineController.requestSeq && groupId == groupId && trackId == MainlineController.session && MainlineController.active) {
                    // A result for another productIndex, one carrying an error, or a null result
                    // is dropped, and only the unit value is returned.
                    if (sceneId == MainlineController.productIndex && errorMessage == null && pipelineResult != null) {
                        MainlineController mainlineController = MainlineController.INSTANCE;
                        List  arrayList = new ArrayList();
                        for (Object segment : (Iterable) pipelineResult.segments) {
                            // Keeps each segment whose text fails the J3.g_2.z0 check, then passes
                            // the kept list through filterBagLines.
                            if (!J3.g_2.z0(((PipelineSegment) segment).text)) {
                                arrayList.add(segment);
                            }
                        }
                        List  bagLines = MainlineController.filterBagLines(arrayList);
                        MainlineController.filterBlockedLines(pipelineResult.variables);
                        if (!bagLines.isEmpty()) {
                            MainlineController.queue.clear();
                            MainlineController.queue.addAll(bagLines);
                            // Position is reset only when it falls past the new queue's end.
                            // Example: position 5 with 3 new lines becomes 0, but with 8 lines it
                            // stays 5.
                            if (MainlineController.position >= MainlineController.queue.size()) {
                                MainlineController.position = 0;
                            }
                            MainlineController.prefetchBenefitPools(context, path);
                            MainlineController.mainHandler.post(new MainlineStepTask(groupId, trackId, pipelineResult, bagLines, context, path, 0));
                        }
                    }
                }
                return m3.m_2.a;
            }
            default: {
                int groupId = this.groupId;
                int trackId = this.trackId;
                int sceneId = this.sceneId;
                Context context = this.context;
                String path = this.path;
                PipelineResult pipelineResult = (PipelineResult) result;
                String errorMessage = (String) error;
                if (groupId == MainlineController.requestSeq && trackId == MainlineController.session && MainlineController.active) {
                    // The round flags are cleared and the loading reset is posted before the
                    // result is examined, so this happens on success and failure alike.
                    MainlineController.roundRequested = false;
                    MainlineController.progressive = false;
                    MainlineController.roundDone = true;
                    MainlineController.mainHandler.post(new LoadingFlagReset(groupId, trackId, 1));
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
                        // Success resets the retry counter to 0 and records the scene before the
                        // queue is rebuilt.
                        MainlineController.retries = 0;
                        MainlineController.sceneIds.add(sceneId);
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
                        if (MainlineController.position >= MainlineController.queue.size()) {
                            MainlineController.position = 0;
                        }
                        MainlineController.prefetchBenefitPools(context, path);
                        MainlineController.mainHandler.post(new MainlineStatusTask(groupId, trackId, context, path, 0));
                        // Leaves the switch, so the failure path below runs only when no segment
                        // passed the audio check.
                        break;
                    }
                    MainlineController.retries++;
                    // The message shows the incremented retry count against 3, for example "1/3"
                    // after the first failure.
                    String failureText = "主线生成失败："+ (errorMessage == null ? "没有可用音频" : errorMessage)+ "（第 "+ MainlineController.retries+ "/3 次尝试）";
                    MainlineController.mainHandler.post(new StateUpdater(groupId, trackId, 1,  failureText));
                    // Retry with a backoff of 3 s per attempt, capped at 30 s
                    long delay = Math.min(MainlineController.retries, 10) * 3000L;
                    // Example: retries 1 gives 3000 ms, 4 gives 12000 ms, and 10 or more gives
                    // 30000 ms.
                    long cappedDelay = Math.min(delay, 30000L);
                    // The delayed task reuses the same groupId and trackId, with mode 5 instead of
                    // the 0 posted on success.
                    MainlineController.mainHandler.postDelayed(new MainlineStatusTask(groupId, trackId, context, path, 5), cappedDelay);
                    break;
                }
                break;
            }
        }
        return m3.m_2.a;
    }
}
