// Stand-in name for an R8-merged class of static members: here the Kotlin ones (kotlin.io) and
// CameraX's Logger. Other libraries' members merged into this name are added beside them.
package v;

import java.io.InputStream;

/** Static members of several libraries that R8 merged under one name. */
public class a {
    /** kotlin.io readBytes: the rest of the stream. */
    public static byte[] m(InputStream stream) {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }

    /** CameraX Logger.d: a debug line under tag. */
    public static void g(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
