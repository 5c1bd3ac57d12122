// Stand-in name for an R8-merged class of static members: here the Kotlin ones (kotlin.io).
// Other libraries' members merged into this name are added beside them.
package v;

import java.io.InputStream;

/** Static members of several libraries that R8 merged under one name. */
public class a {
    /** kotlin.io readBytes: the rest of the stream. */
    public static byte[] m(InputStream stream) {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }
}
