package mapping;

/** Keys of the per-account product cache (SharedPreferences "pm2_product_cache_v1"). */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    /** The cache entry of one console account's products. */
    public static String cacheKey(String account) {
        return "products_" + account.trim();
    }
}
