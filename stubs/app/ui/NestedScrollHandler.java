// Stand-in for a Compose nested-scroll connection's post-fling step (androidx.compose.ui.input.nestedscroll
// NestedScrollConnection.onPostFling), under its made-up name; StartContinuation holds its suspended state.
package app.ui;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A nested-scroll connection in a chain: after a fling, the velocity it leaves is offered to its parent.
 * Velocities are packed like offsets (x high, y low).
 */
public class NestedScrollHandler {
    /** The connection above this one, or null at the top. */
    public final NestedScrollHandler parent;

    public NestedScrollHandler(NestedScrollHandler parent) {
        this.parent = parent;
    }

    /**
     * onPostFling(consumed, available): hands the velocity that is left to the parent and answers the part
     * of it that was used (a packed velocity, boxed); the top of the chain uses none.
     */
    public Object W(long consumed, long available, r3.d_2 continuation) {
        StartContinuation state;
        if (continuation instanceof StartContinuation && (((StartContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            // Resumed after the parent suspended: the saved velocity is in the continuation.
            state = (StartContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new StartContinuation(this, (t3.c_2) continuation);
        }
        Object result;
        if (state.label == 0) {
            if (parent == null) {
                return 0L;
            }
            state.position = available;
            state.label = 1;
            result = parent.W(consumed, available, state);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(state.result);
            result = state.result;
        }
        return result;
    }
}
