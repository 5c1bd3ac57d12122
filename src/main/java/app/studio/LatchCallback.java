/*
 * Two-argument callbacks that turn an asynchronous result into a blocking one. Each writes into a
 * shared Ref.ObjectRef and then counts down a CountDownLatch, so a thread waiting on the latch can
 * read state.element afterwards. The kind decides how the (result, error) pair is interpreted.
 */
package app.studio;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class LatchCallback implements Function2 {
    public final int kind;
    public final Ref.ObjectRef state;
    public final CountDownLatch latch;

    public LatchCallback(Ref.ObjectRef state, CountDownLatch latch, int kind) {
        this.kind = kind;
        this.state = state;
        this.latch = latch;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                boolean z = ((Boolean) first).booleanValue();
                String err = (String) second;
                // Kind 0 records only failure. On success the element is left as it was; on
                // failure it receives the error text, or a fixed default text when the error is
                // null.
                if (!z) {
                    Ref.ObjectRef resultHolder = this.state;
                    if (err == null) {
                        err = "生成失败";
                    }
                    resultHolder.element = err;
                }
                // countDown runs on every path of every kind, so a waiter is released even when
                // the call failed.
                this.latch.countDown();
                break;
            case 1:
                NodeStatus st = (NodeStatus) first;
                String err2 = (String) second;
                Intrinsics.checkNotNullParameter(st, "st");
                // Kind 1 stores the status only when no error came with it; a failed status leaves
                // the element unchanged.
                if (err2 == null) {
                    this.state.element = st;
                }
                this.latch.countDown();
                break;
            case 2:
                String text = (String) first;
                String warning = (String) second;
                // Kind 2, and every kind above 3, stores the first argument even when it is null
                // and ignores the second.
                this.state.element = text;
                this.latch.countDown();
                break;
            case 3:
                String audio = (String) first;
                String err3 = (String) second;
                // Kind 3 stores the audio path only on success and otherwise just logs the error,
                // leaving the element as it was.
                if (err3 == null) {
                    this.state.element = audio;
                } else {
                    Log.w("Mainline", "safe-benefit synth err=".concat(err3));
                }
                this.latch.countDown();
                break;
            default:
                String audio2 = (String) first;
                String err4 = (String) second;
                this.state.element = audio2;
                this.latch.countDown();
                break;
        }
        return Unit.INSTANCE;
    }
}
