// Stand-in for androidx.core.content.ContextCompat (androidx.core, an Android library that no
// registry serves as a jar): the members the code calls, handing on to the platform.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

import java.util.concurrent.Executor;

/** Context helpers of androidx.core. */
public final class ContextCompat {
    private ContextCompat() {
    }

    /** The executor that runs tasks on context's main thread. */
    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    /** PERMISSION_GRANTED or PERMISSION_DENIED for permission in this process. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
