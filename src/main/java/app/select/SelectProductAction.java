package app.select;

import app.studio.ProductItem;
import app.ui2.ProductCacheSaver;

/**
 * A tap on a product tab of the shot list: the product becomes the chosen one and its shot plan is
 * read (ProductCacheSaver.load) in voice; a tap on the chosen tab reads it again.
 */
public final class SelectProductAction implements A3.a {
    public final C0.j0_2 selected;
    public final C0.j0_2 loading;
    public final C0.j0_2 error;
    public final C0.j0_2 plan;
    public final ProductItem product;
    public final String voice;

    public SelectProductAction(C0.j0_2 selected, C0.j0_2 loading, C0.j0_2 error, C0.j0_2 plan, ProductItem product, String voice) {
        this.selected = selected;
        this.loading = loading;
        this.error = error;
        this.plan = plan;
        this.product = product;
        this.voice = voice;
    }

    @Override
    public final Object a() {
        selected.setValue(product.key());
        ProductCacheSaver.load(product, voice, loading, error, plan);
        return m3.m_2.a;
    }
}
