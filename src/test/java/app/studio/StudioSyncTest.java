package app.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/** While linked, the phone plays what the studio pushes on its control list (job 30). */
@RunWith(RobolectricTestRunner.class)
public class StudioSyncTest {

    @After
    public void tearDown() {
        StudioSync.stop();
        StudioLink.reset();
    }

    @Test
    public void aQuestionAnsweredAtTheStudioIsPlayedOnThePhone() throws Exception {
        StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        StudioLink.appContext = context;
        StudioLink.connect(StubServer.studioUrl(), (ok, message) -> kotlin.Unit.INSTANCE);
        awaitTrue(() -> (Boolean) StudioLink.connectedState.getValue());
        StudioSync.start(context, false);

        // A viewer's question reaches the studio as the comment engine uploads it; the studio
        // queues its spoken answer as a "play" control item.
        new UploadTask(new JSONObject().put("channel", "C1").put("deviceId", "test").put("nick", "小王")
                .put("text", "这件T恤多少钱？").put("t0", System.currentTimeMillis()), 1).invoke();

        awaitTrue(() -> ((String) LiveAudioPlayer.currentName.getValue()).startsWith("ans_"));
        assertEquals("play", StudioSync.INSTANCE.getPlayState().getValue());
        assertTrue(StudioSync.INSTANCE.getSinceSeq() > 0);
    }

    private interface Check {
        boolean ok() throws Exception;
    }

    private static void awaitTrue(Check check) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (!check.ok()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }
}
