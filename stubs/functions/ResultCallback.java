// Stand-in name for kotlin.jvm.functions.Function2 with raw Object parameters.
package functions;

/** A two-argument function as the decompiled Java code calls it: invoke(Object, Object). */
public interface ResultCallback extends app.tasks.ResultCallback {
}
