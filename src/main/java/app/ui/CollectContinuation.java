/*
 * Holds the suspended state of EventCollector.collect; on resume, n records the result, sets the
 * sign bit of label and calls collect again, passing null for the other arguments and this object
 * as the continuation.
 */
package app.ui;

public final class CollectContinuation extends t3.c_2 {
    public Object result;
    public int label;
    public final EventCollector owner;

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EventCollector.collect(this.owner, null, null, this);
    }

    public CollectContinuation(EventCollector eventCollector, t3.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = eventCollector;
    }
}
