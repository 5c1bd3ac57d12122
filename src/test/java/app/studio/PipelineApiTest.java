package app.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import android.content.Context;

import app.ui.DebugPanelContent;
import server.Backend;
import server.StubServer;

/** The progressive pipeline against the server stand-in: run, segments, then their audio files (jobs 34 and 40). */
@RunWith(RobolectricTestRunner.class)
public class PipelineApiTest {

    @Test
    public void aPipelineRunEndsWithEverySegmentSpokenAndItsFileServedThroughTheRelay() throws Exception {
        Backend.Account account = StubServer.start().backend.register("pipeline", "pw");
        PipelineApi.appContext = RuntimeEnvironment.getApplication();
        ProductRepository.deviceToken.setValue(account.token);
        AtomicReference<PipelineResult> finalResult = new AtomicReference<>();
        AtomicReference<Object> finalError = new AtomicReference<>("none yet");

        A3.e_2 ignored = (result, error) -> kotlin.Unit.INSTANCE;
        Thread run = PipelineApi.startPipelineProgressive(account.token, "有机草莓礼盒", "39.9", "8", "p1", "晓晓", "voice-xx", "",
                "", 1, "鲜果坊", "水果", "1200", "2斤装", Collections.emptyList(), ignored, ignored, (A3.e_2) (result, error) -> {
                    finalError.set(error);
                    finalResult.set((PipelineResult) result);
                    return kotlin.Unit.INSTANCE;
                });

        assertTrue(MainlineControllerTest.runUntil(() -> finalResult.get() != null, 90));
        run.join(5000);
        assertNull(finalError.get());
        PipelineResult result = finalResult.get();
        assertEquals(6, result.segments.size());
        PipelineSegment first = result.segments.get(0);
        assertEquals("1号链接，来看这款鲜果坊的有机草莓礼盒。", first.text);
        String url = MainlineController.resolveAudioUrl(first);
        assertTrue(url, url.startsWith("https://studio.example/api/compute/relay/node/pipeline/file?task="));
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, conn.getResponseCode());
        byte[] head = new byte[4];
        try (InputStream in = conn.getInputStream()) {
            assertEquals(4, in.read(head));
        }
        assertEquals("RIFF", new String(head, "US-ASCII"));
    }

    @Test
    public void aVoicePreviewPlaysThePreviewLineInThatVoiceAndAVoiceWithoutIdSaysItCannot() throws Exception {
        Backend.Account account = StubServer.start().backend.register("preview", "pw");
        Context context = RuntimeEnvironment.getApplication();
        PipelineApi.appContext = context;
        ProductRepository.deviceToken.setValue(account.token);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        C0.j0_2 status = C0.u_2.v("生成中…");
        VoiceInfo voice = new VoiceInfo("云泽", "yunze.wav", "yunze", "male", "沉稳男声", 0.0);

        PipelineApi.downloadVoicePreview(voice, new DebugPanelContent(context, voice, status, 5));
        assertTrue(MainlineControllerTest.runUntil(() -> status.getValue() == null, 30));
        java.io.File played = new java.io.File(String.valueOf(LiveAudioPlayer.currentUrl.getValue()));
        byte[] head = new byte[4];
        try (InputStream in = new java.io.FileInputStream(played)) {
            assertEquals(4, in.read(head));
        }
        assertEquals("RIFF", new String(head, "US-ASCII"));

        status.setValue("生成中…");
        VoiceInfo noId = new VoiceInfo("无名", "");
        PipelineApi.downloadVoicePreview(noId, new DebugPanelContent(context, noId, status, 5));
        assertTrue(MainlineControllerTest.runUntil(() -> status.getValue() == null, 5));
        assertEquals("这条音色缺少 voice_id，不能试听", ShadowToast.getTextOfLatestToast());
    }
}
