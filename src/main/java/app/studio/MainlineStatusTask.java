/*
 * Runs one follow-up step of mainline generation, chosen by kind. It acts only when its requestSeq
 * and session still match MainlineController's current values and the controller is active;
 * otherwise it does nothing, so a task queued for an earlier request or session cannot change the
 * current one. Kinds 0, 1, 2 and 4 mark generation done by setting progress to 1.0 and a status
 * line. They then call playNext only when LiveAudioPlayer is neither playing nor preparing and no
 * filler is playing. Kind 3 hands off to prefetchRound, and any other kind hands off to
 * requestRound.
 */
package app.studio;

import android.content.Context;

import java.util.List;

public final class MainlineStatusTask implements Runnable {
    /**
     * Selects the branch in run: 0 is finished generation, 1 and 2 are a product-cache hit, 3 is a
     * prefetch round, 4 is a whole-session finish, and anything else starts a new request round.
     */
    public final int kind;
    /**
     * requestSeq and session are snapshots taken when the task is built. run compares them with
     * MainlineController's fields, together with MainlineController.active, to decide whether the
     * task still applies.
     */
    public final int requestSeq;
    public final int session;
    public final Context context;
    public final String text;

    public MainlineStatusTask(int requestSeq, int session, Context context, String text, int kind) {
        this.kind = kind;
        this.requestSeq = requestSeq;
        this.session = session;
        this.context = context;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        String str = this.text;
        Context obj = this.context;
        switch (i) {
            case 0:
                if (this.requestSeq == MainlineController.requestSeq && this.session == MainlineController.session && MainlineController.active) {
                    MainlineController.progress.setValue(Float.valueOf(1.0f));
                    MainlineController.statusLine.setValue("主线生成完成");
                    boolean playing = ((Boolean) LiveAudioPlayer.isPlaying.getValue()).booleanValue();
                    MainlineController mainlineController = MainlineController.INSTANCE;
                    // Playback starts only when nothing is playing, nothing is preparing and no
                    // transition is in progress. Otherwise the item stays queued for whatever
                    // playback is already running.
                    if (!playing && !((Boolean) LiveAudioPlayer.isPreparing.getValue()).booleanValue() && !MainlineController.fillerPlaying) {
                        mainlineController.playNext(obj, str);
                    }
                    // The next product is prefetched only when the product list holds more than
                    // one entry and the prefetching flag is not set, so a single-product list is
                    // never prefetched here.
                    if (((List) MainlineController.products).size() > 1 && !MainlineController.prefetching) {
                        mainlineController.prefetchNext(obj, str);
                    }
                }
                break;
            // Kinds 1 and 2 run identical steps; unlike kind 0 they also set loading to false.
            case 1:
                if (this.requestSeq == MainlineController.requestSeq && this.session == MainlineController.session && MainlineController.active) {
                    MainlineController.loading.setValue(Boolean.FALSE);
                    MainlineController.progress.setValue(Float.valueOf(1.0f));
                    MainlineController.statusLine.setValue("命中成品缓存");
                    boolean playing2 = ((Boolean) LiveAudioPlayer.isPlaying.getValue()).booleanValue();
                    MainlineController mainlineController2 = MainlineController.INSTANCE;
                    if (!playing2 && !((Boolean) LiveAudioPlayer.isPreparing.getValue()).booleanValue() && !MainlineController.fillerPlaying) {
                        mainlineController2.playNext(obj, str);
                    }
                    if (((List) MainlineController.products).size() > 1 && !MainlineController.prefetching) {
                        mainlineController2.prefetchNext(obj, str);
                    }
                }
                break;
            case 2:
                if (this.requestSeq == MainlineController.requestSeq && this.session == MainlineController.session && MainlineController.active) {
                    MainlineController.loading.setValue(Boolean.FALSE);
                    MainlineController.progress.setValue(Float.valueOf(1.0f));
                    MainlineController.statusLine.setValue("命中成品缓存");
                    boolean playing3 = ((Boolean) LiveAudioPlayer.isPlaying.getValue()).booleanValue();
                    MainlineController mainlineController3 = MainlineController.INSTANCE;
                    if (!playing3 && !((Boolean) LiveAudioPlayer.isPreparing.getValue()).booleanValue() && !MainlineController.fillerPlaying) {
                        mainlineController3.playNext(obj, str);
                    }
                    if (((List) MainlineController.products).size() > 1 && !MainlineController.prefetching) {
                        mainlineController3.prefetchNext(obj, str);
                    }
                }
                break;
            case 3:
                if (this.requestSeq == MainlineController.requestSeq && this.session == MainlineController.session && MainlineController.active) {
                    MainlineController.INSTANCE.prefetchRound(obj, str);
                }
                break;
            // Kind 4 marks the whole session's generation as done and may start playback, but
            // unlike kinds 0 to 2 it never calls prefetchNext.
            case 4:
                if (this.requestSeq == MainlineController.requestSeq && this.session == MainlineController.session && MainlineController.active) {
                    MainlineController.progress.setValue(Float.valueOf(1.0f));
                    MainlineController.statusLine.setValue("整场商品主线生成完成");
                    if (!((Boolean) LiveAudioPlayer.isPlaying.getValue()).booleanValue() && !((Boolean) LiveAudioPlayer.isPreparing.getValue()).booleanValue() && !MainlineController.fillerPlaying) {
                        MainlineController.INSTANCE.playNext(obj, str);
                    }
                }
                break;
            // Any kind outside 0 to 4 starts another request round, still under the same
            // stale-task guard.
            default:
                if (this.requestSeq == MainlineController.requestSeq && this.session == MainlineController.session && MainlineController.active) {
                    MainlineController.INSTANCE.requestRound(obj, str);
                }
                break;
        }
    }
}
