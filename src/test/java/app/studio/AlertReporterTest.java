package app.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reports to the remote console (job 42) go to the saved report address, signed with the account,
 * and the reporter is connected only while they get through.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertReporterTest {

    @Test
    public void aReportIsPostedSignedAndAFailedOneDisconnects() throws Exception {
        List<String> bodies = new ArrayList<>();
        List<String> tokens = new ArrayList<>();
        HttpServer console = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        console.createContext("/report", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            tokens.add(exchange.getRequestHeaders().getFirst("Authorization"));
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        console.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            context.getSharedPreferences("pm2_console", 0).edit()
                    .putString("report_url", "http://127.0.0.1:" + console.getAddress().getPort() + "/report").commit();
            AlertReporter.storedContext = context;
            AlertReporter.token = "tok";

            assertTrue(AlertReporter.INSTANCE.post("{\"type\":\"telemetry\"}"));
            assertEquals("{\"type\":\"telemetry\"}", bodies.get(0));
            assertEquals("Bearer tok", tokens.get(0));
            assertTrue((Boolean) AlertReporter.connected.getValue());

            console.stop(0);
            assertFalse(AlertReporter.INSTANCE.post("{\"type\":\"alert\"}"));
            assertFalse((Boolean) AlertReporter.connected.getValue());
        } finally {
            console.stop(0);
        }
    }
}
