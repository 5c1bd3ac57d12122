package app.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A context menu item, composed by the first commit's item renderer in a ComposeView, is a clickable row. */
@RunWith(RobolectricTestRunner.class)
public class ContextMenuItemTest {

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void itemShowsItsLabelAndAClickRunsItsAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        C0.u0_2<Integer> copies = C0.u_2.v(0);
        ContextMenuColors colors = new ContextMenuColors(0L, Z0.t_2.pack(0xFF000000), 0L, 0L, 0L);
        t1.c0_2 view = new t1.c0_2(activity);
        view.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) ->
                MenuComposables.labelContent.invoke("复制 " + copies.getValue(), true, colors, null,
                        (kotlin.jvm.functions.Function0<Object>) () -> {
                            copies.setValue(copies.getValue() + 1);
                            return null;
                        }, composer, 0));
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();

        View row = find(view, "复制 0");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, (int) copies.getValue());
        assertNotNull(find(view, "复制 1"));
    }
}
