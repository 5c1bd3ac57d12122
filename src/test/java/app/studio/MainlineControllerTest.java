package app.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import server.Backend;
import server.StubServer;

/** The mainline engine against the server stand-in: the pipeline's round, and an answer spoken over it. */
@RunWith(RobolectricTestRunner.class)
public class MainlineControllerTest {

    /** Runs the main looper in step with the clock until done holds or the seconds pass. */
    public static boolean runUntil(BooleanSupplier done, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Starts the mainline for a new account of the given role with one product, in the voice 晓晓. */
    private static void startMainline(String user, app.ui2.StudioRole role) throws Exception {
        // The holders are process-wide: another test's products must not come first.
        AppStateStore.resetAll();
        Backend.Account account = StubServer.start().backend.register(user, "pw");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        AppStateStore.errorText.setValue(account.token);
        ProductRepository.deviceToken.setValue(account.token);
        AppStateStore.accountType.setValue(role);
        AppStateStore.draftId.setValue(new VoiceInfo("晓晓", "voice-xx"));
        AppStateStore.personalList.setValue(Collections.singletonList(new ProductItem("p1", "有机草莓礼盒", "",
                "39.9", true, true, 1, "鲜果坊", "水果", "1200", "2斤装", "cloud", 0)));

        MainlineController.startMainline(RuntimeEnvironment.getApplication(), account.id, account.token);
    }

    @After
    public void stop() {
        MainlineController.stopMainline(false);
        LiveAudioPlayer.stopAll();
    }

    @Test
    public void aClerksMainlineSpeaksAPrewarmedBenefitLineInPlaceOfTheLuckyBagLine() throws Exception {
        startMainline("mainline-clerk", app.ui2.StudioRole.CLERK);
        // A clerk's round drops its lucky-bag line and keeps the turn for a benefit line.
        MainlineController.filterBenefitSegments(Arrays.asList(new PipelineSegment("s9", 0,
                "今晚八点整点福袋，大家别走开", "", "", "", 0, 0, "", "", "")));
        assertTrue("the benefit lines are synthesized", runUntil(() -> MainlineController.benefitPool.size() > 0, 60));
        ShadowSystemClock.advanceBy(31, TimeUnit.SECONDS);
        assertTrue("a benefit line plays", runUntil(() -> "safe_benefit".equals(LiveAudioPlayer.currentName.getValue()), 60));
    }

    @Test
    public void theMainlinePlaysThePipelinesRoundAndResumesItAfterAnAnswer() throws Exception {
        startMainline("mainline-start", null);

        assertTrue("a pipeline file plays", runUntil(
                () -> String.valueOf(LiveAudioPlayer.currentUrl.getValue()).contains("name=seg_01.wav"), 90));
        assertTrue(String.valueOf(LiveAudioPlayer.currentUrl.getValue())
                .startsWith("https://studio.example/api/compute/relay/node/pipeline/file?task="));
        assertEquals("1号链接，来看这款鲜果坊的有机草莓礼盒。", MainlineController.currentText.getValue());

        // A viewer's answer is spoken over the script in the host voice, then the script goes on.
        String answer = "小明，草莓今天到店就能核销。";
        String answerFile = "/live_audio/rt_" + Integer.toHexString("voice-xx".hashCode()) + "_"
                + String.valueOf(answer.hashCode()).replace("-", "m") + ".wav";
        MainlineController.enqueueInteraction(answer);
        assertTrue("the answer plays", runUntil(
                () -> String.valueOf(LiveAudioPlayer.currentUrl.getValue()).endsWith(answerFile), 30));
        assertTrue("the script goes on", runUntil(
                () -> String.valueOf(LiveAudioPlayer.currentUrl.getValue()).contains("/pipeline/file?"), 30));
    }
}
