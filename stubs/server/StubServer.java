/*
 * The server stand-in (stubs/server): the servers the app's code calls can't be had here, so this one
 * local server answers for all of them. The code's host names stay as written; the JVM options
 * -Djdk.net.hosts.file=stubs/server/hosts (the names mapped to 127.0.0.1) and a trust store holding
 * this server's self-signed certificate (made by keytool at build time) point them here.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves HTTPS on 127.0.0.1:443 for every host name the code calls (api.backend.example,
 * api.example, compute.example, studio.example, audio-api.example, updates.example,
 * api.deepseek.com; one path space, as the paths don't collide) and the studio workbench over plain
 * HTTP on a port of its own (127.0.0.1:18765, the URL the app saves as its workbench setting), and the
 * console the alert and telemetry reporter posts to ({@link #reportUrl()}, saved as its report_url).
 * {@link #start()} starts it once per class loader; {@link #main} runs it by itself.
 */
public final class StubServer {
    /** The HTTPS port; the code's URLs name no port, so it is 443 unless a test moves it. */
    public static final int HTTPS_PORT = Integer.getInteger("stub.server.https.port", 443);
    /** The workbench's plain-HTTP port. */
    public static final int STUDIO_PORT = Integer.getInteger("stub.studio.port", 18765);

    /** A handler of one route. */
    private interface Route {
        void handle(Call call) throws Exception;
    }

    private static StubServer instance;

    public final Backend backend = new Backend();
    public final Reports reports = new Reports();
    private final Compute compute = new Compute(backend);
    private final Workbench workbench = new Workbench(System.getProperty("stub.studio.name", "本机工作台"));
    private final Map<String, Route> hostRoutes = new HashMap<>();
    private final Map<String, Route> hostPrefixes = new LinkedHashMap<>();
    private final Map<String, Route> studioRoutes = new HashMap<>();
    private final Map<String, Route> studioPrefixes = new LinkedHashMap<>();

    private StubServer() {
        hostRoutes.put("POST /api/sync/pull", backend::pull);
        hostRoutes.put("POST /api/sync/push", backend::push);
        hostRoutes.put("POST /api/sync/delete", backend::delete);
        hostRoutes.put("POST /api/org/device/bind-code", backend::bindCode);
        hostRoutes.put("POST /api/card/track_usage", backend::trackUsage);
        hostRoutes.put("POST /api/auth/register", backend::authRegister);
        hostRoutes.put("POST /api/auth/login", backend::authLogin);
        hostRoutes.put("POST /api/auth/validate", backend::authValidate);
        hostRoutes.put("POST /api/wallet/status", backend::walletStatus);
        hostRoutes.put("POST /api/wallet/recharge/qr", backend::rechargeQr);
        hostRoutes.put("POST /api/wallet/recharge/poll", backend::rechargePoll);
        hostRoutes.put("POST /api/org/device/identity", backend::deviceIdentity);
        hostRoutes.put("POST /api/org/groups", backend::orgGroups);
        hostRoutes.put("POST /api/ai/config", backend::aiConfig);
        hostRoutes.put("POST /api/reply/weights", backend::replyWeights);
        hostRoutes.put("GET /api/compute/health", compute::health);
        hostRoutes.put("GET /api/compute/voices", compute::voices);
        hostRoutes.put("GET /api/compute/relay/node/status", compute::nodeStatus);
        hostRoutes.put("POST /api/compute/script/generate", compute::scriptGenerate);
        hostRoutes.put("GET /apk/promax2-version.json", backend::versionFile);
        hostPrefixes.put("GET /apk/", backend::apkFile);
        hostRoutes.put("POST /api/compute/heartbeat", backend::heartbeat);
        hostRoutes.put("POST /api/compute/relay/tts", compute::tts);
        hostRoutes.put("POST /api/compute/relay/node/pipeline/run", compute::pipelineRun);
        hostRoutes.put("GET /api/compute/relay/node/pipeline/status", compute::pipelineStatus);
        hostRoutes.put("GET /api/compute/relay/node/pipeline/file", compute::pipelineFile);
        hostRoutes.put("GET /api/compute/script/product", compute::scriptProduct);
        hostRoutes.put("GET /api/audio/pack/manifest", compute::packManifest);
        hostPrefixes.put("GET /api/audio/pack/item/", compute::packItem);
        hostRoutes.put("POST /chat/completions", Chat::completions);
        hostRoutes.put("POST " + Reports.PATH, reports::receive);
        hostRoutes.put("GET " + Reports.PATH, reports::list);

        studioRoutes.put("GET /api/studio/ping", workbench::ping);
        studioRoutes.put("GET /api/studio/state", workbench::state);
        studioRoutes.put("GET /state", workbench::state);
        studioRoutes.put("GET /api/studio/product/check", workbench::productCheck);
        studioRoutes.put("GET /api/studio/media/state", workbench::mediaState);
        studioRoutes.put("GET /api/studio/media/library", workbench::library);
        studioRoutes.put("POST /api/studio/media/upload", workbench::upload);
        studioRoutes.put("GET /api/studio/control", workbench::control);
        studioRoutes.put("GET /api/studio/conductor/round", workbench::round);
        studioRoutes.put("POST /api/studio/conductor/next", workbench::next);
        studioRoutes.put("POST /api/studio/self", workbench::self);
        studioRoutes.put("POST /api/studio/products", workbench::products);
        studioRoutes.put("POST /api/studio/danmu/upload", workbench::danmu);
        studioRoutes.put("POST /api/studio/metrics/upload", workbench::metrics);
        studioPrefixes.put("GET /api/studio/audio/", workbench::audio);
    }

