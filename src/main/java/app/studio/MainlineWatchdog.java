/*
 * Runnable with three behaviours chosen by kind. Kinds 0 and 1 re-check MainlineController every 3
 * s while the stored generation still equals session and the controller is active with
 * fillerPlaying set; once the player is idle they restore the saved position, index and round and
 * call playNext. Kind 2, from the second constructor, stores one finished future's value into a
 * slot of the collector's list L, and the run that brings its counter N to zero hands a copy of L
 * to collector.P.a.
 */
package app.studio;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class MainlineWatchdog implements Runnable {
    public final int kind;
    public final int generation;
    public final Object context;
    public final Object key;

    /**
     * Kinds 0 and 1: context is later cast to Context and key to String for the playNext call.
     */
    public MainlineWatchdog(int generation, int kind, Context context, String key) {
        this.kind = kind;
        this.generation = generation;
        this.context = context;
        this.key = key;
    }

    /**
     * Kind 2 only; the fields are reused, so key holds the collector, context the future and
     * generation the slot index.
     */
    public MainlineWatchdog(E.l_2 collector, int index, I2.a future) {
        this.kind = 2;
        this.key = collector;
        this.generation = index;
        this.context = future;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Any failed condition, such as a changed session or fillerPlaying already false,
                // ends this watchdog without a repost.
                if (generation == MainlineController.session && MainlineController.active && MainlineController.fillerPlaying) {
                    // While the player is playing or preparing, the check repeats every 3 s. Once
                    // the player is idle, the saved position is restored.
                    if (!((Boolean) LiveAudioPlayer.isPlaying.getValue()).booleanValue() && !((Boolean) LiveAudioPlayer.isPreparing.getValue()).booleanValue()) {
                        Log.w("Mainline", "interact watchdog 触发 -> 强制回主线 pos=" + MainlineController.position + " resume=" + MainlineController.savedPosition);
                        MainlineController mainlineController = MainlineController.INSTANCE;
                        // Position, index and round are restored before fillerPlaying is cleared
                        // and playNext runs, so playback resumes from the saved point.
                        MainlineController.position = MainlineController.savedPosition;
                        MainlineController.productIndex = MainlineController.savedIndex;
                        MainlineController.round = MainlineController.savedRound;
                        MainlineController.fillerPlaying = false;
                        mainlineController.playNext((Context) context, (String) key);
                    } else {
                        MainlineController.mainHandler.postDelayed(this, 3000L);
                    }
                }
                return;
            // Identical to kind 0 apart from the log text.
            case 1:
                if (generation == MainlineController.session && MainlineController.active && MainlineController.fillerPlaying) {
                    if (!((Boolean) LiveAudioPlayer.isPlaying.getValue()).booleanValue() && !((Boolean) LiveAudioPlayer.isPreparing.getValue()).booleanValue()) {
                        Log.w("Mainline", "warm watchdog 触发 -> 强制回主线 pos=" + MainlineController.position + " resume=" + MainlineController.savedPosition);
                        MainlineController mainlineController2 = MainlineController.INSTANCE;
                        MainlineController.position = MainlineController.savedPosition;
                        MainlineController.productIndex = MainlineController.savedIndex;
                        MainlineController.round = MainlineController.savedRound;
                        MainlineController.fillerPlaying = false;
                        mainlineController2.playNext((Context) context, (String) key);
                    } else {
                        MainlineController.mainHandler.postDelayed(this, 3000L);
                    }
                }
                return;
            default:
                int i = generation;
                Future future = (I2.a) context;
                E.l_2 collector = (E.l_2) key;
                AtomicInteger atomicInteger = collector.N;
                ArrayList values = collector.L;
                boolean isDone = collector.isDone();
                boolean allMustSucceed = collector.M;
                // Nothing is stored and N is not lowered when the collector is already done or L
                // is null; that case falls through to the check after the try.
                if (!isDone && values != null) {
                    try {
                        D3.a.p("Tried to set value from future which is not done", future.isDone());
                        values.set(i, E.i_2.b(future));
                    } catch (CancellationException e) {
                        // With M set, a cancelled dependency cancels the collector and a failed
                        // one passes its cause to collector.P.b; with M clear the failure is
                        // dropped and slot i keeps its previous value.
                        if (allMustSucceed) {
                            collector.cancel(false);
                        }
                    } catch (ExecutionException e2) {
                        if (allMustSucceed) {
                            collector.P.b(e2.getCause());
                        }
                    } catch (RuntimeException e3) {
                        if (allMustSucceed) {
                            collector.P.b(e3);
                        }
                    } catch (Error e4) {
                        // An Error is passed on whatever M holds.
                        collector.P.b(e4);
                    } finally {
                        // Once the last dependency has finished, deliver a copy of the collected values.
                        int decrementAndGet = atomicInteger.decrementAndGet();
                        // The finally block runs after success and after each caught failure, so
                        // each pass through this branch lowers N once. Example: N at 3 drops to 2
                        // and nothing is delivered; N at 1 drops to 0 and the copy is handed over.
                        D3.a.p("Less than 0 remaining futures", decrementAndGet >= 0);
                        if (decrementAndGet == 0) {
                            // L is read again rather than reusing values; handing over a new
                            // ArrayList keeps later writes to L out of the delivered list, and a
                            // null L takes the else branch.
                            ArrayList arrayList = collector.L;
                            if (arrayList != null) {
                                collector.P.a(new ArrayList(arrayList));
                            } else {
                                D3.a.p(null, collector.isDone());
                            }
                        }
                    }
                    return;
                }
                D3.a.p("Future was done before all dependencies completed", allMustSucceed);
                return;
        }
    }
}
