// Stand-in name for kotlin.io.CloseableKt.
package s3;

import java.io.Closeable;

/** The closing step of Kotlin's use { }. */
public final class f_2 {
    private f_2() {
    }

    /** closeFinally: closes the stream after a failure, keeping the first exception. */
    public static void c(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
