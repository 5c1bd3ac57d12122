/*
 * Reports a failed operation to a two-argument callback with an empty result and a message, on
 * whatever thread or queue runs it. The kind number given to the constructor picks both the empty
 * result and the fallback message used when the exception carries no message. Kinds 0 and 1 pass
 * an empty list, 2 and 6 pass FALSE, 3 to 5 pass null, and any other kind passes a new NodeStatus.
 * Each run() calls the callback once.
 */
package app.studio;

import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;

public final class SyncFailureTask implements Runnable {
    /**
     * Chooses the branch in run(); any value outside 0 to 6 falls to the default case.
     */
    public final int failureKind;
    public final Function2 callback;
    public final Exception failure;

    /**
     * The exception must not be null, since every branch calls getMessage on it.
     */
    public SyncFailureTask(Function2 resultCallback, Exception exc, int i) {
        this.failureKind = i;
        this.callback = resultCallback;
        this.failure = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case hands the callback (empty result, message), where the message is the
        // exception's own message or, when that is null, the case's fixed fallback text.
        switch (this.failureKind) {
            case 0: {
                String message = this.failure.getMessage();
                if (message == null) {
                    message = "同步失败";
                }
                this.callback.invoke(EmptyList.INSTANCE, message);
                return;
            }
            case 1: {
                String message = this.failure.getMessage();
                if (message == null) {
                    message = "同步失败";
                }
                this.callback.invoke(EmptyList.INSTANCE, message);
                return;
            }
            case 2: {
                Function2 resultCallback = this.callback;
                Exception exc = this.failure;
                Boolean bool = Boolean.FALSE;
                String message = exc.getMessage();
                if (message == null) {
                    message = "保存失败";
                }
                resultCallback.invoke(bool, message);
                return;
            }
            case 3: {
                String message = this.failure.getMessage();
                if (message == null) {
                    message = "读取缓存失败";
                }
                this.callback.invoke(null, message);
                return;
            }
            case 4: {
                String message = this.failure.getMessage();
                if (message == null) {
                    message = "实时合成失败";
                }
                this.callback.invoke(null, message);
                return;
            }
            case 5: {
                String message = this.failure.getMessage();
                if (message == null) {
                    message = "渐进产线失败";
                }
                this.callback.invoke(null, message);
                return;
            }
            case 6: {
                Function2 resultCallback2 = this.callback;
                Exception exc2 = this.failure;
                Boolean bool2 = Boolean.FALSE;
                String message2 = exc2.getMessage();
                if (message2 == null) {
                    message2 = "触发生成失败";
                }
                resultCallback2.invoke(bool2, message2);
                return;
            }
            // Any kind other than 0 to 6 ends here and sends a newly built NodeStatus, so the
            // receiver gets a status object rather than null.
            default: {
                NodeStatus nodeStatus = new NodeStatus();
                String message = this.failure.getMessage();
                if (message == null) {
                    message = "节点状态读取失败";
                }
                this.callback.invoke(nodeStatus, message);
                return;
            }
        }
    }
}
