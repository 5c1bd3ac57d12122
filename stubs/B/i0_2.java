// Stand-in name for androidx.camera.core.impl.MutableOptionsBundle: v = insertOption.
package B;

import java.util.LinkedHashMap;

/** Options that a builder is still setting. */
public class i0_2 extends o0_2 {
    public i0_2() {
        super(new LinkedHashMap<>());
    }

    /** insertOption: option is set to value, replacing an earlier value. */
    public final void v(String option, Object value) {
        options.put(option, value);
    }
}
