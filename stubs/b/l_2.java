// Stand-in name for androidx.activity.ComponentActivity (androidx.activity, an Android library that
// no registry serves as a jar).
package b;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.lifecycle.HostLifecycle;
import androidx.lifecycle.Lifecycle;

import support.BackDispatcher;

/**
 * An Activity that is a LifecycleOwner, an OnBackPressedDispatcherOwner and an
 * ActivityResultRegistryOwner. Its lifecycle follows the activity's own callbacks as androidx's
 * ReportFragment does (created, started and resumed after the activity's method, paused, stopped
 * and destroyed before it). Back presses go to the dispatcher, whose fallback is the Activity's
 * own back behaviour. Launchers (c.i_2) get request codes and their results.
 */
public class l_2 extends Activity implements androidx.lifecycle.t_2, backpress.ListenerHolder {
    /** Request codes of launchers start here, clear of codes the app might use itself. */
    private static final int FIRST_REQUEST_CODE = 0xA000;

    private final HostLifecycle lifecycle = new HostLifecycle(this);
    private final BackDispatcher backDispatcher = new BackDispatcher(this::finishOnBack);
    private final SparseArray<c.i_2> launchers = new SparseArray<>();
    private int nextRequestCode = FIRST_REQUEST_CODE;

    public l_2() {
        registerActivityLifecycleCallbacks(new LifecycleEvents());
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** getOnBackPressedDispatcher. */
    public final BackDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public final BackDispatcher dispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    private void finishOnBack() {
        super.onBackPressed();
    }

    /** A new request code whose results go to launcher. */
    public final int registerLauncher(c.i_2 launcher) {
        int requestCode = nextRequestCode++;
        launchers.put(requestCode, launcher);
        return requestCode;
    }

    /** Results for requestCode are no longer delivered. */
    public final void unregisterLauncher(int requestCode) {
        launchers.remove(requestCode);
    }

    /**
     * Starts intent for a result under requestCode; a permission request intent becomes a request
     * for its permissions, as ComponentActivity's registry does.
     */
    public final void startForResult(Intent intent, int requestCode) {
        if (g.a.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            requestPermissions(intent.getStringArrayExtra(g.a.EXTRA_PERMISSIONS), requestCode);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        c.i_2 launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.onResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        c.i_2 launcher = launchers.get(requestCode);
        if (launcher != null) {
            Intent answer = new Intent().putExtra(g.a.EXTRA_PERMISSIONS, permissions)
                    .putExtra(g.a.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
            launcher.onResult(RESULT_OK, answer);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** Moves the lifecycle as the activity goes through its callbacks. */
    private final class LifecycleEvents implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
