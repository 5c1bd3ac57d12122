package app.studio;

/**
 * One script line with its product details. Equality and hash cover all 11 fields, ordinal
 * included.
 */
public final class OfficialLine {
    public final String title;
    public final String text;
    public final String productName;
    public final String price;
    public final String linkNo;
    public final String productId;
    public final int ordinal;
    public final String brand;
    public final String category;
    public final String sold;
    public final String spec;
    /** The ordinal under the name the pipeline request reads. */
    public final int serialNo;

    public OfficialLine(String title, String text, String productName, String price, String linkNo, String productId, int ordinal, String brand, String category, String sold, String spec) {
        // title and ordinal are the only arguments not passed through this check.
        B3.k_2.e(text, "text");
        B3.k_2.e(productName, "productName");
        B3.k_2.e(price, "price");
        B3.k_2.e(linkNo, "linkNo");
        B3.k_2.e(productId, "productId");
        B3.k_2.e(brand, "brand");
        B3.k_2.e(category, "category");
        B3.k_2.e(sold, "sold");
        B3.k_2.e(spec, "spec");
        this.title = title;
        this.text = text;
        this.productName = productName;
        this.price = price;
        this.linkNo = linkNo;
        this.productId = productId;
        this.ordinal = ordinal;
        this.serialNo = ordinal;
        this.brand = brand;
        this.category = category;
        this.sold = sold;
        this.spec = spec;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof OfficialLine)) return false;
        OfficialLine line = (OfficialLine) object;
        if (!B3.k_2.a(this.title, line.title)) return false;
        if (!B3.k_2.a(this.text, line.text)) return false;
        if (!B3.k_2.a(this.productName, line.productName)) return false;
        if (!B3.k_2.a(this.price, line.price)) return false;
        if (!B3.k_2.a(this.linkNo, line.linkNo)) return false;
        if (!B3.k_2.a(this.productId, line.productId)) return false;
        if (this.ordinal != line.ordinal) return false;
        if (!B3.k_2.a(this.brand, line.brand)) return false;
        if (!B3.k_2.a(this.category, line.category)) return false;
        if (!B3.k_2.a(this.sold, line.sold)) return false;
        return B3.k_2.a(this.spec, line.spec);
    }

    @Override
    public final int hashCode() {
        // title may be null, as the constructor does not check it, so a null title hashes as 0.
        int result = (this.title == null ? 0 : this.title.hashCode()) * 31;
        result = A.n_2.d(result, 31, this.text);
        result = A.n_2.d(result, 31, this.productName);
        result = A.n_2.d(result, 31, this.price);
        result = A.n_2.d(result, 31, this.linkNo);
        result = A.n_2.d(result, 31, this.productId);
        result = A.n_2.b(this.ordinal, result, 31);
        result = A.n_2.d(result, 31, this.brand);
        result = A.n_2.d(result, 31, this.category);
        result = A.n_2.d(result, 31, this.sold);
        // spec is added last without the 31 multiply, mirroring the order of equals.
        result = result + this.spec.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OfficialLine(title=");
        sb.append(this.title);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", linkNo=");
        sb.append(this.linkNo);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", ordinal=");
        sb.append(this.ordinal);
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", sold=");
        sb.append(this.sold);
        sb.append(", spec=");
        // Lists the fields in constructor order.
        return A.n_2.p(sb, this.spec, ")");
    }
}
