/*
 * Runnable that reports a fixed failure message to a DebugPanelContent callback, with a null first
 * argument. Kind 0 and kind 1 each send their own message, and every other kind sends a third.
 */
package app.studio;

import app.ui.DebugPanelContent;

public final class ErrorNotifier implements Runnable {
    public final int kind;
    public final DebugPanelContent callback;

    public ErrorNotifier(DebugPanelContent callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.callback.invoke(null, "这条音色缺少 voice_id，不能试听");
                break;
            case 1:
                this.callback.invoke(null, "应用尚未初始化");
                break;
            default:
                this.callback.invoke(null, "试听样本为空");
                break;
        }
    }
}
