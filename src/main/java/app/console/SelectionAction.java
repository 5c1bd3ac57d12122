package app.console;

import android.content.Context;

import app.studio.AppStateStore;
import app.studio.DensityHelper;
import app.studio.ProductItem;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The store switch of a product card (本店在售 / 本店停用, kind 4): on, the product sells in this
 * store and leaves the disabled set; off, it joins it. The set is kept in AppStateStore and saved
 * under "disabled_products" in the account's preferences, comma-separated, as the workbench
 * restores it.
 */
public final class SelectionAction implements A3.c_2 {
    public final Set disabled;
    public final ProductItem product;
    public final Context context;
    public final int kind;

    public SelectionAction(Set disabled, ProductItem product, Context context, int kind) {
        this.disabled = disabled;
        this.product = product;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object i(Object checked) {
        // The current set is read from the store, so two quick flips both count.
        Object current = AppStateStore.disabledProducts.getValue();
        LinkedHashSet<String> next = new LinkedHashSet<>(current instanceof Set ? (Set<String>) current : (Set<String>) disabled);
        if ((Boolean) checked) {
            next.remove(product.localId);
        } else {
            next.add(product.localId);
        }
        AppStateStore.disabledProducts.setValue(next);
        context.getSharedPreferences(DensityHelper.PREFS, Context.MODE_PRIVATE).edit()
                .putString("disabled_products", String.join(",", next)).apply();
        return m3.m_2.a;
    }
}
