// Stand-in name for androidx.appcompat.widget.DropDownListView (appcompat), over the platform ListView.
package m;

import android.content.Context;
import android.widget.ListView;

/** The list of a drop-down popup. */
public class z_2 extends ListView {
    public z_2(Context context) {
        super(context);
    }
}
