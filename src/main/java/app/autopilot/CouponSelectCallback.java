package app.autopilot;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.studio.DispatchRunnable;

/**
 * The WebViewClient of the console WebView (EosWebController.createWebView): pages load inside the
 * WebView, links that leave the web (app schemes) are refused, loads and load errors go to the run
 * log, and a lost renderer raises the "render" alert and has the WebView rebuilt
 * (DispatchRunnable kind 12).
 */
public final class CouponSelectCallback extends WebViewClient {
    public final int kind;

    public CouponSelectCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        // http(s) stays in the WebView; an app link would leave the console, so it is dropped.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        EosWebController.appendLog("拦截外部跳转：" + request.getUrl());
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        EosWebController.appendLog("加载页面 " + url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        EosWebController.appendLog("页面已加载 " + url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failed images and scripts of a loaded page are left alone; only the page itself counts.
        if (request.isForMainFrame()) {
            EosWebController.appendLog("页面加载失败：" + error.getDescription() + " " + request.getUrl());
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        EosWebController.raiseAlert("render", "中控台页面崩溃", "页面渲染进程退出，正在自动重建并重新加载中控台。");
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(12));
        return true;
    }
}
