/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer and a changed-flags integer. The constructor used fixes switchIndex. The first stores
 * tab-bar arguments, and invoke renders BroadcastController.TabBar. The second stores option-row
 * arguments, and invoke renders BroadcastController.VoiceOptionRow. The shared fields hold
 * different types in each mode, so each cast in invoke is valid only for the mode that filled
 * them.
 */
package app.ui2;

import java.util.List;

import app.modifier.Modifier2;
import androidx.lifecycle.StateFactory;
import app.runtime.UiComposer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRouteContent implements Function2 {
    public final int switchIndex;
    public final String text;
    public final Object source;
    public final Object list;
    public final Function callback;
    public final boolean flag;

    public ComposeRouteContent(TileSheet tabs, List titles, String billboardTabTitle, boolean e, Function1 onTabClick, int page) {
        this.switchIndex = 0;
        this.source = tabs;
        this.list = titles;
        this.text = billboardTabTitle;
        this.flag = e;
        this.callback = onTabClick;
    }

    public ComposeRouteContent(String title, String page, Modifier2 selectPageStyle, boolean hadRole, Function0 onClick, int modifier) {
        this.switchIndex = 1;
        this.text = title;
        this.source = page;
        this.list = selectPageStyle;
        this.flag = hadRole;
        this.callback = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any index other than 0 takes the option-row branch, so the casts there assume source is
        // a String and list is a Modifier2.
        switch (switchIndex) {
        case 0: {
            UiComposer composer = (UiComposer) obj;
            ((Integer) obj2).getClass();
            // The getClass call above only null-checks the incoming flags; the flags passed on
            // come from a fixed constant instead.
            int flags = StateFactory.changedFlags(49);
            BroadcastController.TabBar(
                (TileSheet) source,
                (List) list,
                text,
                flag,
                (Function1) callback,
                composer,
                flags);
            return Unit.INSTANCE;
        }
        default: {
            UiComposer composer = (UiComposer) obj;
            ((Integer) obj2).getClass();
            int flags = StateFactory.changedFlags(24583);
            BroadcastController.VoiceOptionRow(
                text,
                (String) source,
                (Modifier2) list,
                flag,
                (Function0) callback,
                composer,
                flags);
            return Unit.INSTANCE;
        }
        }
    }
}
