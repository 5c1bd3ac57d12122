/*
 * Main-thread continuation for two filler-audio steps of MainlineController; the constructor used
 * decides the kind. Kind 0 follows a transition synthesis and releases fillerSynthBusy. For the
 * current active session it then plays the audio, or calls playNext on failure, but only when
 * nothing is playing or preparing and no filler is active. Kind 1 plays an opening or warm clip
 * before an interaction. It saves the mainline state, arms an opening watchdog, and falls back to
 * onInteractionDone when neither file is usable.
 */
package app.studio;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

public final class TransitionTask implements Runnable {
    public final int kind;
    public final int requestId;
    /**
     * The Serializable fields hold either two Strings (kind 0) or two AtomicReferences (kind 1),
     * and run casts them back according to the kind.
     */
    public final Serializable first;
    public final Serializable second;
    public final Context context;
    public final String tag;

    /**
     * In kind 0 the tag field holds the synthesis error, null on success, while tzEcho is stored
     * in second and passed on as the playback tag.
     */
    public TransitionTask(int requestId, String tag, String audioPath, Context context, String tzEcho) {
        this.kind = 0;
        this.requestId = requestId;
        this.tag = tag;
        this.first = audioPath;
        this.context = context;
        this.second = tzEcho;
    }

    /**
     * The AtomicReferences are read only when run executes, so paths set after construction are
     * seen.
     */
    public TransitionTask(int requestId, Context context, String tag, AtomicReference openAudio, AtomicReference warmAudio) {
        this.kind = 1;
        this.requestId = requestId;
        this.first = openAudio;
        this.second = warmAudio;
        this.context = context;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                int requestId = this.requestId;
                String str = this.tag;
                String audioPath = (String) this.first;
                Context transitionContext = this.context;
                String tzEcho = (String) this.second;
                // A stale session still clears fillerSynthBusy, so a later transition synthesis is
                // not left blocked.
                if (requestId != MainlineController.session || !MainlineController.active) {
                    MainlineController.fillerSynthBusy = false;
                    break;
                } else {
                    MainlineController.fillerSynthBusy = false;
                    MainlineController mainlineController = MainlineController.INSTANCE;
                    if (str == null && audioPath != null && !StringsKt.isBlank(audioPath)) {
                        // Transition audio is skipped while the player is playing or preparing, or
                        // while another transition holds fillerPlaying.
                        if ((Boolean) LiveAudioPlayer.isPlaying.getValue() || (Boolean) LiveAudioPlayer.isPreparing.getValue() || MainlineController.fillerPlaying) {
                            break;
                        } else {
                            // fillerPlaying is set before playback starts, so another transition
                            // arriving during the clip is skipped. StudioTask is the completion
                            // callback passed to playFile.
                            MainlineController.fillerPlaying = true;
                            LiveAudioPlayer.stopAll();
                            LiveAudioPlayer.playFile(transitionContext, "transition", audioPath, new StudioTask(transitionContext, tzEcho, 7));
                            break;
                        }
                    } else {
                        if (str != null) {
                            Log.w("Mainline", "过渡垫场合成失败（主线未中断）：".concat(str));
                        }
                        // On failure the mainline advances through playNext, under the same idle
                        // check, so it never interrupts audio that is already playing.
                        if ((Boolean) LiveAudioPlayer.isPlaying.getValue() || (Boolean) LiveAudioPlayer.isPreparing.getValue() || MainlineController.fillerPlaying) {
                            break;
                        } else {
                            mainlineController.playNext(transitionContext, tzEcho);
                            break;
                        }
                    }
                }
            default:
                int requestId2 = this.requestId;
                AtomicReference openAudio = (AtomicReference) this.first;
                AtomicReference warmAudio = (AtomicReference) this.second;
                Context openContext = this.context;
                String tzEcho2 = this.tag;
                // Kind 1 does nothing when a filler is already playing or the session is stale.
                if (requestId2 != MainlineController.session || !MainlineController.active || MainlineController.fillerPlaying) {
                    break;
                } else {
                    String open = (String) openAudio.get();
                    // A path whose file is missing or has length 0 is treated as absent.
                    if (open != null && (!new File(open).exists() || new File(open).length() <= 0)) {
                        open = null;
                    }
                    String warm = (String) warmAudio.get();
                    if (warm != null && (!new File(warm).exists() || new File(warm).length() <= 0)) {
                        warm = null;
                    }
                    // The opening clip is preferred and warm is the fallback. pendingWaitPad holds
                    // warm only when warm is not the clip being played. For example, valid open
                    // and valid warm play open and queue warm, while an invalid open plays warm
                    // and queues nothing.
                    String open2 = open != null ? open : warm;
                    MainlineController.pendingWaitPad = !Intrinsics.areEqual(open2, warm) ? warm : null;
                    MainlineController mainlineController2 = MainlineController.INSTANCE;
                    if (open2 == null) {
                        // With neither file usable, interactionBusy is released and control
                        // returns at once through onInteractionDone.
                        MainlineController.interactionBusy = false;
                        mainlineController2.onInteractionDone(requestId2, openContext, tzEcho2);
                        break;
                    } else {
                        MainlineController.interactionBusy = false;
                        MainlineController.fillerPlaying = true;
                        // Position, index and round are saved so the completion task can restore
                        // the mainline afterwards.
                        MainlineController.savedPosition = MainlineController.position;
                        MainlineController.savedIndex = MainlineController.productIndex;
                        MainlineController.savedRound = MainlineController.round;
                        // Any pending opening task is cancelled before the new opening watchdog is
                        // stored and posted to run in 8000 ms.
                        MainlineController.cancelOpeningTask();
                        MainlineWatchdog runnable = new MainlineWatchdog(requestId2, 1, openContext, tzEcho2);
                        MainlineController.openingWatchdog = runnable;
                        MainlineController.mainHandler.postDelayed(runnable, 8000L);
                        LiveAudioPlayer.stopAll();
                        // PostTask receives the same context, tag and request id to continue once
                        // the clip ends.
                        LiveAudioPlayer.playFile(openContext, "warm", open2, new PostTask(openContext, tzEcho2, requestId2));
                        break;
                    }
                }
        }
    }
}
