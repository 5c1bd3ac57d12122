/*
 * Describes a vertical scroll modifier through its state key, enabled and reverse flags and two
 * callbacks, and creates or refreshes an OrientedScrollNode from them. f builds a fresh node,
 * while g copies the same values into an existing node. equals and hashCode cover the same five
 * fields, so equal elements also hash alike.
 */
package app.ui;

public final class OrientedScrollElement extends s1.Y_2 {
    /**
     * Shared spec that is passed to every node this element creates or updates.
     */
    public static final W.v0_2 defaultSpec = new W.v0_2(13);
    public final boolean enabled;
    public final v0.p_2 key;
    public final boolean reverse;
    public final A3.f_2 onStart;
    public final A3.f_2 onEnd;

    public OrientedScrollElement(v0.p_2 state, boolean z, boolean z2, A3.f_2 onStart, A3.f_2 onEnd) {
        this.key = state;
        this.enabled = z;
        this.reverse = z2;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OrientedScrollElement.class != obj.getClass()) {
            return false;
        }
        OrientedScrollElement orientedScrollElement = (OrientedScrollElement) obj;
        return B3.k_2.a(this.key, orientedScrollElement.key) && this.enabled == orientedScrollElement.enabled && this.reverse == orientedScrollElement.reverse && B3.k_2.a(this.onStart, orientedScrollElement.onStart) && B3.k_2.a(this.onEnd, orientedScrollElement.onEnd);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + ((this.onEnd.hashCode() + ((this.onStart.hashCode() + A.n_2.e(A.n_2.e((TraversalAction.Vertical.hashCode() + (this.key.hashCode() * 31)) * 31, 961, this.enabled), 31, this.reverse)) * 31)) * 31);
    }

    @Override
    public final S0.o_2 f() {
        W.v0_2 spec = defaultSpec;
        TraversalAction traversalAction = TraversalAction.Vertical;
        // The orientation is fixed to Vertical here and in g, so callers never supply it.
        OrientedScrollNode node = new OrientedScrollNode(spec, this.enabled, null, traversalAction);
        node.state = this.key;
        node.orientation = traversalAction;
        node.reverse = this.reverse;
        node.onStart = this.onStart;
        node.onEnd = this.onEnd;
        return node;
    }

    @Override
    public final void g(S0.o_2 modifierNode) {
        boolean changed;
        OrientedScrollNode node = (OrientedScrollNode) modifierNode;
        W.v0_2 spec = defaultSpec;
        v0.p_2 state = this.key;
        // changed becomes true only when the state key differs or the node's orientation is not
        // Vertical. The callbacks and reverse flag are copied every time but never set changed.
        if (!B3.k_2.a(node.state, state)) {
            node.state = state;
            changed = true;
        } else {
            changed = false;
        }
        TraversalAction traversalAction = TraversalAction.Vertical;
        if (node.orientation != traversalAction) {
            node.orientation = traversalAction;
            changed = true;
        }
        node.onStart = this.onStart;
        node.onEnd = this.onEnd;
        node.reverse = this.reverse;
        node.updateNode(spec, this.enabled, null, traversalAction, changed);
    }
}
