// Stand-in name for androidx.compose.runtime.internal.PersistentCompositionLocalHashMap.
package M0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The composition locals provided at one place in a composition: an unmodifiable map from each
 * local (a C0.B0_2 or a real CompositionLocal) to its provided value. N is the empty map; with()
 * gives a new map with more values. The made-up map names of the decompiled code are this class.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 extends AbstractMap
        implements C0.y0_2, CompositionLocalMap, runtime.LocalMap,
        runtime.LocalsMap, app.runtime.LocalMap, app.runtime.LocalScopeMap, app.runtime.LocalsMap {
    public static final j_2 N = new j_2(Collections.emptyMap());

    private final Map<Object, Object> values;

    private j_2(Map<Object, Object> values) {
        this.values = values;
    }

    /** A map holding these values and the given ones, the given ones winning. */
    public j_2 with(Map<Object, Object> provided) {
        if (provided.isEmpty()) {
            return this;
        }
        LinkedHashMap<Object, Object> merged = new LinkedHashMap<>(values);
        merged.putAll(provided);
        return new j_2(Collections.unmodifiableMap(merged));
    }

    /** The value of an obfuscated local here: the provided one, else its default. */
    public Object read(C0.B0_2 local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return local.b().a(this);
    }

    /** The value of a real local here: the provided one, else its default. */
    @Override
    public <T> T get(CompositionLocal<T> local) {
        if (values.containsKey(local)) {
            return (T) values.get(local);
        }
        return CompositionLocalMapKt.read((PersistentCompositionLocalMap) CompositionLocalMap.Companion.getEmpty(), local);
    }

    @Override
    public Set entrySet() {
        return values.entrySet();
    }
}
