// Stand-in for androidx.appcompat.widget.Toolbar (appcompat, an Android library that no registry
// serves as a jar), handing on to the platform Toolbar; K = its menu view.
package androidx.appcompat.widget;

import android.content.Context;

/** A toolbar whose action menu view K is the appcompat one. */
public class Toolbar extends android.widget.Toolbar {
    public ActionMenuView K;

    public Toolbar(Context context) {
        super(context);
    }
}
