// Stand-in name for kotlin.jvm.internal.Ref.BooleanRef.
package reflect;

/** The same shared boolean as app.runtime.BooleanRef, under this package's name. */
public class MutableFlag extends app.runtime.BooleanRef {
}
