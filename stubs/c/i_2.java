// Stand-in name for androidx.activity.compose.ManagedActivityResultLauncher: j0 = launch.
package c;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function1;

/**
 * The launcher that rememberLauncherForActivityResult (C.e_2.U) keeps in the composition. It is
 * registered with its activity under a request code while it is remembered, and hands each result,
 * parsed by its contract, to the callback of the latest composition.
 */
public class i_2 implements launcher.Launcher, RememberObserver {
    private final b.l_2 activity;
    private g.a contract;
    private Function1 callback;
    private int requestCode = -1;

    public i_2(b.l_2 activity, g.a contract, Function1 callback) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
    }

    /** launch under its obfuscated name. */
    public final void j0(Object input) {
        launch(input);
    }

    @Override
    public final void launch(Object input) {
        if (requestCode < 0) {
            requestCode = activity.registerLauncher(this);
        }
        Object immediate = contract.getSynchronousResult(activity, input);
        // A result known without asking (a permission already held) still arrives later, on the
        // main thread, as a real answer would.
        if (immediate != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.invoke(immediate));
            return;
        }
        activity.startForResult(contract.createIntent(activity, input), requestCode);
    }

    /** The contract and callback of the latest composition. */
    public final void update(g.a contract, Function1 callback) {
        this.contract = contract;
        this.callback = callback;
    }

    /** The answer to this launcher's request, from the activity. */
    public final void onResult(int resultCode, Intent data) {
        callback.invoke(contract.parseResult(resultCode, data));
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        unregister();
    }

    @Override
    public void onAbandoned() {
        unregister();
    }

    private void unregister() {
        if (requestCode >= 0) {
            activity.unregisterLauncher(requestCode);
            requestCode = -1;
        }
    }
}
