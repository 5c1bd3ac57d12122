// Part of the Compose UI stand-in renderer: how the stand-in composables emit their node Views through the
// composer, as Compose's inlined Layout() and ComposeNode() do.
package s1;

/**
 * Emits nodes: a node group is started, its View is made on insertion (or reused), its setters run, its
 * children are composed, and the group ends, which inserts the View into its parent node.
 */
public final class NodeEmitter {
    private NodeEmitter() {
    }

    /** Starts a node group whose View factory makes when the group is inserted. */
    public static void begin(C0.N_2 composer, y_2 factory) {
        composer.a0();
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.k0();
        }
    }

    /** Updater.set: setter runs on the current node when value is new. */
    public static void set(C0.N_2 composer, e_2 setter, Object value) {
        C0.u_2.C(setter, composer, value);
    }

    /** Ends the node group begun last. */
    public static void end(C0.N_2 composer) {
        composer.p(true);
    }

    /** Layout(): a layout node laid out by policy, with modifier, whose children content composes. */
    public static void layout(C0.N_2 composer, q1.O_2 policy, S0.p_2 modifier, Runnable content) {
        begin(composer, f_2.b);
        set(composer, f_2.e, policy);
        set(composer, f_2.c, modifier);
        if (content != null) {
            content.run();
        }
        end(composer);
    }

    /** A replace group with key around content, for content that is there in one pass and not in another. */
    public static void group(C0.N_2 composer, int key, Runnable content) {
        composer.X(key);
        content.run();
        composer.p(false);
    }

    /** remember { factory() }: the value kept in the composer's slot, made on first composition. */
    public static Object remember(C0.N_2 composer, java.util.function.Supplier<Object> factory) {
        Object value = composer.M();
        if (value == C0.n_2.a) {
            value = factory.get();
            composer.h0(value);
        }
        return value;
    }
}
