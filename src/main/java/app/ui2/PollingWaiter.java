/*
 * Runs one of two deferred actions, chosen by the constructor used. Mode 0 removes a list entry by
 * index, adds the product's localId to a second list when J3.g_2.z0 returns false for it, and sets
 * a state to null. Mode 1 polls two AtomicReferences until either is set or about 12 seconds pass.
 * It then posts a TransitionTask carrying both references, the code, the context and the text to
 * MainlineController.mainHandler.
 */
package app.ui2;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicReference;

import app.studio.MainlineController;
import app.studio.ProductItem;
import app.studio.TransitionTask;

public final class PollingWaiter implements A3.a {
    public final int mode;
    /**
     * Fields are shared across modes. In mode 0, primary and secondary hold the item and
     * removed-id lists, context holds the product and text holds the state, and timeoutCode holds
     * the index to remove.
     */
    public final Object primary;
    public final Object secondary;
    public final int timeoutCode;
    public final Object context;
    public final Object text;

    public PollingWaiter(int timeoutCode, Context context, String text, AtomicReference firstResult, AtomicReference secondResult) {
        this.mode = 1;
        this.primary = firstResult;
        this.secondary = secondResult;
        this.timeoutCode = timeoutCode;
        this.context = context;
        this.text = text;
    }

    public PollingWaiter(Q0.r_2 items, int index, ProductItem productItem, Q0.r_2 removedIds, C0.j0_2 mutableState) {
        this.mode = 0;
        this.primary = items;
        this.timeoutCode = index;
        this.context = productItem;
        this.secondary = removedIds;
        this.text = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                ((Q0.r_2) this.primary).remove(this.timeoutCode);
                ProductItem productItem = (ProductItem) this.context;
                // Removal uses the stored index rather than the product, so it relies on the list
                // order at construction.
                if (!J3.g_2.z0(productItem.localId)) {
                    String localId = productItem.localId;
                    ((Q0.r_2) this.secondary).add(localId);
                }
                ((C0.j0_2) this.text).setValue(null);
                return m3.m_2.a;
            }
            default: {
                // Wait up to 12 seconds for either result, then hand both over on the main thread.
                long deadline = System.currentTimeMillis() + 12000L;
                AtomicReference firstResult = (AtomicReference) this.primary;
                AtomicReference secondResult = (AtomicReference) this.secondary;
                // The loop ends as soon as either reference is non-null. At 80 ms per sleep, that
                // is about 150 checks before the 12000 ms deadline.
                while (firstResult.get() == null && secondResult.get() == null && System.currentTimeMillis() < deadline) {
                    try {
                        Thread.sleep(80L);
                    } catch (InterruptedException interrupted) {
                        // An interrupt ends the wait early, but the task is still posted, possibly
                        // with both references empty. Catching the exception leaves the thread's
                        // interrupt flag cleared.
                        break;
                    }
                }
                Handler handler = MainlineController.mainHandler;
                Context context = (Context) this.context;
                String message = (String) this.text;
                int code = this.timeoutCode;
                // The loop sleeps, so running this on the main thread would block it for up to 12
                // seconds before the task is posted there.
                handler.post(new TransitionTask(code, context, message, firstResult, secondResult));
                return m3.m_2.a;
            }
        }
    }
}
