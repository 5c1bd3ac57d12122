// Stand-in name for kotlin.jvm.functions.Function3 with raw Object parameters.
package app.functions;

/** The same three-argument function as functions.Action3, under this package's name. */
public interface Action3 extends functions.Action3 {
}
