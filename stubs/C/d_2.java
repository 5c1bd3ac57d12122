// Stand-in name for androidx.core.os.BuildCompat's SdkExtensions access: c = getExtensionVersion.
package C;

import android.os.ext.SdkExtensions;

/** The version of an SDK extension on this device. */
public final class d_2 {
    private d_2() {
    }

    /** SdkExtensions.getExtensionVersion (API 30 and later). */
    public static int c(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
