// Stand-in for androidx.core.content.FileProvider.getUriForFile (androidx.core, an Android library
// that no registry serves as a jar).
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/** content:// names for the app's files, under one root path ("root") of the provider's authority. */
public final class FileProvider {
    private FileProvider() {
    }

    /** The content Uri that names file for the provider of authority. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException unresolved) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath("root" + Uri.encode(path, "/")).build();
    }
}
