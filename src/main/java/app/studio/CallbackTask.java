/*
 * Answers a two-argument callback with a fixed result chosen by kind. Kind 0 reports TRUE with a
 * saved-and-synced message, kinds 1 to 3 report null with a failure message, and any other kind
 * reports TRUE with no message.
 */
package app.studio;

import kotlin.jvm.functions.Function2;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Function2 callback;

    public CallbackTask(int kind, Function2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                callback.invoke(Boolean.TRUE, "商品卡已保存并同步");
                return;
            case 1:
                callback.invoke(null, "缓存未就绪");
                return;
            case 2:
                callback.invoke(null, "应用尚未初始化");
                return;
            case 3:
                callback.invoke(null, "实时合成返回空音频");
                return;
            default:
                callback.invoke(Boolean.TRUE, null);
                return;
        }
    }
}
