package B;

import android.content.Context;
import android.widget.Toast;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref;
import app.studio.LatchCallback;
import app.studio.MainlineController;
import app.studio.ScriptApi;
import app.studio.WarmCache;

/**
 * Background steps chosen by kind. Kind 12 (the "pm2-prewarm-vars" thread) speaks the first lines
 * of each variable slot in the current voice and keeps them in the warm cache, so fillers and
 * interjections play at once; it stops when the stream stops or the voice changes. Kind 11 shows
 * the message of a finished fetch when it failed.
 */
public final class e0_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public e0_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        if (kind == 12) {
            prewarm((List) first, (String) second, (String) third);
            return;
        }
        // Kind 11: (result, context, error) of a fetch, on the main thread.
        String error = (String) ((B3.u_2) third).K;
        if (error != null && !J3.g_2.z0(error)) {
            Toast.makeText((Context) second, error, Toast.LENGTH_SHORT).show();
        }
    }

    private static void prewarm(List work, String token, String voiceKey) {
        String voiceId = MainlineController.currentVoiceId();
        for (Object pairObject : work) {
            m3.f_2 pair = (m3.f_2) pairObject;
            String slot = (String) pair.K;
            for (Object lineObject : (List) pair.L) {
                String line = (String) lineObject;
                if (!MainlineController.active || !voiceKey.equals(MainlineController.prewarmKey)) {
                    return;
                }
                if (WarmCache.find(voiceKey, slot, line) != null) {
                    continue;
                }
                try {
                    CountDownLatch latch = new CountDownLatch(1);
                    Ref.ObjectRef result = new Ref.ObjectRef();
                    ScriptApi.synthesize(MainlineController.nightGain(), new LatchCallback(result, latch, 2), token, line,
                            voiceId, "slow");
                    if (latch.await(35L, TimeUnit.SECONDS) && result.element instanceof String
                            && !J3.g_2.z0((String) result.element)) {
                        WarmCache.store(voiceKey, slot, line, (String) result.element);
                    }
                    Thread.sleep(300L);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
