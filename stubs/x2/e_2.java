// Stand-in name for androidx.profileinstaller.ProfileInstaller: t = writeProfile, a = the diagnostics
// that ignore every report (EMPTY_DIAGNOSTICS).
package x2;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/** Copies the app's baseline profile to where the runtime looks for it. */
public final class e_2 {
    /** What writeProfile reports: a result code and extra data. */
    public interface Diagnostics {
        void onResultReceived(int code, Object data);
    }

    /** Result codes, as ProfileInstaller numbers them. */
    public static final int RESULT_INSTALL_SUCCESS = 1;
    public static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;
    public static final int RESULT_IO_EXCEPTION = 7;

    public static final Diagnostics a = (code, data) -> {
    };

    private e_2() {
    }

    /**
     * writeProfile: the baseline profile among the app's assets (dexopt/baseline.prof) becomes the
     * app's current profile; the result goes to diagnostics on executor.
     */
    public static void t(Context context, Executor executor, Diagnostics diagnostics, boolean force) {
        File target = new File("/data/misc/profiles/cur/0/" + context.getPackageName(), "primary.prof");
        int result;
        Object data = null;
        try (InputStream profile = context.getAssets().open("dexopt/baseline.prof")) {
            // Without force, a profile already written is left as it is.
            if (target.exists() && !force) {
                result = RESULT_INSTALL_SUCCESS;
            } else {
                try (OutputStream out = new FileOutputStream(target)) {
                    profile.transferTo(out);
                }
                result = RESULT_INSTALL_SUCCESS;
            }
        } catch (java.io.FileNotFoundException missing) {
            result = RESULT_BASELINE_PROFILE_NOT_FOUND;
        } catch (IOException failed) {
            result = RESULT_IO_EXCEPTION;
            data = failed;
        }
        int code = result;
        Object extra = data;
        executor.execute(() -> diagnostics.onResultReceived(code, extra));
    }
}
