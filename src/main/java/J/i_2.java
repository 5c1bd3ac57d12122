package J;

import app.studio.DispatchTask2;
import app.studio.MainlineController;
import app.studio.ProductItem;

/**
 * Posted when a product's script goes to cloud generation: while the request is still the
 * current one, the status card says that the product's mainline is being generated.
 */
public final class i_2 implements Runnable {
    public final int seq;
    public final int session;
    public final ProductItem product;

    public i_2(int seq, int session, ProductItem product) {
        this.seq = seq;
        this.session = session;
        this.product = product;
    }

    @Override
    public final void run() {
        if (seq == MainlineController.requestSeq && session == MainlineController.session && MainlineController.active) {
            new DispatchTask2(5, product).run();
        }
    }
}
