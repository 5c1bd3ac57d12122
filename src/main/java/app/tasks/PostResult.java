package app.tasks;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A failed product sync, told on the main thread with the failure's message: kind 13 a pull
 * (no items, no deleted ids), kind 24 a delete (false).
 */
public final class PostResult implements Runnable {
    public final int kind;
    public final Object callback;
    public final Exception error;

    public PostResult(int kind, Object callback, Exception error) {
        this.kind = kind;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        String message = error.getMessage();
        if (kind == 13) {
            ((Function3<Object, Object, Object, Object>) callback).invoke(CollectionsKt.emptyList(),
                    CollectionsKt.emptyList(), message == null ? "商品同步失败" : message);
        } else {
            ((Function2<Object, Object, Object>) callback).invoke(Boolean.FALSE, message == null ? "删除失败" : message);
        }
    }
}
