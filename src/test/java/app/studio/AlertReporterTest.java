package app.studio;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.autopilot.EosWebController;
import com.evtato.promax2.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The reporter threads started at launch (job 42): once an account is signed in and a report address
 * is saved, the telemetry loop posts the room's state, and a console alert is posted too, both signed
 * with the account's token.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertReporterTest {

    @Test
    public void theLaunchedReporterPostsTelemetryAndConsoleAlerts() throws Exception {
        List<String> bodies = new CopyOnWriteArrayList<>();
        HttpServer console = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        console.createContext("/report", exchange -> {
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            bodies.add(token + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        console.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            context.getSharedPreferences("pm2_console", 0).edit()
                    .putString("report_url", "http://127.0.0.1:" + console.getAddress().getPort() + "/report").commit();
            // A signed-in account that the backend knows, so the session check at start keeps it.
            server.Backend.Account account = server.StubServer.start().backend.register("reporter", "pw");
            DensityHelper.saveSession(context, new Session(account.id, "reporter", account.token, "一号店"));
            // The threads are process-wide: an earlier test's pair ends so that this launch starts its own.
            AlertReporter.stopped = true;
            Thread.sleep(1500);

            Robolectric.buildActivity(MainActivity.class).setup();
            // An earlier test's last message may still wait in the shared outbox: this launch's carries the shop.
            String telemetry = waitFor(bodies, "\"shop\":\"一号店\"");
            assertTrue(telemetry, telemetry.startsWith("Bearer " + account.token + " ") && telemetry.contains("\"type\":\"telemetry\""));

            EosWebController.raiseAlert("test-42", "中控台失联", "已 95 秒读不到中控台页面状态");
            waitFor(bodies, "\"type\":\"alert\"");
        } finally {
            console.stop(0);
            AppStateStore.resetAll();
        }
    }

    private static String waitFor(List<String> bodies, String part) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (String body : bodies) {
                if (body.contains(part)) return body;
            }
            Thread.sleep(100);
        }
        throw new AssertionError(part + " never posted: " + bodies);
    }
}
