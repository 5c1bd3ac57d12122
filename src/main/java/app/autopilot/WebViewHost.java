package app.autopilot;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Shows the console WebView on screen for as long as it is attached (the QR login needs the user
 * to see the page): on attach it moves the WebView in from the off-screen overlay, on detach it
 * gives it back, so the page keeps loading in the background.
 */
public final class WebViewHost extends FrameLayout {
    public WebViewHost(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        WebView web = EosWebController.webView;
        if (web != null && web.getParent() != this) {
            detach(web);
            addView(web, new LayoutParams(-1, -1));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        WebView web = EosWebController.webView;
        if (web != null && web.getParent() == this) {
            removeView(web);
            FrameLayout overlay = EosWebController.overlayView;
            if (overlay != null) {
                overlay.addView(web, -1, -1);
            }
        }
        super.onDetachedFromWindow();
    }

    private static void detach(WebView web) {
        if (web.getParent() instanceof ViewGroup) {
            ((ViewGroup) web.getParent()).removeView(web);
        }
    }
}
