// Stand-in name for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader.
package o2;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Loads the emoji font from a font provider. N guards R, the callback waiting for the result
 * (null once it has been told); K is the context. b() asks the provider, a() lets go of the request.
 */
public class p_2 {
    public final Object N = new Object();
    public C.e_2 R;
    public final Context K;
    private final String authority;
    private final String query;

    public p_2(Context context, String authority, String query, C.e_2 callback) {
        this.K = context;
        this.authority = authority;
        this.query = query;
        this.R = callback;
    }

    /**
     * fetchFonts: the first font the provider of authority has for query, read as
     * FontsContractCompat reads it; its file is under the provider's "file" path.
     */
    public final d2.h_2 b() {
        Uri provider = new Uri.Builder().scheme("content").authority(authority).build();
        Uri files = provider.buildUpon().appendPath("file").build();
        try (Cursor cursor = K.getContentResolver().query(provider,
                new String[]{"_id", "file_id", "font_ttc_index", "font_weight", "font_italic", "result_code"},
                "query = ?", new String[]{query}, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            // A row without file_id names its file by the row's own id.
            long fileId = cursor.isNull(1) ? cursor.getLong(0) : cursor.getLong(1);
            return new d2.h_2(ContentUris.withAppendedId(files, fileId), cursor.getInt(2), cursor.getInt(3),
                    cursor.getInt(4) == 1, cursor.getInt(5));
        }
    }

    /** cleanUp: the waiting callback is dropped, so nothing more is delivered. */
    public final void a() {
        synchronized (N) {
            R = null;
        }
    }
}
