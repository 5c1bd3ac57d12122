// Stand-in name for kotlin.jvm.internal.Intrinsics, with checkNotNullParameter named checkParameter.
package reflect;

/** The parameter null check of the Kotlin runtime under the name the code calls. */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Throws the Kotlin NullPointerException for a null parameter named paramName. */
    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
