// Stand-in name for kotlin.jvm.functions.Function2 (a two-argument lambda), as the code names it.
package app.callback;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function under the name the code gives it. It is the real Function2, so one
 * lambda object serves Java and Kotlin callers; the other ResultCallback names extend this one.
 */
public interface ResultCallback<P1, P2, R> extends Function2<P1, P2, R> {
}
