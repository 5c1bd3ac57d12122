/*
 * Turns the tips returned by CollectionUtils.pickRandom(Promotions.tips, 2) into speech for the
 * voice pair that MainlineController currently holds, and adds each audio file to
 * safeBenefitPairs. The tips are synthesized one at a time. Each call to startRealtimeTts gets a
 * LatchCallback, and the thread blocks on its latch until the callback fires or the wait times
 * out. The run ends early once benefitVoice no longer equals ownerKey, so a task whose voice has
 * been replaced adds nothing more.
 */
package app.studio;

import android.content.Context;
import android.util.Log;

import app.collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class PrewarmTask implements Runnable {
    /**
     * When true, every tip first requires MainlineController.active and the run ends at the first
     * tip seen while it is false. When false, that check is skipped.
     */
    public final boolean fastOnly;
    /**
     * Compared with MainlineController.benefitVoice before each synthesis, again after the wait,
     * and once at the end. Any mismatch stops further work.
     */
    public final String ownerKey;
    public final String voice;
    public final String assistVoice;

    public PrewarmTask(String ownerKey, String voice, String assistVoice, boolean fastOnly) {
        this.fastOnly = fastOnly;
        this.ownerKey = ownerKey;
        this.voice = voice;
        this.assistVoice = assistVoice;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean fast = this.fastOnly;
        String key = this.ownerKey;
        String voice = this.voice;
        String assistVoice = this.assistVoice;
        for (String text : (List<String>) CollectionUtils.pickRandom(Promotions.tips, 2)) {
            if (!fast || MainlineController.active) {
                if (!Intrinsics.areEqual(MainlineController.benefitVoice, key)) {
                    return;
                }
                try {
                    // A fresh latch and path holder are made for each tip. path.element is read
                    // only after await returns true.
                    CountDownLatch latch = new CountDownLatch(1);
                    Ref.ObjectRef path = new Ref.ObjectRef();
                    Context appContext = PipelineApi.appContext;
                    MainlineController controller = MainlineController.INSTANCE;
                    PipelineApi.startRealtimeTts(MainlineController.ttsSpeed(), new LatchCallback(path, latch, 3), voice, text, assistVoice, "fast");
                    // On a timeout await returns false and the loop moves to the next tip without
                    // adding anything. Nothing here stops the pending synthesis.
                    if (latch.await(35, TimeUnit.SECONDS)) {
                        String p = (String) path.element;
                        if (p != null) {
                            // A missing or empty file has length 0 and is skipped just like a null
                            // or blank path.
                            if (!StringsKt.isBlank(p) && new File(p).length() > 0) {
                                // Checked again because benefitVoice may have changed during the
                                // wait of up to 35 seconds.
                                if (Intrinsics.areEqual(MainlineController.benefitVoice, key)) {
                                    ArrayList pairs = MainlineController.safeBenefitPairs;
                                    // The list is locked while it is scanned and appended. A pair
                                    // is a duplicate when its L field equals this path.
                                    synchronized (pairs) {
                                        // Skip audio files that are already queued
                                        boolean found = false;
                                        if (!pairs.isEmpty()) {
                                            Iterator it = pairs.iterator();
                                            while (true) {
                                                if (!it.hasNext()) {
                                                    break;
                                                } else if (Intrinsics.areEqual(((m3.f_2) it.next()).L, p)) {
                                                    found = true;
                                                    break;
                                                }
                                            }
                                        }
                                        if (!found) {
                                            MainlineController.safeBenefitPairs.add(new m3.f_2(text, p));
                                        }
                                    }
                                    // The pause of 300 ms follows only a stored file. An
                                    // interruption here lands in the catch below and the loop goes
                                    // on.
                                    Thread.sleep(300);
                                } else {
                                    return;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure for one tip is logged, and the next tip is still tried.
                    Log.w("Mainline", "safe-benefit prewarm failed: " + e.getMessage());
                }
            } else {
                return;
            }
        }
        if (Intrinsics.areEqual(MainlineController.benefitVoice, key)) {
            Log.i("Mainline", "safe-benefit ready count=" + MainlineController.safeBenefitPairs.size());
        }
    }
}
