/*
 * Carries position, result and label across a suspension of NestedScrollHandler.W; on resume, n
 * saves the value, sets the sign bit of label and calls W again with zero offsets and itself.
 */
package app.ui;

public final class StartContinuation extends t3.c_2 {
    public long position;
    public Object result;
    public int label;
    public final NestedScrollHandler owner;

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.W(0L, 0L, this);
    }

    public StartContinuation(NestedScrollHandler nestedScrollHandler, t3.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = nestedScrollHandler;
    }
}
