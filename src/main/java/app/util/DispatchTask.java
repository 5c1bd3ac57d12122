/*
 * Runs one of many unrelated actions, picked by the int kind given at construction, against an
 * untyped target that each branch casts to the type it needs. Kind 2 drains a ProductCard queue
 * one task at a time. Kind 6 is a repeating monitor that injects a page-probe script, checks
 * connectivity, raises or clears alerts and polls danmu processing. Kind 7 moves a list by one
 * auto-scroll frame. Both kinds 6 and 7 re-post the task itself, so they repeat until not
 * re-posted. The other kinds cancel, clear, release or replay state on their target.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.y_2;

import views.ViewHelper;

import app.studio.ConsoleState;

import app.autopilot.DanmuProcessor;
import app.autopilot.EosWebController;

import java.lang.reflect.Field;

import widget.Group;
import widget.OverflowPresenter;

import platform.RenderContext;

import app.scroll.AutoScrollTouchListener;
import app.scroll.ScrollState;

import kotlin.ResultKt;

import concurrent.CancellableFuture;

import androidx.lifecycle.DrawScope;
import core.ResourceOwner;

import futures.ClearableHolder;
import futures.ResultFuture;

import logging.StreamCloser;

import resources.Releasable;

import results.ResultHelper;

/** Runnable whose action is selected by {@code kind}. */
public final class DispatchTask implements java.lang.Runnable {

    /**
     * Selects the branch in run(); any value other than 0 through 10 falls to the default branch,
     * which treats target as a RenderContext.
     */
    public final int kind;
    /**
     * Each branch casts this to its own expected type, so a kind and target that don't match fail
     * with a ClassCastException only when run() executes.
     */
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 8, so run() will fetch the future's result and release it; owner is not kept.
     */
    public DispatchTask(ResourceOwner owner, ResultFuture future) {
        this.kind = 8;
        this.target = future;
    }

