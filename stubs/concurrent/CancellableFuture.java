// Stand-in name for Guava's ListenableFuture as a target of cancel(true).
package concurrent;

/** A future that a task cancels. */
public interface CancellableFuture<V> extends java.util.concurrent.Future<V> {
}
