// Stand-in name for kotlin.jvm.functions.Function2 with raw Object parameters, as the result
// callbacks of the sync and pipeline tasks call it: onResult(Object, Object).
package app.tasks;

/** A two-argument function whose call the code writes onResult; it is invoke. */
public interface ResultCallback extends app.callback.ResultCallback<Object, Object, Object> {
    default Object onResult(Object first, Object second) {
        return invoke(first, second);
    }
}
