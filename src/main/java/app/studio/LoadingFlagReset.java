/*
 * Runnable that sets MainlineController.loadingState to false. It does so only if the captured
 * request and session ids still equal the controller's current requestSeq and session and the
 * controller is active. Both kinds behave identically.
 */
package app.studio;

public final class LoadingFlagReset implements Runnable {
    public final int kind;
    public final int requestId;
    public final int sessionId;

    public LoadingFlagReset(int requestId, int sessionId, int kind) {
        this.kind = kind;
        this.requestId = requestId;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                int requestId = this.requestId;
                int sessionId = this.sessionId;
                // A task from an earlier request or session does nothing, so it cannot clear the
                // loading flag of a newer request. For example, requestId 3 while requestSeq is
                // already 4 leaves the flag set.
                if (requestId == MainlineController.requestSeq && sessionId == MainlineController.session && MainlineController.active) {
                    MainlineController.loadingState.setValue(Boolean.FALSE);
                }
                break;
            default:
                int requestId2 = this.requestId;
                int sessionId2 = this.sessionId;
                if (requestId2 == MainlineController.requestSeq && sessionId2 == MainlineController.session && MainlineController.active) {
                    MainlineController.loadingState.setValue(Boolean.FALSE);
                }
                break;
        }
    }
}
