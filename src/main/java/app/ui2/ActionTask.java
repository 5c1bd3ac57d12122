/*
 * A two-argument callback whose behaviour is fixed by which constructor built it, recorded in
 * kind, with h casting the six generic fields back to what that constructor stored. Kinds 0 and 1
 * re-invoke a composable-style function with the composer from p1 and the stored changed flags.
 * Kind 2 applies a pipeline result to MainlineController's static state: it drops stale results,
 * filters segments, fills the main or alternate queue, starts audio prefetch and posts a
 * DanmuTask. Kind 3 posts a SynthResultTask carrying its two string arguments to the main handler.
 */
package app.ui2;

import android.content.Context;
import android.os.Handler;
import app.studio.LiveAudioPlayer;
import app.studio.MainlineController;
import app.studio.PipelineResult;
import app.studio.PipelineSegment;
import app.studio.SynthResultTask;

import java.util.ArrayList;
import java.util.List;

public final class ActionTask implements A3.e_2 {
    /**
     * Set to 0, 1, 2 or 3 by the four constructors and used by h to pick a branch; the meaning of
     * the other five fields changes with it.
     */
    public final int kind;
    public final int firstInt;
    public final int secondInt;
    public final Object secondRef;
    public final Object thirdRef;
    public final Object firstRef;

    /**
     * Kind 2: h compares epoch against MainlineController.prefetchSeq and seq against
     * MainlineController.session to decide whether this result is still current.
     */
    public ActionTask(int epoch, int seq, B3.s_2 generation, Context context, String session) {
        kind = 2;
        firstInt = epoch;
        secondInt = seq;
        secondRef = generation;
        thirdRef = context;
        firstRef = session;
    }

    /**
     * Kind 3 stores its references in a different layout from the others (text in firstRef,
     * context in secondRef, extra in thirdRef); the default branch of h reads them back in that
     * layout.
     */
    public ActionTask(int first, int second, Context context, String text, String extra) {
        kind = 3;
        firstInt = first;
        firstRef = text;
        secondInt = second;
        secondRef = context;
        thirdRef = extra;
    }

    /**
     * Kind 1: secondInt holds the changed flags, and firstInt is passed through unchanged to
     * i0.l_2.b.
     */
    public ActionTask(Object target, int value, app.flow.H_2 state, M0.f_2 content, int changed) {
        kind = 1;
        firstRef = target;
        firstInt = value;
        secondRef = state;
        thirdRef = content;
        secondInt = changed;
    }

