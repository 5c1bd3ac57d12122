package app.saveable;

import app.studio.ProductItem;
import app.ui2.ProductCacheSaver;

import java.util.ArrayList;

/**
 * 重新读取 on the shot list's error card: reads the chosen product's shot plan again
 * (ProductCacheSaver.load), in the voice the list was opened with.
 */
public final class SaveableCallback implements kotlin.jvm.functions.Function0 {
    public final C0.j0_2 selected;
    public final C0.j0_2 loading;
    public final C0.j0_2 error;
    public final C0.j0_2 plan;
    public final String voice;
    public final ArrayList products;

    public SaveableCallback(C0.j0_2 selected, C0.j0_2 loading, C0.j0_2 error, C0.j0_2 plan, String voice, ArrayList products) {
        this.selected = selected;
        this.loading = loading;
        this.error = error;
        this.plan = plan;
        this.voice = voice;
        this.products = products;
    }

    @Override
    public final Object invoke() {
        String key = (String) selected.getValue();
        for (Object item : products) {
            ProductItem product = (ProductItem) item;
            if (product.key().equals(key)) {
                ProductCacheSaver.load(product, voice, loading, error, plan);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
