package app.studio;

/**
 * What the mainline shows the workbench while it speaks, under its own name over StudioSync: the
 * product in hand and the picture tag of the current segment; clear forgets the product shown, so
 * the next one shown is reported again (the workbench sync runs on while the workbench is bound).
 */
public final class ProductOverlay {
    private ProductOverlay() {
    }

    public static void showProduct(ProductItem product) {
        StudioSync.INSTANCE.reportLiveProduct(product);
    }

    public static void showCaption(String tag, int beat) {
        StudioSync.INSTANCE.reportVisualTag(tag, beat);
    }

    public static void clear() {
        StudioSync.INSTANCE.setLastProductKey("");
    }
}
