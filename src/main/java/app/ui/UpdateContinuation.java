/*
 * Keeps state, result and label for a suspended Result.update; n stores the resumed value, sets
 * the sign bit of label and re-enters update with null and this object.
 */
package app.ui;

public final class UpdateContinuation extends t3.c_2 {
    public Group state;
    public Object result;
    public int label;
    public final Result owner;

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Result.update(this.owner, null, this);
    }

    public UpdateContinuation(Result result, t3.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = result;
    }
}
