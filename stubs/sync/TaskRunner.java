// Stand-in name for kotlin.coroutines.Continuation with its resume(value) extension.
package sync;

import kotlin.coroutines.Continuation;

/** A suspended coroutine step that the code resumes with a value. */
public interface TaskRunner extends Continuation<Object> {
    /** Resumes the coroutine with value as the result of its suspension (Kotlin's resume). */
    default void resume(Object value) {
        // A successful kotlin.Result is the value itself, so the value is passed on as it is.
        resumeWith(value);
    }
}
