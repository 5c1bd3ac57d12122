package app.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import app.actions.MenuItemAction;
import app.ui2.ApiTaskKt;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/** The picture-matching card reads the studio's product match and the media uploaded for it (job 31). */
@RunWith(RobolectricTestRunner.class)
public class PictureMatchingTest {

    @After
    public void tearDown() {
        StudioSync.stop();
        StudioLink.reset();
    }

    @Test
    public void theRefreshShowsTheLiveProductAndTheClipUploadedForIt() throws Exception {
        StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        StudioLink.appContext = context;
        StudioLink.connect(StubServer.studioUrl(), (ok, message) -> kotlin.Unit.INSTANCE);
        await(() -> (Boolean) StudioLink.connectedState.getValue());
        StudioSync.start(context, false);
        StudioSync.INSTANCE.reportLiveProduct(new ProductItem("p-3", "冰丝T恤", "3", "39.9", "", "", true, true, 3,
                "", "", "", "", "cloud"));

        File clip = new File(context.getCacheDir(), "hands.mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        List<Object> upload = new ArrayList<>();
        ApiTaskKt.uploadMediaTask(context, Uri.fromFile(clip), "b", "3", "手部特写", StubServer.studioUrl(), (ok, message) -> {
            upload.add(ok);
            upload.add(message);
            return kotlin.Unit.INSTANCE;
        }).invoke();
        await(() -> !upload.isEmpty());
        assertEquals(true, upload.get(0));

        // The card's refresh button.
        await(() -> {
            new MenuItemAction(1, context, true).a();
            await(() -> !(Boolean) StudioSession.loadingState.getValue());
            return StudioSession.greenState.getValue() != null;
        });
        MatchProduct product = (MatchProduct) StudioSession.greenState.getValue();
        assertEquals("冰丝T恤", product.name);
        assertEquals(Boolean.TRUE, StudioSession.assetState.getValue());
        MediaState media = (MediaState) StudioSession.stickersState.getValue();
        MediaSlot slot = (MediaSlot) media.slots.get(0);
        assertEquals("手部特写", slot.tag);
        assertEquals(1, slot.count);
        assertTrue(media.files.isEmpty());
    }

    private interface Check {
        boolean ok() throws Exception;
    }

    private static void await(Check check) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (!check.ok()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }
}