    /** Starts the stand-in unless it already runs in this class loader; returns it. */
    public static synchronized StubServer start() throws IOException, GeneralSecurityException {
        if (instance != null) return instance;
        StubServer server = new StubServer();
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, HTTPS_PORT), 64);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", exchange -> server.dispatch(exchange, server.hostRoutes, server.hostPrefixes));
        https.setExecutor(executor);
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, STUDIO_PORT), 64);
        http.createContext("/", exchange -> server.dispatch(exchange, server.studioRoutes, server.studioPrefixes));
        http.setExecutor(executor);
        https.start();
        http.start();
        instance = server;
        return server;
    }

    /** The workbench URL the app saves as its setting. */
    public static String studioUrl() {
        return "http://127.0.0.1:" + STUDIO_PORT;
    }

    /** The reporter's console, the address the app saves as pm2_console report_url (the code names none). */
    public static String reportUrl() {
        return "https://127.0.0.1:" + HTTPS_PORT + Reports.PATH;
    }

    /** The TLS context of the key store that keytool made at build time (its certificate is in the trust store). */
    private static SSLContext sslContext() throws IOException, GeneralSecurityException {
        String path = System.getProperty("stub.server.keystore", "target/stub-server/keystore.p12");
        char[] password = System.getProperty("stub.server.keystore.password", "promax2").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /** Runs the route of "METHOD path", else the first prefix route it starts with; refusals go out in the envelope. */
    private void dispatch(HttpExchange exchange, Map<String, Route> routes, Map<String, Route> prefixes) throws IOException {
        try {
            Call call = new Call(exchange);
            String key = call.method + " " + call.path;
            Route route = routes.get(key);
            for (Map.Entry<String, Route> prefix : prefixes.entrySet()) {
                if (route == null && key.startsWith(prefix.getKey())) route = prefix.getValue();
            }
            try {
                if (route == null) throw new Call.Failure(404, "没有这个接口：" + key);
                route.handle(call);
            } catch (Call.Failure failure) {
                call.sendJson(failure.status, failure.body());
            } catch (Exception e) {
                call.sendJson(500, new Call.Failure(500, "服务内部错误：" + e.getMessage()).body());
            }
        } finally {
            exchange.close();
        }
    }

    /** Starts the stand-in by itself and serves until the process is stopped. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("server stand-in: https://127.0.0.1:" + HTTPS_PORT
                + " for api.backend.example, api.example, compute.example, studio.example, audio-api.example,"
                + " updates.example, api.deepseek.com; studio workbench at " + studioUrl() + "; reporter's console at "
                + reportUrl());
        new CountDownLatch(1).await();
    }
}
