package app.autopilot;

/** One line of a product's explanation script as the console page returns it (EosApi.productScriptBest). */
public final class ProductScriptItem {
    public final String id;
    public final String text;

    public ProductScriptItem(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
