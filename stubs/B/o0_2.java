// Stand-in name for androidx.camera.core.impl.OptionsBundle: l = from.
package B;

import java.util.LinkedHashMap;
import java.util.Map;

/** A use case's options, keyed by option id. */
public class o0_2 {
    final Map<String, Object> options;

    o0_2(Map<String, Object> options) {
        this.options = options;
    }

    /** from: a fixed copy of bundle's options. */
    public static o0_2 l(o0_2 bundle) {
        return new o0_2(new LinkedHashMap<>(bundle.options));
    }

    /** The value of option, or fallback when it is not set. */
    public final Object get(String option, Object fallback) {
        return options.containsKey(option) ? options.get(option) : fallback;
    }

    public final boolean has(String option) {
        return options.containsKey(option);
    }
}