    /**
     * Kind 0: firstInt holds the changed flags and secondInt the defaults mask.
     */
    public ActionTask(String text, S0.p_2 modifier, A3.a onClick, int changed, int defaults) {
        kind = 0;
        firstRef = text;
        secondRef = modifier;
        thirdRef = onClick;
        firstInt = changed;
        secondInt = defaults;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    C0.N_2 composer = (C0.N_2) p1;
                    ((Integer) p2).getClass();
                    // The stored flags are ORed with 1 before going through C0.u_2.E, so a stored
                    // 6 becomes 7.
                    int changed = C0.u_2.E(firstInt | 1);
                    String text = (String) firstRef;
                    A3.a onClick = (A3.a) thirdRef;
                    int defaults = secondInt;
                    LabelRow.show(text, (S0.p_2) secondRef, onClick, composer, changed, defaults);
                    return m3.m_2.a;
                }
            case 1:
                {
                    C0.N_2 composer = (C0.N_2) p1;
                    ((Integer) p2).getClass();
                    int changed = C0.u_2.E(secondInt | 1);
                    M0.f_2 content = (M0.f_2) thirdRef;
                    i0.l_2.b(firstRef, firstInt, (app.flow.H_2) secondRef, content, composer, changed);
                    return m3.m_2.a;
                }
            case 2:
                {
                    int epoch = firstInt;
                    int seq = secondInt;
                    B3.s_2 generation = (B3.s_2) secondRef;
                    Context context = (Context) thirdRef;
                    String session = (String) firstRef;
                    PipelineResult result = (PipelineResult) p1;
                    String err = (String) p2;
                    // The result is applied only while epoch, seq and active all still match the
                    // controller. A late callback from an earlier prefetch skips everything and
                    // leaves the prefetching flags alone.
                    if (epoch == MainlineController.prefetchSeq && seq == MainlineController.session
                            && MainlineController.active) {
                        // The prefetch is marked finished before the queues change, so these flags
                        // are cleared on both the success path and the failure path.
                        MainlineController.prefetching = false;
                        MainlineController.prefetchThread = null;
                        MainlineController invoked = MainlineController.INSTANCE;
                        List segs;
                        // With a result, only segments whose text J3.g_2.z0 rejects are dropped. A
                        // null result falls back to n3.s_2.K.
                        if (result != null) {
                            ArrayList kept = new ArrayList<>();
                            segs = kept;
                            for (Object o : result.segments) {
                                if (!J3.g_2.z0(((PipelineSegment) o).text)) {
                                    kept.add(o);
                                }
                            }
                        } else {
                            segs = n3.s_2.K;
                        }
                        // filterBagLines runs on the kept segments. filterBlockedLines runs on the
                        // result's variables only when a result exists, and its return value is
                        // not used here.
                        List list = MainlineController.filterBagLines(segs);
                        if (result != null) {
                            MainlineController.filterBlockedLines(result.variables);
                        }
                        // Success needs both no error string and a non-empty filtered list. For
                        // example, err == null with every segment filtered out still takes the
                        // failure branch.
                        if (err == null && !list.isEmpty()) {
                            // The generation is recorded as seen before a queue is chosen. The
                            // product generation replaces the main queue and resets position to 0
                            // if it now points past the end: position 7 with 5 new items becomes
                            // 0. Any other generation goes to altQueue, with nextRoundIndex
                            // remembering it.
                            MainlineController.seenIndices.add(generation.K);
                            if (generation.K == MainlineController.productIndex) {
                                MainlineController.queue.clear();
                                MainlineController.queue.addAll(list);
                                if (MainlineController.position >= MainlineController.queue.size()) {
                                    MainlineController.position = 0;
                                }
                            } else {
                                MainlineController.altQueue.clear();
                                MainlineController.altQueue.addAll(list);
                                MainlineController.nextRoundIndex = generation.K;
                            }
                            // Audio is prefetched for each kept segment whose resolved URL
                            // J3.g_2.z0 does not reject, keyed by segment id and session.
                            for (Object seg : list) {
                                PipelineSegment s = (PipelineSegment) seg;
                                String url = MainlineController.resolveAudioUrl(s);
                                if (!J3.g_2.z0(url)) {
                                    C0.u0_2 flow = LiveAudioPlayer.isPlaying;
                                    LiveAudioPlayer.prefetchToCache(context, s.id, url, session);
                                }
                            }
                            // Code 6 reports success and code 5 reports an error or an empty list;
                            // both are posted to the main handler.
                            MainlineController.mainHandler.post(new DanmuTask(
                                context, session, 6));
                        } else {
                            MainlineController.mainHandler.post(new DanmuTask(
                                context, session, 5));
                        }
                    }
                    return m3.m_2.a;
                }
            default:
                {
                    // Kind 3: the two incoming strings are passed to SynthResultTask in swapped
                    // order, second before first.
                    String firstText = (String) p1;
                    String secondText = (String) p2;
                    Handler handler = MainlineController.mainHandler;
                    Context context = (Context) secondRef;
                    String extra = (String) thirdRef;
                    int first = firstInt;
                    String text = (String) firstRef;
                    int second = secondInt;
                    handler.post(new SynthResultTask(first, secondText, firstText, text, second, context, extra));
                    return m3.m_2.a;
                }
        }
    }
}
