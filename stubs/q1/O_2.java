// Stand-in for androidx.compose.ui.layout.MeasurePolicy (obfuscated q1.O_2).
package q1;

import android.content.Context;
import android.view.ViewGroup;

/**
 * How a layout node lays out its children. In the stand-in renderer Android does the measuring: a policy
 * names the Android container that holds the node's children and configures it.
 */
public interface O_2 {
    /** A new container of the kind this policy lays out with. */
    ViewGroup newContainer(Context context);

    /** Whether container is of the kind this policy lays out with. */
    boolean suits(ViewGroup container);

    /** Sets container up (orientation, gravity, spacing) as this policy asks. */
    void configure(ViewGroup container);
}
