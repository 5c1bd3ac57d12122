/*
 * Runnable that delivers a stored PipelineResult to a two-argument callback. Kinds 0 to 2 pass it
 * with no error; any other kind also passes a timeout message.
 */
package app.studio;

import kotlin.jvm.functions.Function2;

public final class TimeoutNotifier implements Runnable {
    public final int kind;
    public final Function2 target;
    public final PipelineResult result;

    public TimeoutNotifier(Function2 target, PipelineResult result, int kind) {
        this.kind = kind;
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.target.invoke(this.result, null);
                break;
            case 1:
                this.target.invoke(this.result, null);
                break;
            case 2:
                this.target.invoke(this.result, null);
                break;
            default:
                // String concatenation renders 300L as "300", so the message always names that
                // fixed figure whatever time actually passed.
                String err = "主线生成超时（" + 300L + " 秒）";
                this.target.invoke(this.result, err);
                break;
        }
    }
}
