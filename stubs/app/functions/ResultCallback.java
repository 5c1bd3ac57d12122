// Stand-in name for kotlin.jvm.functions.Function2 with raw Object parameters.
package app.functions;

/** The same two-argument function as functions.ResultCallback, under this package's name. */
public interface ResultCallback extends functions.ResultCallback {
}
