package app.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.evtato.promax2.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start-up restores the console settings saved under eos_console, clamped as saved. */
@RunWith(RobolectricTestRunner.class)
public class ConsolePrefsTest {

    @Test
    public void savedSettingsComeBackAndOutOfRangeOnesAreClamped() throws Exception {
        server.StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("eos_console", 0).edit().putBoolean("last_logged_in", true)
                .putString("last_account", "小店").putInt("coupon_minutes", 500).putInt("lottery_total", 0)
                .putString("coupon_id", "c-7").putBoolean("auto_reply_on", false)
                .putString("lottery_plans", "[{\"id\":\"p1\",\"name\":\"冷场包\",\"stage\":0,\"countdownMin\":7}]")
                .commit();

        Robolectric.buildActivity(MainActivity.class).setup();

        assertTrue(ConsoleState.isLoggedIn());
        assertEquals("小店", ConsoleState.getAccount());
        assertEquals("正在恢复中控台登录态…", ConsoleState.statusMessage.getValue());
        assertEquals(60, ConsoleState.couponMinutes.get());
        assertEquals(1, ConsoleState.lotteryTotal.get());
        assertEquals("c-7", ConsoleState.getCouponId());
        // welcome_on was never saved, so it follows auto reply.
        assertFalse((Boolean) ConsoleState.welcomeOn.getValue());
        assertEquals(7, ConsoleState.getActivePlan().countdownMin);
    }
}
