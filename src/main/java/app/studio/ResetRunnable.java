/*
 * Sets MainlineController.loading to false when run, but only if the stored value still equals
 * requestSeq, so resets from older requests are ignored.
 */
package app.studio;

public final class ResetRunnable implements Runnable {
    public final int mode;

    public ResetRunnable(int value) {
        this.mode = value;
    }

    @Override
    public final void run() {
        if (mode == MainlineController.requestSeq) {
            Boolean value = Boolean.FALSE;
            MainlineController.loading.setValue(value);
        }
    }
}
