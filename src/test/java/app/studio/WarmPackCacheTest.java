package app.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.StubServer;

/** The warm voice packs against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WarmPackCacheTest {

    static String sha256(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(Files.readAllBytes(file.toPath()));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    static File[] waitForWavs(File dir, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        File[] wavs = new File[0];
        while (System.currentTimeMillis() < end) {
            wavs = dir.listFiles((d, name) -> name.endsWith(".wav"));
            if (wavs != null && wavs.length >= count) {
                return wavs;
            }
            Thread.sleep(200);
        }
        return wavs;
    }

    @Test
    public void aSyncDownloadsEachWarmLineChecksItsShaAndPrunesWhatTheManifestDropped() throws Exception {
        Backend.Account account = StubServer.start().backend.register("warm-pack", "pw");
        Context context = RuntimeEnvironment.getApplication();
        WarmPackCache.appContext = context;
        WarmPackCache.init(context);
        AppStateStore.errorText.setValue(account.token);
        File cloud = new File(new File(new File(context.getFilesDir(), "warm_packs"), "voice-wp"), "cloud");
        cloud.mkdirs();
        File stale = new File(cloud, "closing_0000000000000000.wav");
        Files.write(stale.toPath(), new byte[]{1, 2, 3});

        new WebProbeTask("voice-wp", 1).run();

        File[] wavs = waitForWavs(cloud, 7);
        assertEquals(7, wavs.length);
        assertFalse("the file no manifest lists is pruned", stale.exists());
        Meta manifest = WarmPackCache.readManifest(WarmPackCache.manifestFile("warm", "voice-wp"));
        for (PackItem item : manifest.items) {
            File file = WarmPackCache.localFile(item, "voice-wp");
            assertTrue(item.key, file.isFile());
            assertEquals(item.sha256, sha256(file));
        }
        assertTrue(new File(cloud.getParentFile(), "_layout_v2.ok").isFile());
    }

    @Test
    public void anItemWhoseBytesDoNotMatchItsShaIsNotKept() throws Exception {
        Backend.Account account = StubServer.start().backend.register("warm-sha", "pw");
        Context context = RuntimeEnvironment.getApplication();
        WarmPackCache.appContext = context;
        WarmPackCache.init(context);
        AppStateStore.errorText.setValue(account.token);
        Manifest manifest = WarmPackCache.fetchManifest("voice-sha", "warm", 0L);
        PackItem item = manifest.items.get(0);
        PackItem wrongSha = new PackItem(item.key, item.category, item.priority, "00" + item.sha256.substring(2), item.bytes,
                item.url, item.productId, item.segmentId, item.voice, item.linkNo, item.textSha, item.text, item.fwVersion);
        File target = WarmPackCache.localFile(wrongSha, "voice-sha");

        WarmPackCache.download(wrongSha, target);

        assertFalse(target.exists());
        assertFalse(new File(target.getParentFile(), target.getName() + ".tmp").exists());
    }

    @Test
    public void anItemOnAnotherHostIsFetchedWithoutTheDeviceCredentials() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WarmPackCache.init(context);
        AppStateStore.errorText.setValue("device-token");
        List<String> sent = new ArrayList<>();
        HttpServer otherHost = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        otherHost.createContext("/", exchange -> {
            for (String name : new String[]{"X-Device-Token", "X-Hw-Fp", "X-Device-Id", "X-Device-Key"}) {
                if (exchange.getRequestHeaders().containsKey(name)) {
                    sent.add(name);
                }
            }
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write(new byte[]{1, 2, 3, 4});
            exchange.close();
        });
        otherHost.start();
        try {
            String url = "http://localhost:" + otherHost.getAddress().getPort() + "/item.wav";
            PackItem item = new PackItem("other", "warm", 0, "", 0L, url, "", "", "voice-other", "", "", "", "");
            File target = new File(context.getCacheDir(), "other-host.wav");

            WarmPackCache.download(item, target);

            assertTrue(target.isFile());
            assertEquals(new ArrayList<String>(), sent);
        } finally {
            otherHost.stop(0);
        }
    }
}
