package layout;

import app.ui2.ProductTabItem;

import java.util.ArrayList;

/**
 * The content of the shot list's product row (kind 1): one tab per product (ProductTabItem), the
 * chosen one in the accent colour. The states are the shot list's: the chosen product's key,
 * loading, the error line and the plan; voice is the host voice the plans are read in.
 */
public final class ProductListContent implements A3.c_2 {
    public final ArrayList products;
    public final String voice;
    public final C0.j0_2 selected;
    public final C0.j0_2 loading;
    public final C0.j0_2 error;
    public final C0.j0_2 plan;
    public final int kind;

    public ProductListContent(ArrayList products, String voice, C0.j0_2 selected, C0.j0_2 loading, C0.j0_2 error,
            C0.j0_2 plan, int kind) {
        this.products = products;
        this.voice = voice;
        this.selected = selected;
        this.loading = loading;
        this.error = error;
        this.plan = plan;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope) {
        g0.h_2.p((g0.h_2) scope, products.size(), new ProductTabItem(selected, loading, error, plan, voice, products));
        return m3.m_2.a;
    }
}
