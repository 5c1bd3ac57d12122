package app.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Backend;
import server.StubServer;

/** The product pool goes up as the chain's cards and comes back down through the sync tables (jobs 7, 33). */
@RunWith(RobolectricTestRunner.class)
public class ProductSyncTest {

    @Test
    public void pushedProductsComeBackOnThePull() throws Exception {
        Backend.Account account = StubServer.start().backend.register("pool-" + System.nanoTime(), "secret1");
        ArrayList<Object> pool = new ArrayList<>();
        pool.add(new ProductItem("p1", "原切牛排", "12", "99", "", "", true, true, 1, "牛大厨", "生鲜", "1.2万", "200g", "manual"));
        AtomicReference<Object[]> pushed = new AtomicReference<>();
        ApiClient.syncProducts(account.id, (ok, msg) -> { pushed.set(new Object[]{ok, msg}); return null; }, account.token, "chain", pool);
        MainLooper.idleUntil(() -> pushed.get() != null);
        assertEquals(Boolean.TRUE, pushed.get()[0]);

        AtomicReference<Object[]> pulled = new AtomicReference<>();
        ApiClient.fetchProducts(account.id, account.token, "chain", (items, deleted, error) -> {
            pulled.set(new Object[]{items, deleted, error});
            return null;
        });
        MainLooper.idleUntil(() -> pulled.get() != null);
        assertNull(pulled.get()[2]);
        List<ProductItem> items = (List<ProductItem>) pulled.get()[0];
        assertEquals(1, items.size());
        assertEquals("原切牛排", items.get(0).name);
        assertEquals("200g", items.get(0).spec);
        assertTrue(items.get(0).confirmed);
    }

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