    /**
     * Repeatedly takes and runs tasks from the ProductCard's queue until the queue is empty; tasks
     * run outside the lock, so the queue can still be used while one runs.
     */
    public void drainQueue() {
        boolean firstPass = true;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable poll;
                synchronized (((ProductCard) this.target).queue) {
                    // Only the first pass checks and claims the state, inside the queue lock, so
                    // of two drains started together one returns at once and the other runs every
                    // queued task.
                    if (firstPass) {
                        ProductCard card = (ProductCard) this.target;
                        // Another drain is already in progress
                        if (card.state == 4) {
                            return;
                        }
                        card.runCount++;
                        card.state = 4;
                        firstPass = false;
                    }
                    poll = (Runnable) ((ProductCard) this.target).queue.poll();
                    // The empty check and the reset to state 1 happen in one locked step, so no
                    // other thread holding the lock can see the queue empty while the state still
                    // reads 4.
                    if (poll == null) {
                        ((ProductCard) this.target).state = 1;
                        return;
                    }
                }
                // Clears the thread's interrupt flag before each task, so an interrupt from one
                // task does not reach the next; the finally block restores it once the drain ends.
                interrupted |= Thread.interrupted();
                try {
                    poll.run();
                } catch (RuntimeException e) {
                    // A RuntimeException from one task is logged and the drain moves on; an Error
                    // escapes to case 2 of run().
                    StreamCloser.log("SequentialExecutor", "Exception while executing runnable " + poll, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                // Kind 0: getAndSet(null) takes the task's completer atomically; if it was still
                // there, the task had not run, so its posted callback is pulled from the handler,
                // and if it was already null nothing is removed.
                ScheduledCallableTask task = (ScheduledCallableTask)((DrawScope)this.target).task;
                if (task.completerRef.getAndSet(null) != null) {
                    ((Handler)((DrawScope)this.target).handler).removeCallbacks((ScheduledCallableTask)((DrawScope)this.target).task);
                }
                break;
            case 1:
                ((Runnable)target).run();
                break;
            case 2:
            {
                try {
                    // An Error leaves the state at 4, so it is reset to 1 under the lock before
                    // rethrowing; otherwise no later drain could start.
                    drainQueue();
                } catch (Error e) {
                    synchronized (((ProductCard) this.target).queue) {
                        ((ProductCard) this.target).state = 1;
                    }
                    throw e;
                }
            }
                break;
            case 3:
                ((CancellableFuture)this.target).cancel(true);
                break;
            case 4:
                ((ClearableHolder)this.target).second = null;
                ((ClearableHolder)this.target).first = null;
                break;
            case 5:
            {
                Object pending;
                // Kind 5: swaps the held value f for y_2.k under the lock on a_2, then passes the
                // old value to g outside the lock, so g never runs while that lock is held.
                synchronized (((y_2) this.target).a_2) {
                    pending = ((y_2) this.target).f;
                    ((y_2) this.target).f = y_2.k;
                }
                ((y_2) this.target).g(pending);
            }
                break;
            case 6:
                WebView web = EosWebController.webView;
                if (web != null) {
                    StringBuilder sb = new StringBuilder();
                    // The script reads the page text and URL, derives login, QR, console and live
                    // flags, counts comment and card elements, pulls an account name by regex, and
                    // sends it all as JSON through EosBridge.report; any script exception is
                    // reported as an err field instead.
                    sb.append("\n(function(){\n  try{\n    var txt = document.body ? (document.body.innerText || '') : '';\n");
                    sb.append("    var url = location.href || '';\n");
                    sb.append("    var hasLoginWord = /").append("\u626b\u7801|\u4e8c\u7ef4\u7801|\u8bf7\u4f7f\u7528\u6296\u97f3|\u626b\u7801\u767b\u5f55").append("/.test(txt);\n");
                    sb.append("    var urlLogin = /(login|passport|qr|auth|signin)/i.test(url);\n");
                    sb.append("    var consoleMark = /").append("\u76f4\u64ad\u590d\u76d8|\u5f00\u64ad\u767b\u8bb0|\u76f4\u64ad\u8ba1\u5212").append("/.test(txt);\n");
                    sb.append("    var qrImg = document.querySelector('img[src*=\"qrcode\"],img[src*=\"qr\"],img[class*=\"qrcode\"],img[class*=\"qr\"]')\n      || (hasLoginWord && document.querySelector('img[src*=\"data:image\"]'));\n");
                    // The QR flag is set by a matching image, or by login words with no console
                    // marker; the console marker alone suppresses the text-based login guess.
                    sb.append("    var qr = !!qrImg || (hasLoginWord && !consoleMark);\n");
                    sb.append("    var loginPage = urlLogin || (hasLoginWord && !consoleMark);\n");
                    sb.append("    var acc = '';\n");
                    sb.append("    var m = txt.match(/").append("\u6d88\u606f\\s*([^\\s]{1,40}?)\\s*\u9996\u9875").append("/);\n");
                    sb.append("    if (m) acc = m[1];\n");
                    sb.append("    var o = {\n      url: url,\n      qr: qr,\n      account: acc,\n");
                    sb.append("      cmt: document.querySelectorAll('[class*=\"comment-wrap-\"]').length,\n");
                    sb.append("      card: document.querySelectorAll('#live-card-list').length,\n");
                    sb.append("      onLive: /").append("\u76f4\u64ad\u4e2d|\u6b63\u5728\u76f4\u64ad").append("/.test(txt),\n");
                    sb.append("      console: consoleMark,\n      loginPage: loginPage\n    };\n");
                    sb.append("    EosBridge.report(JSON.stringify(o));\n");
                    sb.append("  }catch(e){ EosBridge.report(JSON.stringify({err: String(e && e.message || e)})); }\n})();\n");
                    // The callback is null, so the result is ignored; results come back only
                    // through the bridge.
                    web.evaluateJavascript(sb.toString(), null);
                }
                // net stays false when the active network or its capabilities are null, which
                // leads to the net alert below.
                boolean net = false;
                ConnectivityManager connectivityManager = null;
                checkNetwork: {
                    Object networkValue;
                    try {
                        Object systemService;
                        Context context = EosWebController.appContext;
                        if (context != null) {
                            systemService = context.getSystemService("connectivity");
                        } else {
                            systemService = null;
                        }
                        if (systemService instanceof ConnectivityManager) {
                            connectivityManager = (ConnectivityManager) systemService;
                        }
                        // Without a ConnectivityManager the network is assumed to be up
                        if (connectivityManager == null) {
                            net = true;
                            break checkNetwork;
                        }
                        Network active = connectivityManager.getActiveNetwork();
                        if (active == null) {
                            break checkNetwork;
                        }
                        android.net.NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(active);
                        if (caps == null) {
                            break checkNetwork;
                        }
                        // Both capabilities 12 and 16 are needed; having either one alone leaves
                        // net false.
                        if (caps.hasCapability(12) && caps.hasCapability(16)) {
                            net = true;
                        }
                        networkValue = net;
                    } catch (Throwable th) {
                        networkValue = ResultKt.createFailure(th);
                    }
                    // If reading connectivity threw, the error is logged and the network is
                    // treated as up, so a failed read never raises the net alert.
                    Throwable ne = ResultHelper.exceptionOrNull(networkValue);
                    if (ne != null) {
                        WebView web2 = EosWebController.webView;
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append("!! ").append("\u7f51\u7edc\u72b6\u6001\u8bfb\u53d6\u5931\u8d25\uff08\u672c\u6b21\u4e0d\u62a5\u8b66\uff09").append("\uff1a");
                        sb4.append(ne);
                        EosWebController.appendLog(sb4.toString());
                        networkValue = Boolean.TRUE;
                    }
                    net = (Boolean) networkValue;
                }
                // The "net" alert is raised or cleared on every tick, so it follows the latest
                // reading.
                if (!net) {
                    EosWebController.raiseAlert("net", "\u7f51\u7edc\u5df2\u65ad", "\u4e2d\u63a7\u53f0\u52a8\u4f5c\u5168\u90e8\u53d1\u4e0d\u51fa\u53bb\uff0c\u73b0\u5728\u662f\u7a7a\u8f6c\u3002\u8bf7\u7acb\u523b\u6062\u590d\u7f51\u7edc\u3002");
                } else {
                    EosWebController.clearAlert("net");
                    if (ConsoleState.isLoggedIn()) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // A startTime of 0 means unset: the first logged-in tick with network only
                        // records the time. Later ticks measure from it, e.g. 95000 ms after it,
                        // silence is 95000, which reaches the 90000 threshold, so the probe alert
                        // reports 95 seconds.
                        if (EosWebController.startTime == 0L) {
                            EosWebController.startTime = elapsedRealtime;
                        } else {
                            long silence = elapsedRealtime - EosWebController.startTime;
                            if (silence >= 90000L) {
                                EosWebController.raiseAlert("probe", "\u4e2d\u63a7\u53f0\u5931\u8054", "\u5df2 " + (silence / 1000) + " \u79d2\u8bfb\u4e0d\u5230\u4e2d\u63a7\u53f0\u9875\u9762\u72b6\u6001\uff0c\u81ea\u52a8\u53d1\u653e\u6b63\u5728\u505c\u6446\u3002\u8bf7\u68c0\u67e5\u7f51\u7edc\u4e0e\u9875\u9762\u3002");
                            }
                        }
                    }
                }
                // Runs on every tick whatever the network and login state.
                DanmuProcessor.pollAndProcess();
                ((Handler)this.target).postDelayed(this, 3000L);
                break;
            case 7:
            {
                AutoScrollTouchListener listener = (AutoScrollTouchListener) this.target;
                // Kind 7 runs once per animation frame while runActive is true; clearing it ends
                // the loop because nothing is re-posted.
                if (listener.runActive) {
                    boolean needsReset = listener.pendingRun;
                    ScrollState state = listener.state;
                    // On the first frame after a request, the ScrollState restarts: start and
                    // delay times set to now, stopTime -1 so no stop is pending, blend weight 0.5.
                    if (needsReset) {
                        listener.pendingRun = false;
                        long start = state.startTime = AnimationUtils.currentAnimationTimeMillis();
                        state.stopTime = -1L;
                        state.delayTime = start;
                        state.blendWeight = 0.5F;
                    }
                    // Stops when a set stop time plus currentDuration has passed, or when the list
                    // cannot scroll further.
                    if (state.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > state.stopTime + state.currentDuration
                            || !listener.canScrollFurther()) {
                        listener.runActive = false;
                    } else {
                        boolean touching = listener.touching;
                        View view = listener.targetView;
                        // The first scrolling frame while a touch is held sends the view a cancel
                        // event (action 3) at the current uptime, so the view's own touch handling
                        // stops.
                        if (touching) {
                            listener.touching = false;
                            long l = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(l, l, 3, 0.0F, 0.0F, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A delayTime of 0 means the state was never started, since the reset
                        // above always sets it to the current time.
                        if (state.delayTime == 0L) {
                            throw new RuntimeException(
                                    "Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float p = state.interpolate(now);
                        long elapsed = now - state.delayTime;
                        state.delayTime = now;
                        // The factor 4p-4p² is 0 at p of 0 or 1 and peaks at 1 when p is 0.5; e.g.
                        // 16 ms elapsed, p 0.5 and relativeY 10 give 160 pixels, truncated toward
                        // zero.
                        int delta = (int) (elapsed * (p * 4.0F + -4.0F * p * p) * state.relativeY);
                        listener.listView.scrollListBy(delta);
                        Field field = ViewHelper.reflectedField;
                        // Schedules this task for the next animation frame, continuing the scroll.
                        view.postOnAnimation(this);
                    }
                }
            }
                break;
            case 8:
                // Kind 8: get() blocks until the future completes; any Throwable from get or
                // release is wrapped by createFailure and dropped, so run() never throws here.
                ResultFuture resultFuture = (ResultFuture)this.target;
                try {
                    ((Releasable)resultFuture.get()).release();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                break;
            case 9:
                ((Group)this.target).pendingRunnable = null;
                ((Group)this.target).drawableStateChanged();
                break;
            case 10:
                // Kind 10: opens the overflow menu only when both the menu view and its presenter
                // exist; otherwise it does nothing.
                ActionMenuView actionMenuView = ((Toolbar)this.target).K;
                if (actionMenuView != null) {
                    OverflowPresenter menu = ((ActionMenuView)actionMenuView).f0;
                    if (menu != null) {
                        ((OverflowPresenter)menu).showOverflowMenu();
                    }
                }
                break;
            default:
                // Removes any other queued run of this task first. It then replays the last motion
                // event unless its action was 10 or 1: actions 7 and 9 replay as 7, all others as
                // 2, stamped with lastEventTime.
                RenderContext renderContext = (RenderContext)this.target;
                renderContext.removeCallbacks(this);
                if (renderContext.previousMotionEvent != null) {
                    int actionMasked = renderContext.previousMotionEvent.getActionMasked();
                    if (actionMasked != 10 && actionMasked != 1) {
                        int i =
                                actionMasked != 7 && actionMasked != 9 ? 2 : 7;
                        ((RenderContext)this.target).sendSimulatedEvent(renderContext.previousMotionEvent, i, ((RenderContext)this.target).lastEventTime, false);
                        break;
                    }

                }
                break;
        }
    }
}
