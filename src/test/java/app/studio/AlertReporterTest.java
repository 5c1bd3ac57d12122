package app.studio;

import static app.studio.MainlineControllerTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.autopilot.EosWebController;
import com.evtato.promax2.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * The reporter threads started at launch: with the server stand-in's console saved as the report
 * address and an account signed in, the telemetry loop posts the room's state every few seconds, and a
 * dropped network is posted as one alert; the console keeps both under this device.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertReporterTest {

    @Test
    public void aSignedInStartPostsTelemetryEveryFewSecondsAndADroppedNetworkOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StubServer stub = StubServer.start();
        context.getSharedPreferences("pm2_console", 0).edit().putString("report_url", StubServer.reportUrl()).commit();
        server.Backend.Account account = stub.backend.register("reporter" + System.nanoTime(), "pw");
        DensityHelper.saveSession(context, new Session(account.id, "reporter", account.token, "一号店"));
        // The network is up at the start (Robolectric's default network has neither capability).
        ConnectivityManager network = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities up = ShadowNetworkCapabilities.newInstance();
        shadowOf(up).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(up).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), up);
        // The threads and the console's poll are process-wide: an earlier test's end so that this launch starts its own.
        AlertReporter.stopped = true;
        EosWebController.webView = null;
        EosWebController.timerStarted = false;
        EosWebController.mainHandler = null;
        Thread.sleep(1500);
        String device = AlertReporter.deviceId(context);
        long since = System.currentTimeMillis();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            assertTrue(runUntil(() -> received(stub, device, since, "telemetry").size() >= 2, 20));
            List<JSONObject> telemetry = received(stub, device, since, "telemetry");
            long gap = telemetry.get(1).getLong("receivedAt") - telemetry.get(0).getLong("receivedAt");
            assertTrue(gap + " ms", gap >= 1500 && gap <= 10000);
            assertEquals(String.valueOf(account.id), telemetry.get(0).getString("session"));
            assertEquals("一号店", telemetry.get(0).getJSONObject("message").getString("shop"));

            // The network drops: the console's next poll raises the alert, and the polls after it add none.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
            assertTrue(runUntil(() -> !received(stub, device, since, "alert").isEmpty(), 15));
            ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
            Thread.sleep(1500);
            List<JSONObject> alerts = received(stub, device, since, "alert");
            assertEquals(1, alerts.size());
            assertEquals("网络已断", alerts.get(0).getJSONObject("message").getString("sub"));
        } finally {
            AlertReporter.stopped = true;
            AlertReporter.recentAlerts.clear();
            AppStateStore.resetAll();
        }
    }

    /** The messages of type the stand-in's console has kept for device since the given time. */
    private static List<JSONObject> received(StubServer stub, String device, long since, String type) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject kept : stub.reports.received(device)) {
            JSONObject message = kept.optJSONObject("message");
            if (kept.optLong("receivedAt") >= since && type.equals(message.optString("type"))) found.add(kept);
        }
        return found;
    }
}
