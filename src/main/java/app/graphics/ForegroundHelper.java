package app.graphics;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;

/**
 * Puts the floating control service in the foreground under its notification, as androidx's
 * ServiceCompat.startForeground does: from API 34 the start names the service's type, media playback
 * (the manifest declares the same, with its permission): the service keeps the live broadcast's audio,
 * and the console actions with it, going while another app is in front.
 */
public final class ForegroundHelper {
    /** The id of the floating ball's ongoing notification. */
    public static final int NOTIFICATION_ID = 1001;

    private ForegroundHelper() {
    }

    /** Starts service in the foreground with notification under NOTIFICATION_ID. */
    public static void start(Service service, Notification notification) {
        if (Build.VERSION.SDK_INT >= 34) {
            service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            service.startForeground(NOTIFICATION_ID, notification);
        }
    }
}
