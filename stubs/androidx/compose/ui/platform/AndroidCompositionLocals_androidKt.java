// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt, whose LocalContext the code reads
// under the obfuscated member b.
package androidx.compose.ui.platform;

/**
 * LocalContext and LocalLifecycleOwner. Their values are those of the composition being composed: its
 * ComposeView's Context, and that Context when it is a LifecycleOwner (an activity).
 */
public final class AndroidCompositionLocals_androidKt {
    /** LocalContext. */
    public static final C0.g1_2 b = new CompositionContextLocal(false);
    private static final C0.g1_2 LOCAL_LIFECYCLE_OWNER = new CompositionContextLocal(true);

    private AndroidCompositionLocals_androidKt() {
    }

    /** LocalLifecycleOwner. */
    public static C0.g1_2 getLocalLifecycleOwner() {
        return LOCAL_LIFECYCLE_OWNER;
    }

    /** A local whose default is read from the composition being composed each time, not kept. */
    private static final class CompositionContextLocal extends C0.g1_2 {
        private final boolean lifecycleOwner;

        CompositionContextLocal(boolean lifecycleOwner) {
            super(() -> null);
            this.lifecycleOwner = lifecycleOwner;
        }

        @Override
        public C0.j1_2 b() {
            return locals -> {
                android.content.Context context = C0.N_2.currentContext();
                if (!lifecycleOwner) {
                    return context;
                }
                return context instanceof androidx.lifecycle.LifecycleOwner ? context : null;
            };
        }
    }
}
