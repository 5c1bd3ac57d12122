// Stand-in name for com.google.zxing.MultiFormatReader, handing on to the real one (zxing core).
package J2;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;

import java.util.Map;

/** d = setHints, c = decodeWithState, b = reset. */
public class g_2 {
    private final MultiFormatReader reader;

    public g_2() {
        this(new MultiFormatReader());
    }

    /** A reader under this name that uses reader, so hints set on either are shared. */
    public g_2(MultiFormatReader reader) {
        this.reader = reader;
    }

    /** setHints: null goes back to trying every format. */
    public final void d(Map<DecodeHintType, ?> hints) {
        reader.setHints(hints);
    }

    /** decodeWithState: the code found in bitmap with the hints last set. */
    public final k_2 c(b_2 bitmap) throws NotFoundException {
        return new k_2(reader.decodeWithState(bitmap.bitmap));
    }

    /** reset: lets the readers drop state kept from an earlier decode. */
    public final void b() {
        reader.reset();
    }
}
