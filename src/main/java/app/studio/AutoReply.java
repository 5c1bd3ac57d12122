/*
 * Runs one of four reactions to a boolean, chosen by kind and applied to target, which must have
 * the type that kind expects or the cast throws ClassCastException. Kind 0 passes the flag to a
 * callback. Kind 1 forwards a product toggle to MainlineController. Kind 2 records a camera's
 * resuming state. Any other kind switches an InteropControl on or off.
 */
package app.studio;

import camera.CameraSession;
import camera.ControlImpl;
import chain.ChainedFuture;
import common.IndexedLambda;
import concurrency.ResultCompleter;
import errors.CancelledOperationException;
import kotlin.jvm.functions.Function1;
import futures.DensityHelper;
import interop.InteropControl;

public final class AutoReply implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public AutoReply(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((Function1) target).invoke(flag);
                return;
            case 1:
                ProductItem p = (ProductItem) target;
                boolean on = flag;
                // When the controller is not active the toggle is dropped, and nothing is queued
                // for later.
                if (MainlineController.active) {
                    MainlineController.probeProduct(p, on);
                }
                return;
            case 2:
                final CameraSession camera = (CameraSession) target;
                boolean resuming = flag;
                camera.activeResuming = resuming;
                // A reopen is tried only when resuming while the session is in state 4; in any
                // other state only the flag is recorded.
                if (resuming && camera.state == 4) {
                    camera.tryForceOpen(false);
                }
                return;
            default:
                final InteropControl control = (InteropControl) target;
                boolean z = flag;
                // Setting the same value again does nothing, so a repeated activation cannot
                // schedule a second update or fail the completer twice.
                if (control.active != z) {
                    control.active = z;
                    if (z) {
                        if (control.pendingUpdate) {
                            final ControlImpl controlImpl = control.cameraControl;
                            ChainedFuture.from(DensityHelper.toFuture(new IndexedLambda(9, controlImpl)))
                                    .addListener(new DispatchTask2(23, control), control.executor);
                            // The flag is cleared right after scheduling, so the pending update
                            // runs once per activation.
                            control.pendingUpdate = false;
                        }
                    } else {
                        final CancelledOperationException error =
                                new CancelledOperationException("The camera control has became inactive.");
                        final ResultCompleter completer = control.completer;
                        // Going inactive fails any waiting completer with a cancellation and then
                        // drops it, so a later deactivation finds null and skips this step.
                        if (completer != null) {
                            completer.setException(error);
                            control.completer = null;
                        }
                    }
                }
                return;
        }
    }
}
