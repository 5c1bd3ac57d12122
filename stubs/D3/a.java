// Stand-in name for an R8-merged class of static members: here the Kotlin one (kotlin.math), and
// those of androidx.core (Preconditions), CameraX (executors, CallbackToFutureAdapter) and emoji2
// (MetadataListReader). Other libraries' members merged into this name are added beside them.
package D3;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.Executor;

/** Static members of several libraries that R8 merged under one name. */
public class a {

    /** roundToInt: the nearest int, halves rounded up. */
    public static int P(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** CallbackToFutureAdapter.getFuture: a future completed through the completer given to resolver. */
    public static <V> E.b_2<V> C(adapter.FutureResolver resolver) {
        return adapter.CallbackFuture.getFuture(resolver);
    }

    /** CameraXExecutors.directExecutor: the one executor that runs each task on the calling thread. */
    public static Executor v() {
        if (app.util.DirectExecutor.instance == null) {
            synchronized (app.util.DirectExecutor.class) {
                if (app.util.DirectExecutor.instance == null) {
                    app.util.DirectExecutor.instance = new app.util.DirectExecutor();
                }
            }
        }
        return app.util.DirectExecutor.instance;
    }

    /** Preconditions.checkState: throws IllegalStateException(message) unless state holds. */
    public static void p(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * emoji2 MetadataListReader.read: the emoji metadata of an OpenType font, the data that its
     * 'meta' table stores under the tag 'Emji'.
     */
    public static ByteBuffer N(ByteBuffer font) throws IOException {
        ByteBuffer data = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        int tableCount = data.getShort(4) & 0xFFFF;
        for (int table = 0; table < tableCount; table++) {
            // Table records follow the 12-byte header, 16 bytes each: tag, checksum, offset, length.
            int record = 12 + table * 16;
            if (data.getInt(record) != 0x6D657461) {
                continue;
            }
            int metaStart = data.getInt(record + 8);
            int mapCount = data.getInt(metaStart + 12);
            for (int map = 0; map < mapCount; map++) {
                // Data maps follow the 16-byte meta header, 12 bytes each: tag, offset, length.
                int mapRecord = metaStart + 16 + map * 12;
                if (data.getInt(mapRecord) == 0x456D6A69) {
                    data.position(metaStart + data.getInt(mapRecord + 4));
                    data.limit(data.position() + data.getInt(mapRecord + 8));
                    return data.slice().order(ByteOrder.LITTLE_ENDIAN);
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
