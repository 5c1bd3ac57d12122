/*
 * Completion step after a warm or opening clip. It cancels the opening task, restores
 * MainlineController.position from savedPosition, clears fillerPlaying and hands control to
 * onInteractionDone. The constructor used decides the kind: kind 1 still cancels the opening task
 * for a stale or inactive session but skips the rest.
 */
package app.studio;

import android.content.Context;
import android.util.Log;

public final class WarmCompleteTask implements Runnable {
    public final int kind;
    public final int requestId;
    public final Context context;
    public final String tag;

    /**
     * The argument order (Context, String, int) selects kind 0, while (int, Context, String)
     * selects kind 1.
     */
    public WarmCompleteTask(Context context, String tag, int requestId) {
        this.kind = 0;
        this.context = context;
        this.tag = tag;
        this.requestId = requestId;
    }

    public WarmCompleteTask(int requestId, Context context, String tag) {
        this.kind = 1;
        this.requestId = requestId;
        this.context = context;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 restores position and clears fillerPlaying without checking the session.
            case 0:
                Context ctx2 = this.context;
                String str = this.tag;
                int requestId = this.requestId;
                MainlineController mainlineController = MainlineController.INSTANCE;
                // cancelOpeningTask is called before any state is restored.
                MainlineController.cancelOpeningTask();
                Log.i("Mainline", "warm complete -> drain/playNext pos=" + MainlineController.position + " resume=" + MainlineController.savedPosition);
                // Only position is restored here; productIndex and round keep their current
                // values.
                MainlineController.position = MainlineController.savedPosition;
                MainlineController.fillerPlaying = false;
                mainlineController.onInteractionDone(requestId, ctx2, str);
                break;
            default:
                int requestId2 = this.requestId;
                Context context2 = this.context;
                String str2 = this.tag;
                MainlineController mainlineController2 = MainlineController.INSTANCE;
                // Cancelling happens before the session check, so it applies to stale sessions as
                // well.
                MainlineController.cancelOpeningTask();
                // A stale or inactive session leaves position and fillerPlaying unchanged and
                // simply leaves the switch.
                if (requestId2 == MainlineController.session && MainlineController.active) {
                    Log.i("Mainline", "opening complete -> drain/playNext pos=" + MainlineController.position + " resume=" + MainlineController.savedPosition);
                    MainlineController.position = MainlineController.savedPosition;
                    MainlineController.fillerPlaying = false;
                    mainlineController2.onInteractionDone(requestId2, context2, str2);
                    break;
                }
        }
    }
}
