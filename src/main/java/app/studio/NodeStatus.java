package app.studio;

/**
 * Value holder whose equals and hashCode cover all 14 fields. When adding a field, update equals,
 * hashCode and toString together.
 */
public final class NodeStatus {
    public final boolean model;
    public final boolean engineUp;
    public final String lastAt;
    public final String lastErr;
    public final boolean ok;
    public final boolean relay;
    public final boolean node;
    public final int inflight;
    public final int capacity;
    public final int samples;
    public final int lastMs;
    public final boolean lastOk;
    public final int cloudOnline;
    public final int cloudEngineReady;

    /**
     * Parameter order differs from field declaration order. Callers must pass arguments in this
     * constructor's order, not the field order.
     */
    public NodeStatus(boolean ok, boolean relay, boolean node, boolean engineUp, int inflight, int capacity, int samples, boolean model, boolean lastOk, int lastMs, String lastAt, String lastErr, int cloudOnline, int cloudEngineReady) {
        this.ok = ok;
        this.relay = relay;
        this.node = node;
        this.engineUp = engineUp;
        this.inflight = inflight;
        this.capacity = capacity;
        this.samples = samples;
        this.model = model;
        this.lastOk = lastOk;
        this.lastMs = lastMs;
        this.lastAt = lastAt;
        this.lastErr = lastErr;
        this.cloudOnline = cloudOnline;
        this.cloudEngineReady = cloudEngineReady;
    }

    /**
     * Default state: every flag false, every count 0, lastAt and lastErr empty.
     */
    public NodeStatus() {
        this(false, false, false, false, 0, 0, 0, false, false, 0, "", "", 0, 0);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof NodeStatus)) return false;
        NodeStatus nodeStatus = (NodeStatus) object;
        if (this.ok != nodeStatus.ok) return false;
        if (this.relay != nodeStatus.relay) return false;
        if (this.node != nodeStatus.node) return false;
        if (this.engineUp != nodeStatus.engineUp) return false;
        if (this.inflight != nodeStatus.inflight) return false;
        if (this.capacity != nodeStatus.capacity) return false;
        if (this.samples != nodeStatus.samples) return false;
        if (this.model != nodeStatus.model) return false;
        if (this.lastOk != nodeStatus.lastOk) return false;
        if (this.lastMs != nodeStatus.lastMs) return false;
        if (!B3.k_2.a(this.lastAt, nodeStatus.lastAt)) return false;
        if (!B3.k_2.a(this.lastErr, nodeStatus.lastErr)) return false;
        if (this.cloudOnline != nodeStatus.cloudOnline) return false;
        return this.cloudEngineReady == nodeStatus.cloudEngineReady;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 each step.
        // cloudEngineReady is added last without a multiply.
        int result = Boolean.hashCode(this.ok) * 31;
        result = A.n_2.e(result, 31, this.relay);
        result = A.n_2.e(result, 31, this.node);
        result = A.n_2.e(result, 31, this.engineUp);
        result = A.n_2.b(this.inflight, result, 31);
        result = A.n_2.b(this.capacity, result, 31);
        result = A.n_2.b(this.samples, result, 31);
        result = A.n_2.e(result, 31, this.model);
        result = A.n_2.e(result, 31, this.lastOk);
        result = A.n_2.b(this.lastMs, result, 31);
        result = A.n_2.d(result, 31, this.lastAt);
        result = A.n_2.d(result, 31, this.lastErr);
        result = A.n_2.b(this.cloudOnline, result, 31);
        result = result + Integer.hashCode(this.cloudEngineReady);
        return result;
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order.
        StringBuilder sb = new StringBuilder("NodeStatus(ok=");
        sb.append(this.ok);
        sb.append(", relay=");
        sb.append(this.relay);
        sb.append(", node=");
        sb.append(this.node);
        sb.append(", engineUp=");
        sb.append(this.engineUp);
        sb.append(", inflight=");
        sb.append(this.inflight);
        sb.append(", capacity=");
        sb.append(this.capacity);
        sb.append(", samples=");
        sb.append(this.samples);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", lastOk=");
        sb.append(this.lastOk);
        sb.append(", lastMs=");
        sb.append(this.lastMs);
        sb.append(", lastAt=");
        sb.append(this.lastAt);
        sb.append(", lastErr=");
        sb.append(this.lastErr);
        sb.append(", cloudOnline=");
        sb.append(this.cloudOnline);
        sb.append(", cloudEngineReady=");
        return z0.d_2.a(sb, this.cloudEngineReady, ")");
    }
}
