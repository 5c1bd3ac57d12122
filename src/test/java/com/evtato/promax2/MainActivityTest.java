package com.evtato.promax2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.studio.AppStateStore;
import app.studio.ConsoleState;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: MainActivity shows the root screen, its tabs switch, and the console settings come back;
 * the login form signs in with what is typed into it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheHomeTabAndEachTabShowsItsScreen() {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        app.getSharedPreferences("eos_console", 0).edit().putInt("coupon_count", 7).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(7, ConsoleState.couponCount.get());
        List<String> home = texts(root);
        assertTrue(home.toString(), home.containsAll(List.of("1 · 商品卡 · 自动读取", "点一下，开始开播", "开播", "管理", "工作台")));

        click(root, "管理");
        shadowOf(Looper.getMainLooper()).idle();
        List<String> manage = texts(root);
        assertTrue(manage.toString(), manage.containsAll(List.of("当前账号", "商品池", "拍摄清单")));

        click(root, "工作台");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(root).toString(), texts(root).contains("账号登录"));

        click(root, "开播");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(root).contains("1 · 商品卡 · 自动读取"));
    }

    @After
    public void allowUpdateChecks() {
        app.studio.UpdateChecker.inProgress = false;
    }

    @Test
    public void backClosesTheOpenPanelThenExitsOnASecondQuickPress() {
        // No update is offered at this start: a server stand-in left running by an earlier test would
        // offer its release, and the offer's dialog takes the presses.
        app.studio.UpdateChecker.inProgress = true;
        app.studio.UpdateChecker.pendingUpdate.setValue(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        shadowOf(Looper.getMainLooper()).idle();
        click(root, "1 · 商品卡 · 自动读取");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(root).contains("保存并确认全部商品"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(root).contains("点一下，开始开播"));
        // A dialog takes the press first: the voice list closes and the app stays.
        clickFirst(root, "更换");
        assertTrue(texts(root).contains("选择主播音色"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!texts(root).contains("选择主播音色"));
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再按一次返回退出", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLoginFormSignsInWithTheAccountTypedIntoIt() throws Exception {
        server.StubServer.start().backend.register("form-user", "secret1");
        AppStateStore.resetAll();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        clickFirst(root, "工作台");
        List<EditText> fields = new ArrayList<>();
        fields(root, fields);
        fields.get(0).setText("form-user");
        fields.get(1).setText("secret1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("form-user", fields.get(0).getText().toString());

        clickFirst(root, "登录");
        assertTrue(app.studio.MainlineControllerTest.runUntil(() -> Boolean.TRUE.equals(AppStateStore.loggedIn.getValue()), 20));
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("form-user", "退出登录")));
        AppStateStore.resetAll();
    }

    /** The texts of the visible TextViews under view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Clicks the nearest clickable ancestor of the last TextView that shows text. */
    public static void click(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        click(found.get(found.size() - 1));
    }

    /** Long-presses the nearest long-clickable ancestor of the last TextView that shows text. */
    public static void longClick(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        View view = found.get(found.size() - 1);
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        view.performLongClick();
    }

    /** Clicks the nearest clickable ancestor of the first TextView that shows text, then runs what it posted. */
    static void clickFirst(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        click(found.get(0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Adds the TextViews under view that show text, in order. */
    private static void find(View view, String text, List<View> found) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** Adds the visible EditTexts under view, in order. */
    public static void fields(View view, List<EditText> found) {
        if (view instanceof EditText && view.getVisibility() == View.VISIBLE) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
