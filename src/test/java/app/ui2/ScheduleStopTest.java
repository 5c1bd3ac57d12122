package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The setup card's scheduled stop (定时下播): its switch and lengths set and save the choice; the deadline ends the broadcast. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleStopTest {

    static View find(View view, java.util.function.Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View text(View root, String text) {
        View view = find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void theSwitchShowsTheLengthsAndAChosenLengthIsKept() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        C0.u0_2<Boolean> enabled = C0.u_2.v(false);
        C0.u0_2<Integer> minutes = C0.u_2.v(60);
        ContextHandler onToggle = new ContextHandler(activity, enabled, minutes, 1);
        ContextHandler onMinutes = new ContextHandler(activity, minutes, enabled, 2);
        t1.c0_2 view = new t1.c0_2(activity);
        view.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            BroadcastController.ScheduleStopSection(enabled.getValue(), minutes.getValue(), onToggle, onMinutes,
                    (androidx.compose.runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        assertNull("no lengths while the stop is off", find(view, v -> v instanceof TextView
                && "90分钟".contentEquals(((TextView) v).getText())));

        ((CompoundButton) find(view, v -> v instanceof CompoundButton)).performClick();
        ShadowLooper.idleMainLooper();
        text(view, "90分钟").performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(enabled.getValue());
        assertEquals(90, (int) minutes.getValue());
        assertNotNull(find(view, v -> v instanceof TextView
                && "开播 90 分钟后自动结束直播".contentEquals(((TextView) v).getText())));
        SharedPreferences prefs = activity.getSharedPreferences("pm2_broadcast", 0);
        assertTrue(prefs.getBoolean("auto_stop_enabled", false));
        assertEquals(90, prefs.getInt("auto_stop_minutes", 0));
    }

    static <T> MutableState<T> state(T value) {
        return (MutableState<T>) C0.u_2.v(value);
    }

    @Test
    public void aPassedDeadlineEndsTheBroadcast() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("pm2_broadcast", 0);
        prefs.edit().putBoolean("broadcast_running", true).putLong("auto_stop_at", 1L).commit();
        MutableState<Boolean> autoOn = state(true), inRoom = state(true), open = state(false), running = state(true);
        MutableState<Long> endAt = state(System.currentTimeMillis() - 1), now = state(0L), startedAt = state(1L);
        MutableState<String> status = state("已开播"), corpus = state("x");

        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AutoStopTimerKt.AutoStopTimer(autoOn, endAt, activity, status, inRoom, open, corpus, now,
                        running, startedAt, continuation));

        assertEquals("定时下播时间到，直播已自动结束", status.getValue());
        assertEquals(false, running.getValue());
        assertEquals(false, inRoom.getValue());
        assertEquals(false, autoOn.getValue());
        assertEquals(0L, (long) endAt.getValue());
        assertEquals(false, prefs.getBoolean("broadcast_running", true));
        assertEquals(0L, prefs.getLong("auto_stop_at", -1L));
    }
}
