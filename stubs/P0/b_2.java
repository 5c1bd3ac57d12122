// Stand-in name for androidx.compose.runtime.saveable.SaveableHolder (rememberSaveable's holder).
package P0;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;

import java.util.Arrays;

/**
 * Holds a rememberSaveable value (N) and the inputs it was made for (O). While it is remembered it
 * is registered with the registry under its key, which then saves the value through the saver.
 */
public final class b_2 implements RememberObserver {
    private Saver saver;
    private SaveableStateRegistry registry;
    private String key;
    public Object N;
    public Object[] O;
    private SaveableStateRegistry.Entry entry;

    public b_2(Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.N = value;
        this.O = inputs;
    }

    /** Takes the values of the latest composition; a new registry or key registers again. */
    public void update(Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        boolean moved = this.registry != registry || !this.key.equals(key);
        this.saver = saver;
        this.N = value;
        this.O = inputs;
        if (moved) {
            unregister();
            this.registry = registry;
            this.key = key;
            register();
        }
    }

    private void register() {
        if (registry == null) {
            return;
        }
        final SaveableStateRegistry target = registry;
        entry = target.registerProvider(key, () -> saver.save(target::canBeSaved, N));
    }

    private void unregister() {
        if (entry != null) {
            entry.unregister();
            entry = null;
        }
    }

    @Override
    public void onRemembered() {
        register();
    }

    @Override
    public void onForgotten() {
        unregister();
    }

    @Override
    public void onAbandoned() {
        unregister();
    }

    @Override
    public String toString() {
        return "SaveableHolder(" + key + ", " + Arrays.toString(O) + ")";
    }
}
