// Stand-in name for a CameraX future whose result is read once it is done (the ListenableFuture
// a provider or surface comes in).
package futures;

/** A future whose value is taken with get(). */
public interface ResultFuture<V> extends java.util.concurrent.Future<V> {
}
