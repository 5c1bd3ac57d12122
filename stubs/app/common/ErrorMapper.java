// Stand-in name for kotlin.ResultKt.createFailure, merged by R8 with the app's device-ID holder:
// deviceId is the app's own field, declared once in app.core.ErrorMapper and inherited here.
package app.common;

/**
 * The Result failure under its obfuscated name m3.h_2 (z.c_2.n builds it), with the app's deviceId: the
 * code tests what toFailure gives with {@code instanceof m3.h_2}.
 */
public class ErrorMapper extends app.core.ErrorMapper {
    protected ErrorMapper() {
    }

    /** The m3.h_2 failure that holds error. */
    public static Object toFailure(Throwable error) {
        return z.c_2.n(error);
    }
}
