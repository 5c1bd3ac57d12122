// Stand-in name for androidx.core.graphics.TypefaceCompat's implementation for API 29 and later:
// a_2 = the one implementation, s = createFromFontInfo.
package Z1;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/** Builds Typefaces from fonts a font provider gave. */
public class e_2 {
    public static final e_2 a_2 = new e_2();

    /** createFromFontInfo: one family of the fonts' files, or null when none can be read. */
    public Typeface s(Context context, d2.h_2[] fonts, int style) {
        FontFamily.Builder family = null;
        for (d2.h_2 info : fonts) {
            try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(info.a, "r", null)) {
                // A font whose file can't be opened is left out of the family.
                if (descriptor == null) {
                    continue;
                }
                Font font = new Font.Builder(descriptor).setWeight(info.weight)
                        .setSlant(info.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                        .setTtcIndex(info.ttcIndex).build();
                if (family == null) {
                    family = new FontFamily.Builder(font);
                } else {
                    family.addFont(font);
                }
            } catch (IOException unreadable) {
                // As above: an unreadable font is skipped.
            }
        }
        if (family == null) {
            return null;
        }
        FontStyle fontStyle = new FontStyle((style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        return new Typeface.CustomFallbackBuilder(family.build()).setStyle(fontStyle).build();
    }
}
