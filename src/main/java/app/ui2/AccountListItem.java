/*
 * Draws one product row for the index it is given: it reads that ProductItem from items and wraps
 * an ItemCardContent in BroadcastController.card. The inactive flag, selectedIds and context are
 * all passed on to that content.
 */
package app.ui2;

import android.content.Context;

import app.studio.ProductItem;

import java.util.ArrayList;
import java.util.Set;

public final class AccountListItem implements A3.g_2 {
    public final ArrayList items;
    public final Set selectedIds;
    public final Context context;

    public AccountListItem(ArrayList arrayList, Set set, Context context) {
        this.items = arrayList;
        this.selectedIds = set;
        this.context = context;
    }

    @Override
    public final Object e(Object scope, Object index, Object composer, Object changed) {
        g0.d_2 listItemScope = (g0.d_2) scope;
        int intValue = (Integer) index;
        C0.N_2 composerImpl = (C0.N_2) composer;
        int intValue2 = (Integer) changed;
        B3.k_2.e(listItemScope, "$this$items");
        // When bits 0x30 of changed are clear, they get 32 or 16 from d(index), just before the P
        // test decides between drawing and S.
        if ((intValue2 & 0x30) == 0) {
            intValue2 |= composerImpl.d(intValue) ? 32 : 16;
        }
        if (composerImpl.P(intValue2 & 1, (intValue2 & 0x91) != 144)) {
            ProductItem productItem = (ProductItem) this.items.get(intValue);
            String str = productItem.localId;
            Set ids = this.selectedIds;
            // Either condition is enough, so an enabled item whose localId is in selectedIds is
            // inactive, and a disabled item is inactive even when absent from the set.
            boolean inactive = ids.contains(str) || !productItem.enabled;
            BroadcastController.card(M0.l_2.d(1029549072, new ItemCardContent(productItem, inactive, ids, this.context), composerImpl),
                    composerImpl, 6);
        } else {
            composerImpl.S();
        }
        return m3.m_2.a;
    }
}
