package components;

import app.studio.ProductItem;

/**
 * The app's click lambdas under this name (an R8 lambda group). Kind 11 is the product edit sheet's
 * enable toggle: it hands onUpdate the product with enabled flipped and every other field kept.
 */
public final class ClickAction implements A3.a {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onUpdate;
    public final ProductItem product;

    public ClickAction(int kind, kotlin.jvm.functions.Function1 onUpdate, ProductItem product) {
        this.kind = kind;
        this.onUpdate = onUpdate;
        this.product = product;
    }

    @Override
    public Object a() {
        // The mask keeps name (2), price (8), confirmed (0x40), sold (0x800) and source (0x2000).
        onUpdate.invoke(ProductItem.copy(product, null, null, !product.enabled, null, null, 0x284A));
        return m3.m_2.a;
    }
}
