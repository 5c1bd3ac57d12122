// Made-up name for a holder of androidx.compose.animation that registers its children while composed.
package transition;

/** Its registered children, and whether it is active. */
public abstract class CompositionHolder {
    public final Registrations registrations = new Registrations();
    public androidx.compose.runtime.MutableState<Object> active;

    /** The registered children. */
    public static final class Registrations {
        final java.util.List<Registration> items = new java.util.ArrayList<>();

        public void register(Registration registration) {
            items.add(registration);
        }

        public void unregister(Registration registration) {
            items.remove(registration);
        }
    }
}
