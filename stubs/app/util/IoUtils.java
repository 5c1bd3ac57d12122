// Stand-in name for kotlin.io.TextStreamsKt.readText.
package app.util;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/** Reads a whole character stream, as Kotlin's Reader.readText does. */
public final class IoUtils {
    private IoUtils() {
    }

    /** Everything reader still holds, as one string; the reader is not closed. */
    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
