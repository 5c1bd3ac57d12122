// Stand-in name for kotlin.jvm.functions.Function3 with raw Object parameters.
package functions;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument function as the decompiled Java code implements it: invoke(Object, Object,
 * Object). It is the real Function3, so Kotlin callers invoke the same object.
 */
public interface Action3 extends Function3<Object, Object, Object, Object> {
}
