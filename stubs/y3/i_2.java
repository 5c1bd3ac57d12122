// Stand-in name for kotlin.io.FilesKt.
package y3;

import java.io.File;

/** File helpers of kotlin-stdlib. */
public final class i_2 {
    private i_2() {
    }

    /** copyTo: copies the file to the target, which must not exist yet. */
    public static File g(File source, File target) {
        return kotlin.io.FilesKt.copyTo(source, target, false, 8 * 1024);
    }

    /** deleteRecursively: deletes the file or directory with everything in it. */
    public static boolean h(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
