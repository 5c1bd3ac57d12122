/*
 * Runnable that passes a stored text to a two-argument callback when run, for example after being
 * posted to a handler.
 */
package app.studio;

import kotlin.jvm.functions.Function2;

public final class CallbackNotifier implements Runnable {
    public final int kind;
    public final Function2 callback;
    public final String text;

    public CallbackNotifier(int kind, Function2 callback, String text) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.callback.invoke(null, this.text);
                break;
            case 1:
                this.callback.invoke(null, this.text);
                break;
            // Kinds 0 and 1 pass the text as the second argument, after a null first argument. Any
            // other kind passes it as the first argument instead.
            default:
                this.callback.invoke(this.text, null);
                break;
        }
    }
}
