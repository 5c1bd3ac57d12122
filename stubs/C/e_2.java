// Stand-in name for an R8-merged class: androidx.core's ContextCompat statics, activity-compose's
// rememberLauncherForActivityResult, Compose geometry's RoundRect.isSimple, and (as an instance) emoji2's
// MetadataRepoLoaderCallback.
// Other libraries' members merged into this name are added beside them.
package C;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/** Static members of several libraries under one name; an instance hears how emoji metadata loaded. */
public abstract class e_2 {

    /** MetadataRepoLoaderCallback.onLoaded. */
    public abstract void S(A.j_2 metadata);

    /** MetadataRepoLoaderCallback.onFailed. */
    public abstract void R(Throwable error);

    /** ContextCompat.checkSelfPermission. */
    public static int s(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** ContextCompat.getMainExecutor. */
    public static Executor D(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    /**
     * rememberLauncherForActivityResult: a launcher kept in the composition for the activity that
     * hosts it; each composition makes contract and onResult the ones it uses.
     */
    public static c.i_2 U(g.a contract, Function1 onResult, C0.N_2 composer) {
        Object remembered = composer.M();
        c.i_2 launcher;
        if (remembered == C0.n_2.a) {
            launcher = new c.i_2(activityOf(C0.N_2.currentContext()), contract, onResult);
            composer.h0(launcher);
        } else {
            launcher = (c.i_2) remembered;
        }
        launcher.update(contract, onResult);
        return launcher;
    }

    /** The activity that context is or wraps (LocalActivityResultRegistryOwner's default). */
    public static b.l_2 activityOf(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof b.l_2) {
                return (b.l_2) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
    }

    /** RoundRect.isSimple (androidx.compose.ui.geometry): all four corners have one radius, round in x and y alike. */
    public static boolean L(Y0.d_2 roundRect) {
        return roundRect.e == roundRect.f && roundRect.f == roundRect.g_3 && roundRect.g_3 == roundRect.h
                && Y0.b_2.x(roundRect.e) == Y0.b_2.y(roundRect.e);
    }
}
