package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import app.studio.AppStateStore;
import app.studio.HostAssistSelector;
import app.studio.MainlineController;
import app.studio.MainlineControllerTest;
import app.studio.ProductItem;
import app.studio.VoiceInfo;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.StubServer;

/** A host voice chosen on the voice card while the mainline runs (job 9): 立即应用 re-pins the mainline to it. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRepinTest {

    @After
    public void stop() {
        MainlineController.stopMainline(false);
    }

    @Test
    public void aHostVoiceChosenWhileLiveTakesOverTheMainlineOnApplyNow() throws Exception {
        AppStateStore.resetAll();
        Backend.Account account = StubServer.start().backend.register("repin", "pw");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        VoiceInfo host = new VoiceInfo("雪野", "xueye.wav", "xueye", "female", "温柔女声", 4.5);
        AppStateStore.voices.setValue(Arrays.asList(host, new VoiceInfo("子轩", "zixuan.wav", "zixuan", "male", "活力男声", 4.5)));
        AppStateStore.primaryVoice.setValue(host);
        AppStateStore.token.setValue(account.token);
        AppStateStore.personalList.setValue(Collections.singletonList(new ProductItem("p1", "有机草莓礼盒", "", "39.9",
                true, true, 1, "鲜果坊", "水果", "1200", "2斤装", "cloud", 0)));
        MainlineController.startMainline(activity, account.id, account.token);
        assertTrue(MainlineControllerTest.runUntil(() -> MainlineController.active, 20));
        assertEquals("xueye", HostAssistSelector.host.voiceId);
        t1.c0_2 view = new t1.c0_2(activity);
        TileSheet sheet = new TileSheet(Bitmap.createBitmap(640, 512, Bitmap.Config.ARGB_8888),
                Bitmap.createBitmap(1024, 512, Bitmap.Config.ARGB_8888));
        view.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            BroadcastController.VoiceSettingsPanel(sheet, () -> kotlin.Unit.INSTANCE, (androidx.compose.runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();

        for (String label : new String[] {"更换", "子轩", "确认使用这个主播音色", "立即应用"}) {
            ScheduleStopTest.text(activity.getWindow().getDecorView(), label).performClick();
            ShadowLooper.idleMainLooper();
        }

        assertEquals("zixuan", HostAssistSelector.host.voiceId);
        assertEquals("子轩", MainlineController.voiceName.getValue());
        assertEquals("已切到新音色，正在重做当前品", ShadowToast.getTextOfLatestToast());
        assertNull("the dialog closes", ScheduleStopTest.text(activity.getWindow().getDecorView(), "下次开播生效"));
    }
}
