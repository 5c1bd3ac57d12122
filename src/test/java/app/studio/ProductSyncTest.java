package app.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** A pull of the product pool with a token the backend refuses says why and reads no cards. */
@RunWith(RobolectricTestRunner.class)
public class ProductSyncTest {

    @Test
    public void aPullWithAStaleTokenReportsTheRefusal() throws Exception {
        StubServer.start();
        AtomicReference<Object[]> pulled = new AtomicReference<>();
        ApiClient.fetchProducts(1L, "stale", "personal", (items, deleted, error) -> {
            pulled.set(new Object[]{items, deleted, error});
            return null;
        });
        MainLooper.idleUntil(() -> pulled.get() != null);
        assertEquals("登录已失效，请重新登录", pulled.get()[2]);
        assertTrue(((List<?>) pulled.get()[0]).isEmpty());
    }
}
