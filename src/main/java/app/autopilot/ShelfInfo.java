package app.autopilot;

/**
 * A product on the live room's shelf: product id, name, price in cents (0 when unknown), the id of
 * its explanation card (blank when the card was not captured), link number, brand, category, sold
 * count, spec and group-buy id. The console page lists them (EosApi.shelves); without a console the
 * cloud product pool stands in (ReplyEngine.loadShelfProducts).
 */
public final class ShelfInfo {
    public final String id;
    public final String name;
    public final int price;
    public final String cardId;
    public final int ordinal;
    public final String brand;
    public final String category;
    public final String sold;
    public final String spec;
    public final String grouponId;

    public ShelfInfo(String id, String name, int price, String cardId, int ordinal, String brand, String category,
            String sold, String spec, String grouponId) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.cardId = cardId;
        this.ordinal = ordinal;
        this.brand = brand;
        this.category = category;
        this.sold = sold;
        this.spec = spec;
        this.grouponId = grouponId;
    }

    /** A product without a group-buy id (the cloud pool's). */
    public ShelfInfo(String id, String name, int price, String cardId, int ordinal, String brand, String category,
            String sold, String spec) {
        this(id, name, price, cardId, ordinal, brand, category, sold, spec, "");
    }

    /** The price in yuan without trailing zeros: 1990 gives "19.9", 2000 gives "20". */
    public String formatPrice() {
        return java.math.BigDecimal.valueOf(price, 2).stripTrailingZeros().toPlainString();
    }

    /** The name shown in lists: the link number in front when there is one, the id when the name is blank. */
    public String displayTitle() {
        String title = J3.g_2.z0(name) ? id : name;
        return ordinal > 0 ? ordinal + "号 " + title : title;
    }

    /** The title with the price, for pickers. */
    public String displayLabel() {
        return price > 0 ? displayTitle() + " · ¥" + formatPrice() : displayTitle();
    }

    /** What a reply says about the product: its link, name, price and spec. */
    public String buildSummary() {
        StringBuilder sb = new StringBuilder();
        if (ordinal > 0) {
            sb.append(ordinal).append("号链接");
        }
        sb.append(J3.g_2.P0(name).toString());
        if (price > 0) {
            sb.append("，到手").append(formatPrice()).append("元");
        }
        if (!J3.g_2.z0(spec)) {
            sb.append("，").append(J3.g_2.P0(spec).toString());
        }
        return sb.toString();
    }
}
