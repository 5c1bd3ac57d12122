// Stand-in name for androidx.emoji2.text.MetadataRepo.
package A;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/** The emoji font and its metadata (the 'Emji' data of the font's meta table). */
public class j_2 {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public j_2(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
