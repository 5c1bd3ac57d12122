package com.evtato.promax2.overlay;

import static com.evtato.promax2.MainActivityTest.click;
import static com.evtato.promax2.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

/** The floating control ball and the quick console actions its panel sends. */
@RunWith(RobolectricTestRunner.class)
public class FloatingControlServiceTest {

    @Test
    public void ballRunsInTheForegroundAndItsPanelSendsQuickActions() {
        // No console page is open here (an earlier test of the JVM may have left one).
        app.autopilot.EosWebController.webView = null;
        FloatingControlService service = Robolectric.buildService(FloatingControlService.class).create().startCommand(0, 1).get();
        ShadowService shadow = shadowOf(service);
        assertEquals(1001, shadow.getLastForegroundNotificationId());
        Notification notification = shadow.getLastForegroundNotification();
        assertEquals("点悬浮球可快捷发放福袋/优惠券/秒杀/商品卡", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        WindowManager windowManager = service.getSystemService(WindowManager.class);
        View ball = service.overlayView;
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews().contains(ball));
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, service.layoutParams.type);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(ball).contains("福袋"));

        // A touch the system cancels before any drag leaves the panel closed.
        int centre = service.getBallSize() / 2;
        ball.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, centre, centre, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, centre, centre, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(ball).contains("福袋"));

        // A tap on the ball without a drag opens the panel and widens the window.
        ball.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, centre, centre, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, centre, centre, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.layoutParams.width > service.getBallSize());
        List<String> texts = texts(ball);
        assertTrue(texts.toString(), texts.containsAll(List.of("福袋", "优惠券", "秒杀", "弹商品卡")));

        // The console is not logged in here, so the action is refused with the console's prompt.
        click(ball, "秒杀");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先到「接中控」完成扫码登录，再发动作", ShadowToast.getTextOfLatestToast());
    }
}
