/*
 * Runnable that publishes its stored fraction to UpdateChecker.progress when run.
 */
package app.studio;

import android.os.Handler;

public final class ProgressUpdateTask implements Runnable {
    public final float fraction;

    public ProgressUpdateTask(float f) {
        this.fraction = f;
    }

    @Override
    public final void run() {
        Handler handler = UpdateChecker.mainHandler;
        // The float is boxed to fit the observable holder.
        UpdateChecker.progress.setValue(Float.valueOf(this.fraction));
    }
}
