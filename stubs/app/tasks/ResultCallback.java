// Stand-in name for kotlin.jvm.functions.Function2, whose invoke the code also calls as onResult.
package app.tasks;

/** A two-argument function with onResult as a second name of invoke. */
public interface ResultCallback extends app.callback.ResultCallback<Object, Object, Object> {
    default Object onResult(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
