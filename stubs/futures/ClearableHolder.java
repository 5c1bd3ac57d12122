// Stand-in name for CameraX's ChainingListenableFuture state: the function and input future that a
// done chain lets go of.
package futures;

/** Holds the two parts of a chained step until the step is done; a task then clears both. */
public class ClearableHolder {
    public Object first;
    public Object second;

    public ClearableHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
