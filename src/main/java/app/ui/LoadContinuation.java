/*
 * Keeps lock, state, result and label for a suspended Result.load; n stores the resumed value,
 * sets the sign bit of label and re-enters load with null and this object.
 */
package app.ui;

public final class LoadContinuation extends t3.c_2 {
    public c0.b_2 lock;
    public Card state;
    public Object result;
    public int label;
    public final Result owner;

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Result.load(this.owner, null, this);
    }

    public LoadContinuation(Result result, t3.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = result;
    }
}
