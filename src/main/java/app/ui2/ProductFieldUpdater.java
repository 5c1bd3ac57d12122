package app.ui2;

import app.studio.ProductItem;

import kotlin.jvm.functions.Function1;

/**
 * A text field of the product edit sheet (编辑商品卡): the typed text replaces one field of the
 * product, and the changed copy goes to onUpdate. field 0 is the name, 1 the details (the spec),
 * 2 the notes (the price). An edited card counts as confirmed, as ProductItem.copy makes it.
 */
public final class ProductFieldUpdater implements Function1 {
    public final Function1 onUpdate;
    public final ProductItem product;
    public final int field;

    public ProductFieldUpdater(Function1 onUpdate, ProductItem product, int field) {
        this.onUpdate = onUpdate;
        this.product = product;
        this.field = field;
    }

    @Override
    public final Object invoke(Object text) {
        String value = (String) text;
        ProductItem p = product;
        ProductItem changed = new ProductItem(p.localId, field == 0 ? value : p.name, p.linkNo, field == 2 ? value : p.price,
                p.listPrice, p.salePrice, true, p.enabled, p.ordinal, p.brand, p.category, p.sold,
                field == 1 ? value : p.spec, p.source);
        onUpdate.invoke(changed);
        return kotlin.Unit.INSTANCE;
    }
}
