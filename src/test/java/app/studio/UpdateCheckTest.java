package app.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/** The update check reads the release file and, with updates set to install, fetches and checks the APK. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void aNewerReleaseIsShownAndNotFetchedUnlessUpdatesInstallThemselves() throws Exception {
        StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        ApiClient.appContext = context;
        UpdateChecker.INSTANCE.check(context, true);
        MainLooper.idleUntil(() -> !UpdateChecker.inProgress && UpdateChecker.pendingUpdate.getValue() != null);
        assertEquals(Boolean.FALSE, UpdateChecker.downloading.getValue());

        context.getSharedPreferences("pm2_prefs", Context.MODE_PRIVATE).edit().putBoolean("appAutoUpdate", true).commit();
        UpdateChecker.INSTANCE.check(context, true);
        // The install step asks for the unknown-apps setting, and the dialog offers 立即更新 again.
        MainLooper.idleUntil(() -> !UpdateChecker.inProgress && UpdateChecker.status.getValue().startsWith("已打开设置")
                && !UpdateChecker.downloading.getValue());
        File apk = new File(context.getCacheDir(), "apk/promax2-2.1.193.apk");
        assertTrue(apk.length() >= 1024 * 1024);

        // A release file with no entry for this Android release has nothing to fetch.
        ShadowBuild.setVersionRelease("99");
        UpdateChecker.INSTANCE.check(context, true);
        MainLooper.idleUntil(() -> !UpdateChecker.inProgress);
        ShadowLooper.idleMainLooper();
        assertTrue(UpdateChecker.status.getValue(), UpdateChecker.status.getValue().startsWith("已打开设置"));
    }
}
