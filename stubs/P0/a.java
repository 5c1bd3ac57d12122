// Stand-in name for rememberSaveable's side effect, which hands the latest values to its holder.
package P0;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Run after each composition: gives the holder the saver, registry, key, value and inputs of that pass. */
public final class a implements Function0<Unit> {
    private final b_2 holder;
    private final Saver saver;
    private final SaveableStateRegistry registry;
    private final String key;
    private final Object value;
    private final Object[] inputs;

    public a(b_2 holder, Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs,
            int kind) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Unit invoke() {
        holder.update(saver, registry, key, value, inputs);
        return Unit.INSTANCE;
    }
}
