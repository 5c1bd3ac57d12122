// Stand-in name for kotlin.jvm.internal.Ref.ObjectRef.
package app.runtime;

/** The same shared reference as app.internal.ResultHolder, under this package's name. */
public class ResultHolder extends app.internal.ResultHolder {
}
