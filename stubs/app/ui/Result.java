// Made-up name for a library holder whose suspend steps load and update its values under a coroutine lock;
// LoadContinuation and UpdateContinuation hold their suspended state.
package app.ui;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Holds a card and a group; each is put in while the holder's lock is held, so steps run one at a time. */
public class Result {
    public final c0.b_2 lock = new c0.Lock();
    public Card card;
    public Group group;

    /** load(card): takes the lock, puts card in, lets the lock go. */
    public static Object load(Result owner, Card card, r3.d_2 continuation) {
        LoadContinuation state;
        if (continuation instanceof LoadContinuation && (((LoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (LoadContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new LoadContinuation(owner, (t3.c_2) continuation);
        }
        if (state.label == 0) {
            state.lock = owner.lock;
            state.state = card;
            state.label = 1;
            if (state.lock.lock(null, state) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            // Resumed holding the lock: the card waits in the continuation.
            kotlin.ResultKt.throwOnFailure(state.result);
        }
        try {
            state.owner.card = state.state;
        } finally {
            state.lock.unlock(null);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** update(group): takes the lock, puts group in, lets the lock go. */
    public static Object update(Result owner, Group group, r3.d_2 continuation) {
        UpdateContinuation state;
        if (continuation instanceof UpdateContinuation && (((UpdateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (UpdateContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new UpdateContinuation(owner, (t3.c_2) continuation);
        }
        if (state.label == 0) {
            state.state = group;
            state.label = 1;
            if (owner.lock.lock(null, state) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            kotlin.ResultKt.throwOnFailure(state.result);
        }
        try {
            state.owner.group = state.state;
        } finally {
            state.owner.lock.unlock(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
