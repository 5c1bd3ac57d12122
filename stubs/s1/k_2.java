// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (obfuscated s1.k_2): requireOwner and
// requireLayoutCoordinates.
package s1;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** What a modifier node is attached to: in the stand-in renderer, a node View. */
public final class k_2 {
    private static final Map<S0.o_2, View> VIEWS = new WeakHashMap<>();
    /** The focus target of each View that has one. */
    private static final Map<View, X0.C_2> TARGETS = new WeakHashMap<>();

    private k_2() {
    }

    /** Attaches node to view. */
    public static void attach(S0.o_2 node, View view) {
        VIEWS.put(node, view);
        node.X = true;
        if (node instanceof X0.C_2) {
            TARGETS.put(view, (X0.C_2) node);
        }
    }

    private static View require(S0.o_2 node) {
        View view = VIEWS.get(node);
        if (view == null) {
            C0.z0_2.b("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return view;
    }

    /** requireOwner: the window of the node's View, whose focus owner finds the focused target. */
    public static t1.s_2 w(S0.o_2 node) {
        View root = require(node).getRootView();
        return () -> () -> {
            // The focused View, or the nearest parent of it that is a focus target.
            for (View view = root.findFocus(); view != null;
                    view = view.getParent() instanceof View ? (View) view.getParent() : null) {
                X0.C_2 target = TARGETS.get(view);
                if (target != null) {
                    return target;
                }
            }
            return null;
        };
    }

    /** requireLayoutCoordinates: the coordinates of the node's View. */
    public static q1.u_2 u(S0.o_2 node) {
        return q1.x.coordinates(require(node));
    }
}
