package app.ui2;

import app.studio.MainlineController;
import app.studio.PipelineApi;
import app.studio.ProductItem;

import java.util.List;

/**
 * One of ParallelLoader's threads (kind 0): takes the next product of the shared list under the
 * lock and waits for the compute service to write its script in the given voices, until the list
 * is used up; a product whose script came counts in written, one that failed or timed out in
 * failed.
 */
public final class PrepWorker implements A3.a {
    public final Object lock;
    public final List products;
    public final String voice;
    public final String assistVoice;
    public final String assistVoiceId;
    public final B3.s_2 next;
    public final B3.s_2 written;
    public final B3.s_2 failed;
    public final int kind;

    public PrepWorker(Object lock, List products, String voice, String assistVoice, String assistVoiceId, B3.s_2 next,
            B3.s_2 written, B3.s_2 failed, int kind) {
        this.lock = lock;
        this.products = products;
        this.voice = voice;
        this.assistVoice = assistVoice;
        this.assistVoiceId = assistVoiceId;
        this.next = next;
        this.written = written;
        this.failed = failed;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        while (true) {
            ProductItem product;
            synchronized (lock) {
                if (next.K >= products.size()) {
                    return m3.m_2.a;
                }
                product = (ProductItem) products.get(next.K);
                next.K++;
            }
            boolean ok = PipelineApi.generateAndWait(MainlineController.productKey(product), product, voice, "1", "主播",
                    assistVoice, assistVoiceId);
            synchronized (lock) {
                if (ok) {
                    written.K++;
                } else {
                    failed.K++;
                }
            }
        }
    }
}
