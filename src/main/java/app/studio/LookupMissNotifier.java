/*
 * Runnable that reports a lookup miss to a LookupCallback as a null result plus a fixed error
 * message. Kind 0 sends one message and any other kind sends the other.
 */
package app.studio;

public final class LookupMissNotifier implements Runnable {
    public final int kind;
    public final LookupCallback callback;

    public LookupMissNotifier(LookupCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.callback.invoke(null, "连锁库里还没有这个品的台词");
                break;
            default:
                this.callback.invoke(null, "连锁库台词为空");
                break;
        }
    }
}
