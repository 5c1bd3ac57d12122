package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.studio.AppStateStore;
import app.studio.LiveAudioPlayer;
import app.studio.MainlineController;
import app.studio.MainlineControllerTest;
import app.studio.ProductItem;
import app.studio.ProductRepository;
import app.studio.VoiceInfo;
import server.Backend;
import server.StubServer;

/** Going live from the start button and ending from the live screen (jobs 12, 14 and 15's deadline). */
@RunWith(RobolectricTestRunner.class)
public class BroadcastSessionTest {

    static C0.j0_2 state(Object value) {
        return C0.u_2.v(value);
    }

    @Test
    public void theStartButtonGoesLiveWithItsStopDeadlineAndTheEndButtonStopsTheMainline() throws Exception {
        // The holders are process-wide: another test's products must not come first.
        AppStateStore.resetAll();
        Backend.Account account = StubServer.start().backend.register("broadcast", "pw");
        Context context = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        AppStateStore.currentUserId.setValue(account.id);
        AppStateStore.errorText.setValue(account.token);
        ProductRepository.deviceToken.setValue(account.token);
        AppStateStore.draftId.setValue(new VoiceInfo("晓晓", "voice-xx"));
        AppStateStore.personalList.setValue(Collections.singletonList(new ProductItem("p2", "山东大樱桃", "3",
                "59", true, true, 3, "", "水果", "", "", "cloud", 0)));
        C0.j0_2 running = state(false), startedAt = state(0L), endAt = state(0L), billing = state("计费中");

        new LoginActionRunner(context, state(""), state(false), state(true), state(""), state(0L), state(false), running,
                startedAt, endAt, state(""), state(true), state(""), state(true), state(30), state(0), 1).a();

        assertTrue((Boolean) running.getValue());
        long started = (Long) startedAt.getValue();
        assertEquals(started + 30 * 60_000L, ((Long) endAt.getValue()).longValue());
        SharedPreferences prefs = context.getSharedPreferences("pm2_broadcast", 0);
        assertTrue(prefs.getBoolean("broadcast_running", false));
        assertEquals(started + 30 * 60_000L, prefs.getLong("auto_stop_at", 0L));
        assertTrue("the mainline speaks", MainlineControllerTest.runUntil(
                () -> String.valueOf(LiveAudioPlayer.currentUrl.getValue()).contains("name=seg_01.wav"), 90));

        new LiveEndAction(context, startedAt, billing, state(""), state(""), state(""), running, state(0), state(""), endAt, 0)
                .invoke();

        assertFalse((Boolean) running.getValue());
        assertFalse(MainlineController.active);
        assertFalse(MainlineController.mainlineStarted);
        assertEquals("", billing.getValue());
        assertFalse(prefs.getBoolean("broadcast_running", true));
        assertEquals(0L, prefs.getLong("auto_stop_at", -1L));
        MainlineControllerTest.runUntil(() -> false, 1);
        assertFalse((Boolean) LiveAudioPlayer.isBuffering.getValue());
    }
}
