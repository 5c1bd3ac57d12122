// Stand-in name for CallbackToFutureAdapter.getFuture (the readable name futures.DensityHelper.toFuture).
package futures;

/** getFuture under another merged name. */
public final class DensityHelper {
    private DensityHelper() {
    }

    /** A future completed through the completer given to resolver. */
    public static <V> adapter.CallbackFuture<V> toFuture(adapter.FutureResolver resolver) {
        return adapter.CallbackFuture.getFuture(resolver);
    }
}
