/*
 * Applies one synthesis result, chosen by kind. Kinds 0 and 1 carry a PipelineResult and its
 * segment list: they refresh the current and next titles from MainlineController.segments, mirror
 * them into AppStateStore, and report how many segments have audio as progress and a status line
 * before possibly starting playback. Kind 2 handles one synthesized answer: it queues the audio on
 * success, or retries up to three times before recording the answer as silent. Every path first
 * checks its token against the controller's current sequence or answer session.
 */
package app.studio;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MainlineStepTask implements Runnable {
    public final int kind;
    public final int token;
    public final int number;
    public final Object payload;
    public final Object subject;
    public final Context context;
    public final String text;

    /**
     * Constructor for kinds 0 and 1: token and number are checked against requestSeq and session,
     * result supplies the fallback title, and list is the segment list counted for progress.
     */
    public MainlineStepTask(int token, int number, PipelineResult result, List list, Context context, String text, int kind) {
        this.kind = kind;
        this.token = token;
        this.number = number;
        this.payload = result;
        this.subject = list;
        this.context = context;
        this.text = text;
    }

    /**
     * Constructor for answer tasks, always kind 2: token is the answer session, text is an error
     * message or null, ttsText is the synthesis output queued on success, and number counts the
     * retries already made, starting at 0.
     */
    public MainlineStepTask(int token, String text, String ttsText, int number, AnswerJob job, Context context) {
        this.kind = 2;
        this.token = token;
        this.text = text;
        this.payload = ttsText;
        this.number = number;
        this.subject = job;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        int i2 = 0;
        Context obj = this.context;
        String str = this.text;
        switch (i) {
            case 0:
                // Results from an abandoned request or session, or arriving while the controller
                // is inactive, are ignored entirely.
                if (this.token == MainlineController.requestSeq && this.number == MainlineController.session && MainlineController.active) {
                    C0.u0_2 stateHolder = MainlineController.currentTitle;
                    ArrayList arrayList = MainlineController.segments;
                    // The current title is the text of the segment at position; if there is no
                    // segment or its text is null, the result's own text is used. The next title
                    // comes from position + 1 and may be null.
                    PipelineSegment pipelineSegment = (PipelineSegment) n3.l_2.s0(MainlineController.position, arrayList);
                    String title;
                    if (pipelineSegment == null || (title = pipelineSegment.text) == null) {
                        title = ((PipelineResult) this.payload).text;
                    }
                    stateHolder.setValue(title);
                    C0.u0_2 stateHolder2 = MainlineController.nextTitle;
                    PipelineSegment pipelineSegment2 = (PipelineSegment) n3.l_2.s0(MainlineController.position + 1, arrayList);
                    stateHolder2.setValue(pipelineSegment2 != null ? pipelineSegment2.text : null);
                    AppStateStore.draftBody.setValue(stateHolder.getValue());
                    AppStateStore.draftTags.setValue(stateHolder2.getValue());
                    List list = (List) this.subject;
                    // Counts the segments whose audio is not rejected by J3.g_2.z0, the figure
                    // shown as synthesized. The negative check can only be reached if the count
                    // overflows int.
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        int count = 0;
                        while (it.hasNext()) {
                            if (!J3.g_2.z0(((PipelineSegment) it.next()).audio)) {
                                count++;
                                if (count < 0) {
                                    D.k_2.b0();
                                    throw null;
                                }
                            }
                        }
                        i2 = count;
                    }
                    // An empty list gives progress 0 directly and so avoids a 0/0 division.
                    // Otherwise the ratio goes to D.k_2.n with bounds 0 and 1: for example, 3 of 4
                    // segments gives 0.75, and the status line shows 3/4.
                    MainlineController.progress.setValue(Float.valueOf(list.isEmpty() ? 0.0f : D.k_2.n((float) i2 / list.size(), 0.0f, 1.0f)));
                    MainlineController.statusLine.setValue("主线生成中：已合成 " + i2 + '/' + list.size() + " 段");
                    boolean playing = ((Boolean) LiveAudioPlayer.isPlaying.getValue()).booleanValue();
                    MainlineController mainlineController = MainlineController.INSTANCE;
                    // Playback starts only when the player is idle and not preparing and no filler
                    // is playing; in any other case the segment waits for the playback already
                    // running.
                    if (!playing && !((Boolean) LiveAudioPlayer.isPreparing.getValue()).booleanValue() && !MainlineController.fillerPlaying) {
                        mainlineController.playNext(obj, str);
                    }
                    if (((List) MainlineController.products).size() > 1 && !MainlineController.prefetching) {
                        mainlineController.prefetchNext(obj, str);
                    }
                }
                break;
            // Kind 1 repeats kind 0 for whole-session generation, with its own status line and
            // without prefetching the next product.
            case 1:
                if (this.token == MainlineController.requestSeq && this.number == MainlineController.session && MainlineController.active) {
                    C0.u0_2 stateHolder3 = MainlineController.currentTitle;
                    ArrayList arrayList2 = MainlineController.segments;
                    PipelineSegment pipelineSegment3 = (PipelineSegment) n3.l_2.s0(MainlineController.position, arrayList2);
                    String title2;
                    if (pipelineSegment3 == null || (title2 = pipelineSegment3.text) == null) {
                        title2 = ((PipelineResult) this.payload).text;
                    }
                    stateHolder3.setValue(title2);
                    C0.u0_2 stateHolder4 = MainlineController.nextTitle;
                    PipelineSegment pipelineSegment4 = (PipelineSegment) n3.l_2.s0(MainlineController.position + 1, arrayList2);
                    stateHolder4.setValue(pipelineSegment4 != null ? pipelineSegment4.text : null);
                    AppStateStore.draftBody.setValue(stateHolder3.getValue());
                    AppStateStore.draftTags.setValue(stateHolder4.getValue());
                    List list2 = (List) this.subject;
                    if (!list2.isEmpty()) {
                        Iterator it2 = list2.iterator();
                        int count2 = 0;
                        while (it2.hasNext()) {
                            if (!J3.g_2.z0(((PipelineSegment) it2.next()).audio)) {
                                count2++;
                                if (count2 < 0) {
                                    D.k_2.b0();
                                    throw null;
                                }
                            }
                        }
                        i2 = count2;
                    }
                    MainlineController.progress.setValue(Float.valueOf(list2.isEmpty() ? 0.0f : D.k_2.n((float) i2 / list2.size(), 0.0f, 1.0f)));
                    MainlineController.statusLine.setValue("整场生成中：已合成 " + i2 + '/' + list2.size() + " 段");
                    if (!((Boolean) LiveAudioPlayer.isPlaying.getValue()).booleanValue() && !((Boolean) LiveAudioPlayer.isPreparing.getValue()).booleanValue() && !MainlineController.fillerPlaying) {
                        MainlineController.INSTANCE.playNext(obj, str);
                    }
                }
                break;
            default:
                int i5 = this.token;
                // For a stale answer session the task only releases answerSynthBusy and discards
                // the result.
                if (i5 != MainlineController.answerSession) {
                    MainlineController.answerSynthBusy = false;
                } else {
                    MainlineController mainlineController3 = MainlineController.INSTANCE;
                    AnswerJob answerJob = (AnswerJob) this.subject;
                    String textOrFallback = answerJob.voiceText;
                    Context context = obj;
                    // Success requires a null error text and a non-null ttsText not rejected by
                    // J3.g_2.z0. The answer is then reported as sent and queued with its job in
                    // pendingAnswers.
                    if (str == null) {
                        String ttsText = (String) this.payload;
                        if (ttsText != null && !J3.g_2.z0(ttsText)) {
                            MessageBus.instance.sendMessage(textOrFallback, "", true);
                            ArrayDeque arrayDeque = MainlineController.pendingAnswers;
                            arrayDeque.addLast(new m3.f_2(ttsText, answerJob));
                            // Drop the oldest answers once the backlog grows too large
                            while (arrayDeque.size() > 200) {
                                m3.f_2 pair = (m3.f_2) arrayDeque.removeFirst();
                                Handler handler = PublishMonitor.handler;
                                AnswerJob answerJob2 = (AnswerJob) pair.L;
                                PublishMonitor.recordSilent(answerJob2.nick, answerJob2.origin, "积压过久未播");
                            }
                            // The busy flag is cleared and the queue depth refreshed before
                            // drainSynthQueue runs for the same answer session.
                            MainlineController.answerSynthBusy = false;
                            MainlineController.updateQueueDepth();
                            MainlineController.drainSynthQueue(context, i5);
                            break;
                        }
                    }
                    int i6 = this.number;
                    // A failure with retries left posts a RetryRunnable after (number + 1) × 700
                    // ms, which is 700, 1400 and 2100 ms for attempts 0, 1 and 2.
                    if (i6 < 3) {
                        int i7 = i6 + 1;
                        Log.w("Mainline", "答疑合成失败，重试 " + i7 + "/3：" + str);
                        MainlineController.mainHandler.postDelayed(new RetryRunnable(context, i5, answerJob, i6, 0), i7 * 700L);
                    } else {
                        // After the third retry the failure is reported. It uses "empty-audio" in
                        // the message, or a fixed reason in the silent record, when no error text
                        // exists, and then drainSynthQueue is called.
                        MessageBus.instance.sendMessage(textOrFallback, str == null ? "empty-audio" : str, false);
                        Handler handler2 = PublishMonitor.handler;
                        PublishMonitor.recordSilent(answerJob.nick, answerJob.origin, str == null ? "合成失败" : str);
                        MainlineController.answerSynthBusy = false;
                        MainlineController.drainSynthQueue(context, i5);
                    }
                }
                break;
        }
    }
}
