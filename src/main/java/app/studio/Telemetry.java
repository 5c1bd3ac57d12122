/*
 * Routes message text through the shared Telemetry instance. sendMessage rejects a null text
 * through Kotlin's check and hands the text to dispatchMessage, which walks the static queue. Both
 * methods are synchronized on the instance, so calls through it run one at a time. An empty queue
 * makes dispatch return with no effect.
 */
package app.studio;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Telemetry {

    public static final Telemetry instance = new Telemetry();

    public static final ArrayDeque queue;

    static {
        new CopyOnWriteArrayList<>();
        queue = new ArrayDeque<>();
        new ArrayDeque<>();
        new AtomicInteger(0);
    }

    public final synchronized void sendMessage(String text, String fulfillmentId, boolean silent) {
        Intrinsics.checkNotNullParameter(text, "text");
        dispatchMessage(text);
    }

    /** 队列中的元素在此无可用类型：队列非空时总会抛出异常。 */
    public final synchronized void dispatchMessage(String text) {
        StringsKt.take(StringsKt.trim(text).toString(), 60);
        Iterator iterator = queue.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        if (!iterator.hasNext()) return;
        if (iterator.next() == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
