// Stand-in name for Guava's ListenableFuture (com.google.guava:listenablefuture), which R8 renamed.
package I2;

/** A Future that runs listeners when it completes: the served Guava interface under this name. */
public interface a<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
