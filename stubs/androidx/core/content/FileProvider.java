// Stand-in for androidx.core.content.FileProvider (androidx.core, an Android library that no registry serves
// as a jar): getUriForFile and the provider that serves those addresses, read-only.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * content:// names for the app's shared files, and the provider (declared in the manifest under the
 * authority the code names) that opens, describes and types them for the app that is granted one. The app's
 * paths resource is not in the first commit; the one folder its code shares is the downloaded APK's, the
 * cache's "apk", served under that name as a {@code <cache-path name="apk" path="apk/"/>} would be.
 */
public class FileProvider extends ContentProvider {
    /** The shared folder's name, in the address and under the cache directory. */
    private static final String SHARED = "apk";

    /** The content Uri that names file for the provider of authority; a file outside the shared folder has none. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        String path;
        String root;
        try {
            path = file.getCanonicalPath();
            root = sharedRoot(context).getPath();
        } catch (IOException unresolved) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        if (!path.startsWith(root + "/")) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath(SHARED + Uri.encode(path.substring(root.length()), "/")).build();
    }

    /** The shared folder, resolved. */
    private static File sharedRoot(Context context) throws IOException {
        return new File(context.getCacheDir(), SHARED).getCanonicalFile();
    }

    /** The file that uri names, which must lie in the shared folder. */
    private File fileFor(Uri uri) throws FileNotFoundException {
        String path = uri.getPath();
        String prefix = "/" + SHARED + "/";
        try {
            File root = sharedRoot(getContext());
            File file = path == null || !path.startsWith(prefix) ? null
                    : new File(root, path.substring(prefix.length())).getCanonicalFile();
            // Only the shared folder's name leads in, and no ".." leads out of it.
            if (file != null && file.getPath().startsWith(root.getPath() + "/")) {
                return file;
            }
        } catch (IOException unresolved) {
            // An address that resolves to no path names no file.
        }
        throw new FileNotFoundException("No shared file for " + uri);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Opens the file for reading; the files are shared read-only. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (!"r".equals(mode)) {
            throw new SecurityException("Shared files are read-only: " + uri);
        }
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /** The file's display name and size, as many of those columns as projection asks for (both for none). */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileFor(uri);
        } catch (FileNotFoundException unknown) {
            return null;
        }
        String[] asked = projection == null ? new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE} : projection;
        MatrixCursor cursor = new MatrixCursor(asked, 1);
        MatrixCursor.RowBuilder row = cursor.newRow();
        for (String column : asked) {
            // A column other than the two is left null.
            row.add(OpenableColumns.DISPLAY_NAME.equals(column) ? file.getName()
                    : OpenableColumns.SIZE.equals(column) ? (Object) file.length() : null);
        }
        return cursor;
    }

    /** The MIME type of the file's extension, application/octet-stream when it has none known. */
    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        String extension = name == null || name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "application/octet-stream" : type;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external deletes");
    }
}
