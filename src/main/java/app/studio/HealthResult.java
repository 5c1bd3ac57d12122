/*
 * Immutable result of a compute-service health check: an overall ok flag, separate flags for the
 * relay, node and model parts, and a message. equals, hashCode and toString cover all five values
 * in declaration order.
 */
package app.studio;

import app.util.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class HealthResult {
    public final boolean ok;
    public final boolean relay;
    public final boolean node;
    public final boolean model;
    public final String message;

    public HealthResult(boolean ok, boolean relay, boolean node, boolean model, String message) {
        this.ok = ok;
        this.relay = relay;
        this.node = node;
        this.model = model;
        this.message = message;
    }

    /** Whether the compute service counts as online: its own overall answer. */
    public final boolean getOnline() {
        return ok;
    }

    /**
     * All five fields take part, so two results with the same ok but a different component flag or
     * message are unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthResult)) {
            return false;
        }
        HealthResult healthResult = (HealthResult) obj;
        if (this.ok != healthResult.ok) {
            return false;
        }
        if (this.relay != healthResult.relay) {
            return false;
        }
        if (this.node != healthResult.node) {
            return false;
        }
        if (this.model != healthResult.model) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, healthResult.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // ok, relay, node and model are folded in that order with multiplier 31, and message's
        // hash is added last; message is dereferenced directly, so it must be non-null.
        return this.message.hashCode() + HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(Boolean.hashCode(this.ok) * 31, 31, this.relay), 31, this.node), 31, this.model);
    }

    public String toString() {
        // message and the closing parenthesis are passed to HashUtil.finishToString to complete
        // the text.
        StringBuilder append = new StringBuilder("HealthResult(ok=").append(this.ok).append(", relay=").append(this.relay).append(", node=").append(this.node).append(", model=").append(this.model).append(", message=");
        return HashUtil.finishToString(append, this.message, ")");
    }
}
