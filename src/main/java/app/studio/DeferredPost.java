package app.studio;

import android.content.Context;
import android.os.Handler;

/**
 * a() does not do the reset itself. It posts a ResetAndReplyTask to MainlineController's main
 * handler and returns at once, so the work runs later on that handler.
 */
public final class DeferredPost implements A3.a {
    public final String title;
    public final Context context;
    public final String text;
    public final int mode;

    public DeferredPost(String title, Context context, String text, int mode) {
        this.title = title;
        this.context = context;
        this.text = text;
        this.mode = mode;
    }

    @Override
    public final Object a() {
        Handler handler = MainlineController.mainHandler;
        int i = this.mode;
        String str = this.text;
        handler.post(new ResetAndReplyTask(this.title, this.context, str, i));
        return m3.m_2.a;
    }
}
