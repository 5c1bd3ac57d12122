// Stand-in name for androidx.core.provider.FontsContractCompat.FontInfo.
package d2;

import android.net.Uri;

/** One font a font provider answered with: a = its file, f = the provider's result code (0 = OK). */
public class h_2 {
    public final Uri a;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final int f;

    public h_2(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        this.a = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.f = resultCode;
    }
}
