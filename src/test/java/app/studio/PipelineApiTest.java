package app.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.content.Context;

import app.ui.DebugPanelContent;
import server.Backend;
import server.StubServer;

/** The compute relay against the server stand-in: the progressive pipeline, real-time speech and previews. */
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

    /** A WAV's seconds of sound, from its header (RIFF/WAVE, PCM fmt) and the size of its data chunk. */
    static double wavSeconds(File wav) throws Exception {
        java.nio.ByteBuffer bytes = java.nio.ByteBuffer.wrap(java.nio.file.Files.readAllBytes(wav.toPath()))
                .order(java.nio.ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(bytes.array(), 0, 4, "US-ASCII"));
        assertEquals("WAVE", new String(bytes.array(), 8, 4, "US-ASCII"));
        assertEquals("fmt ", new String(bytes.array(), 12, 4, "US-ASCII"));
        assertEquals(1, bytes.getShort(20));
        int byteRate = bytes.getInt(28);
        int chunk = 12 + 8 + bytes.getInt(16);
        while (!new String(bytes.array(), chunk, 4, "US-ASCII").equals("data")) {
            chunk += 8 + bytes.getInt(chunk + 4);
        }
        assertEquals(bytes.capacity() - chunk - 8, bytes.getInt(chunk + 4));
        return bytes.getInt(chunk + 4) / (double) byteRate;
    }

    @Test
    public void realtimeSpeechSavesAPlayableWavSpokenFromTheText() throws Exception {
        Backend.Account account = StubServer.start().backend.register("tts", "pw");
        PipelineApi.appContext = RuntimeEnvironment.getApplication();
        AtomicReference<Object> shortLine = new AtomicReference<>(), longLine = new AtomicReference<>();

        ScriptApi.synthesize(0.0, (path, error) -> shortLine.getAndSet(path != null ? path : error), account.token, "你好",
                "xueye", "fast");
        ScriptApi.synthesize(0.0, (path, error) -> longLine.getAndSet(path != null ? path : error), account.token,
                "欢迎来到直播间，今天给大家带来鲜果坊的有机草莓礼盒，两斤装，分量实在。", "xueye", "slow");

        assertTrue(MainlineControllerTest.runUntil(() -> shortLine.get() != null && longLine.get() != null, 30));
        File shortWav = new File(String.valueOf(shortLine.get()));
        File longWav = new File(String.valueOf(longLine.get()));
        assertTrue(shortLine.get() + "", shortWav.getPath().contains("/live_audio/rt_") && shortWav.isFile());
        assertTrue(wavSeconds(shortWav) > 0.2);
        assertTrue(wavSeconds(longWav) > 3 * wavSeconds(shortWav));
    }

    @Test
    public void aVoiceWithoutIdCannotBePreviewed() throws Exception {
        StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        PipelineApi.appContext = context;
        C0.j0_2 status = C0.u_2.v("生成中…");
        VoiceInfo noId = new VoiceInfo("无名", "");

        PipelineApi.downloadVoicePreview(noId, new DebugPanelContent(context, noId, status, 5));

        assertTrue(MainlineControllerTest.runUntil(() -> status.getValue() == null, 5));
        assertEquals("这条音色缺少 voice_id，不能试听", ShadowToast.getTextOfLatestToast());
    }
}
