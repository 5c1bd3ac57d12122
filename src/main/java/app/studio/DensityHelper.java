package app.studio;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account's saved state in the "pm2_auth" preferences: the session (user_id, username, token,
 * org_name), the ids of the products deleted on this device (deleted_products, comma-separated)
 * and product lists kept as JSON arrays of the sync payload (manual_products, workbench_products,
 * shelf_products).
 */
public class DensityHelper {
    /** The preferences file of the account. */
    public static final String PREFS = "pm2_auth";
    /** The key of the products last read from the console shelves. */
    public static final String SHELF_PRODUCTS = "shelf_products";

    protected DensityHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The saved session; user id 0 and empty strings when nobody is signed in. */
    public static Session loadSession(Context context) {
        SharedPreferences p = prefs(context);
        return new Session(p.getLong("user_id", 0L), p.getString("username", ""), p.getString("token", ""),
                p.getString("org_name", ""));
    }

    public static void saveSession(Context context, Session session) {
        prefs(context).edit().putLong("user_id", session.userId).putString("username", session.username)
                .putString("token", session.token).putString("org_name", session.orgName).apply();
    }

    /** Saves the ids of the products deleted on this device. */
    public static void saveItems(Context context, Collection<?> deletedIds) {
        StringBuilder joined = new StringBuilder();
        for (Object id : deletedIds) {
            if (joined.length() > 0) joined.append(',');
            joined.append(String.valueOf(id).trim());
        }
        prefs(context).edit().putString("deleted_products", joined.toString()).apply();
    }

    /** The product list saved under key; empty when none is saved or it can't be read. */
    public static List<ProductItem> loadProductList(Context context, String key) {
        List<ProductItem> items = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs(context).getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                // Entries that are not objects are skipped.
                if (o != null) {
                    items.add(fromJson(o));
                }
            }
        } catch (JSONException e) {
            // an unreadable list reads as empty
        }
        return items;
    }

    /** Saves a product list under key, each product as its sync payload with its local_id. */
    public static void saveProductList(Context context, String key, List<ProductItem> items) {
        JSONArray array = new JSONArray();
        try {
            for (ProductItem item : items) {
                array.put(toJson(item).put("local_id", item.localId).put("listPrice", item.listPrice)
                        .put("salePrice", item.salePrice));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs(context).edit().putString(key, array.toString()).apply();
    }

    /** The products last read from the console shelves. */
    public static List<ProductItem> loadHistoryList(Context context) {
        return loadProductList(context, SHELF_PRODUCTS);
    }

    /** A product as the sync payload ApiClient pushes. */
    public static JSONObject toJson(ProductItem product) throws JSONException {
        return new JSONObject().put("name", product.name).put("linkNo", product.linkNo).put("price", product.price)
                .put("confirmed", product.confirmed).put("price_confirmed", product.confirmed)
                .put("enabled", product.enabled).put("ordinal", product.ordinal).put("brand", product.brand)
                .put("category", product.category).put("sold", product.sold).put("spec", product.spec)
                .put("source", product.source);
    }

    private static ProductItem fromJson(JSONObject o) {
        return new ProductItem(o.optString("local_id"), o.optString("name"), o.optString("linkNo"),
                o.optString("price"), o.optString("listPrice"), o.optString("salePrice"),
                o.optBoolean("confirmed", o.optBoolean("price_confirmed")), o.optBoolean("enabled", true),
                o.optInt("ordinal"), o.optString("brand"), o.optString("category"), o.optString("sold"),
                o.optString("spec"), o.optString("source", "manual"));
    }
}
