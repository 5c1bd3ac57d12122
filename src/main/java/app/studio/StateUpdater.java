/*
 * Runnable that shows a text in both MainlineController.statusText and subtitleText. It does so
 * only while its captured request and session ids match the controller's current requestSeq and
 * session and the controller is active. Both kinds behave identically.
 */
package app.studio;

public final class StateUpdater implements Runnable {
    public final int kind;
    public final int requestId;
    public final int sessionId;
    public final String text;

    public StateUpdater(int requestId, int sessionId, int kind, String text) {
        this.kind = kind;
        this.requestId = requestId;
        this.sessionId = sessionId;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                int requestId = this.requestId;
                int sessionId = this.sessionId;
                String str = this.text;
                // Mismatched ids make the task do nothing, so a late status from an old request
                // never overwrites the current one. statusText is always set before subtitleText.
                if (requestId == MainlineController.requestSeq && sessionId == MainlineController.session && MainlineController.active) {
                    MainlineController.statusText.setValue(str);
                    MainlineController.subtitleText.setValue(str);
                }
                break;
            default:
                int requestId2 = this.requestId;
                int sessionId2 = this.sessionId;
                String str2 = this.text;
                if (requestId2 == MainlineController.requestSeq && sessionId2 == MainlineController.session && MainlineController.active) {
                    MainlineController.statusText.setValue(str2);
                    MainlineController.subtitleText.setValue(str2);
                }
                break;
        }
    }
}
