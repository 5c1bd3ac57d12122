/*
 * Part of the server stand-in (stubs/server): the script service the app calls can't be had here,
 * so the stand-in writes its selling lines itself from the product's fields.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the spoken selling lines for one product from its fields (name, ordinal, brand, spec,
 * sold, price, link number), the variables the app fills in, and a short answer to a viewer's
 * question. The pipeline, the script library, the warm packs and the workbench all speak these.
 */
final class Scripts {
    private Scripts() {
    }

    /** One product's fields, as the app sends them in its several shapes. */
    static final class Product {
        String id = "";
        String name = "";
        String category = "";
        String price = "";
        String linkNo = "";
        String brand = "";
        String sold = "";
        String spec = "";
        int ordinal;

        /** The product of a pipeline run: {name, productId, category, attrs{序号, 价格, 链接号, 品牌, 销量, 规格}}. */
        static Product fromPipeline(JSONObject product) {
            Product p = new Product();
            JSONObject attrs = product.optJSONObject("attrs");
            if (attrs == null) attrs = new JSONObject();
            p.id = product.optString("productId").trim();
            p.name = product.optString("name").trim();
            p.category = product.optString("category").trim();
            p.price = attrs.optString("价格").trim();
            p.linkNo = attrs.optString("链接号").trim();
            p.brand = attrs.optString("品牌").trim();
            p.sold = attrs.optString("销量").trim();
            p.spec = attrs.optString("规格").trim();
            p.ordinal = parseInt(attrs.optString("序号"));
            return p;
        }

        /** A synced product row: its local id and the payload the app pushed. */
        static Product fromSync(String localId, JSONObject payload) {
            Product p = new Product();
            p.id = localId;
            p.name = payload.optString("name").trim();
            p.category = payload.optString("category").trim();
            p.price = payload.optString("price").trim();
            p.linkNo = payload.optString("linkNo").trim();
            p.brand = payload.optString("brand").trim();
            p.sold = payload.optString("sold").trim();
            p.spec = payload.optString("spec").trim();
            p.ordinal = payload.optInt("ordinal", 0);
            return p;
        }

        /** The number viewers are told to tap: the link number, else the ordinal. */
        String linkLabel() {
            if (!linkNo.isEmpty()) return linkNo;
            return ordinal > 0 ? String.valueOf(ordinal) : "";
        }
    }

    /** One spoken line: the section it belongs to, the picture tag shown with it and its text. */
    static final class Line {
        final String section;
        final String visual;
        final String text;

        Line(String section, String visual, String text) {
            this.section = section;
            this.visual = visual;
            this.text = text;
        }
    }

    static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The selling lines for a product; a line whose field is blank is left out. */
    static List<Line> lines(Product p) {
        List<Line> lines = new ArrayList<>();
        String name = p.name.isEmpty() ? "这款商品" : p.name;
        String lead = p.ordinal > 0 ? p.ordinal + "号链接，" : "";
        String brand = p.brand.isEmpty() ? "" : p.brand + "的";
        lines.add(new Line("开场", "全景", lead + "来看这款" + brand + name + "。"));
        if (!p.spec.isEmpty()) {
            lines.add(new Line("卖点", "特写", name + "是" + p.spec + "，分量实在。"));
        }
        if (!p.category.isEmpty()) {
            lines.add(new Line("卖点", "特写", "喜欢" + p.category + "的朋友一定别错过。"));
        }
        if (!p.sold.isEmpty()) {
            lines.add(new Line("信任", "近景", "已经卖出" + p.sold + "单了，回头客很多。"));
        }
        if (!p.price.isEmpty()) {
            lines.add(new Line("逼单", "价格", "今天直播间只要" + p.price + "元。"));
        }
        String link = p.linkLabel();
        lines.add(new Line("收尾", "链接", (link.isEmpty() ? "想要的朋友点下方商品卡" : "想要的朋友点" + link + "号链接")
                + "下单，到店核销就能用。"));
        return lines;
    }

    /** The product's fields by the names the app's script placeholders use, blank ones left out. */
    static JSONObject variables(Product p) throws JSONException {
        JSONObject vars = new JSONObject();
        putVariable(vars, "品名", p.name);
        putVariable(vars, "价格", p.price);
        putVariable(vars, "品牌", p.brand);
        putVariable(vars, "规格", p.spec);
        putVariable(vars, "销量", p.sold);
        putVariable(vars, "链接号", p.linkLabel());
        return vars;
    }

    private static void putVariable(JSONObject vars, String key, String value) throws JSONException {
        if (!value.isEmpty()) vars.put(key, new JSONArray().put(value));
    }

    private static final Pattern PRICE_WORDS = Pattern.compile("价|多少钱|贵|便宜|优惠");
    private static final Pattern SPEC_WORDS = Pattern.compile("规格|几斤|多少克|几个|多大|分量|多重");
    private static final Pattern REDEEM_WORDS = Pattern.compile("核销|怎么用|到店|过期|退");

    /**
     * A short reply to a viewer's question about the product in hand: the price, the spec or how
     * to redeem when the question asks for them, else an answer that names the question.
     */
    static String answer(String question, String productName, String price, String spec) {
        String q = question.trim();
        String name = shortName(productName);
        if (PRICE_WORDS.matcher(q).find() && !price.isEmpty()) {
            return name + "现在" + price + "，点下方商品卡直接拍就行。";
        }
        if (SPEC_WORDS.matcher(q).find() && !spec.isEmpty()) {
            return name + "是" + spec + "的，到店核销就能拿。";
        }
        if (REDEEM_WORDS.matcher(q).find()) {
            return "团购券到店出示券码就能核销，3天内记得用掉。";
        }
        String asked = q.length() > 12 ? q.substring(0, 12) : q;
        if (!name.isEmpty()) {
            return "你问的「" + asked + "」，" + name + "这边放心拍，有问题随时问我。";
        }
        return "你问的「" + asked + "」我现场给你确认一下，稍后跟你说。";
    }

    private static final Pattern SHORT_NAME = Pattern.compile("([\\p{IsHan}A-Za-z0-9]{1,8})");

    /** The leading word of a long product title, the way a host says it aloud. */
    static String shortName(String productName) {
        String name = productName.trim();
        if (name.length() <= 8) return name;
        Matcher m = SHORT_NAME.matcher(name);
        return m.find() ? m.group(1) : name.substring(0, 8);
    }
}
