package W;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.component.ComponentScript;
import app.studio.LineCallback;
import app.studio.MainlineController;
import app.studio.ProductItem;

/**
 * One product's component scripts for the official round: each script with text becomes an
 * official line in the product's bucket, or the product's placeholder when none came back (or the
 * fetch failed). The last product to report delivers the round.
 */
public final class r0_2 implements A3.e_2 {
    public final List[] buckets;
    public final int slot;
    public final ProductItem product;
    public final AtomicInteger finished;
    public final AtomicInteger delivered;
    public final LineCallback callback;

    public r0_2(List[] buckets, int slot, ProductItem product, AtomicInteger finished, AtomicInteger delivered,
            LineCallback callback) {
        this.buckets = buckets;
        this.slot = slot;
        this.product = product;
        this.finished = finished;
        this.delivered = delivered;
        this.callback = callback;
    }

    @Override
    public final Object h(Object scripts, Object error) {
        List bucket = buckets[slot];
        if (scripts instanceof List) {
            for (Object item : (List) scripts) {
                ComponentScript script = (ComponentScript) item;
                if (!J3.g_2.z0(script.text)) {
                    bucket.add(MainlineController.componentScript(product, script));
                }
            }
        }
        if (bucket.isEmpty()) {
            bucket.add(MainlineController.emptyScript(product));
        }
        if (finished.incrementAndGet() == buckets.length) {
            MainlineController.finishCollect(delivered, callback, buckets);
        }
        return m3.m_2.a;
    }
}
