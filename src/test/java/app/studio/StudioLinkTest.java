package app.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/** Binding the workstation: which scanned or typed studio addresses are linked, and how. */
@RunWith(RobolectricTestRunner.class)
public class StudioLinkTest {
    private final List<Object> answers = new ArrayList<>();
    private Context context;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        context = RuntimeEnvironment.getApplication();
        StudioLink.appContext = context;
        StudioLink.reset();
    }

    private void connect(String address) throws InterruptedException {
        answers.clear();
        StudioLink.connect(address, (ok, message) -> {
            answers.add(ok);
            answers.add(message);
            return Unit.INSTANCE;
        });
        long end = System.currentTimeMillis() + 10_000;
        while ((Boolean) StudioLink.INSTANCE.getConnecting().getValue() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void plainHttpIsOnlyForTheLocalNetworkAndABareHostGetsTls() throws Exception {
        connect("http://203.0.113.9:18765");
        assertEquals(Arrays.asList(false, "工作台明文地址只允许局域网/本机，公网请使用 https"), answers);
        assertEquals("", StudioLink.studioUrl.getValue());
        // A host name whose first labels look like a private address is still a public host.
        connect("http://10.1.example.com:18765");
        assertEquals(Arrays.asList(false, "工作台明文地址只允许局域网/本机，公网请使用 https"), answers);

        // The HTTPS stand-in answers for studio.example but is no workbench: the link is refused.
        connect("studio.example/");
        assertEquals("https://studio.example", StudioLink.studioUrl.getValue());
        assertEquals(false, answers.get(0));
        assertFalse((Boolean) StudioLink.connectedState.getValue());

        assertTrue(StudioLink.INSTANCE.isLocalAddress("172.31.200.1"));
        assertFalse(StudioLink.INSTANCE.isLocalAddress("172.32.0.1"));
        assertFalse(StudioLink.INSTANCE.isLocalAddress("100.64.0.1"));
    }
}
