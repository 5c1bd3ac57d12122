package app.studio;

/**
 * Hands the prompter the line the studio's mainline is speaking now and the one after it, as
 * snapshot states a screen can show.
 */
public final class WebViewBridge {
    /** The line now spoken. */
    public static final C0.u0_2<String> subtitle = C0.u_2.v("");
    /** The line after it, "" at the end of a round. */
    public static final C0.u0_2<String> nextSubtitle = C0.u_2.v("");

    private WebViewBridge() {
    }

    public static void pushSubtitle(String text, String next) {
        subtitle.setValue(text);
        nextSubtitle.setValue(next);
    }
}
