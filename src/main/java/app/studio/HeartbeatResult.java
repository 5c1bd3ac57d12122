/*
 * Immutable value holding one heartbeat reply. It carries ok and blocked flags, cut and billed
 * seconds, the charged amount in yuan and a message, and provides value-based equality, hashing
 * and a field-by-field toString.
 */
package app.studio;

public final class HeartbeatResult {
    public final boolean ok;
    public final boolean blocked;
    public final int cutSec;
    public final int billedSec;
    public final double chargedYuan;
    public final String message;

    public HeartbeatResult(boolean ok, boolean blocked, int cutSec, int billedSec, double chargedYuan, String message) {
        this.ok = ok;
        this.blocked = blocked;
        this.cutSec = cutSec;
        this.billedSec = billedSec;
        this.chargedYuan = chargedYuan;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise all six fields must match, with the
        // double compared by Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        if (this != obj) {
            if (!(obj instanceof HeartbeatResult)) {
                return false;
            }
            HeartbeatResult heartbeatResult = (HeartbeatResult) obj;
            if (this.ok != heartbeatResult.ok || this.blocked != heartbeatResult.blocked || this.cutSec != heartbeatResult.cutSec || this.billedSec != heartbeatResult.billedSec || Double.compare(this.chargedYuan, heartbeatResult.chargedYuan) != 0 || !B3.k_2.a(this.message, heartbeatResult.message)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order through the A.n_2 helpers using multiplier 31,
        // with chargedYuan via Double.hashCode and message added last.
        return this.message.hashCode() + ((Double.hashCode(this.chargedYuan) + A.n_2.b(this.billedSec, A.n_2.b(this.cutSec, A.n_2.e(Boolean.hashCode(this.ok) * 31, 31, this.blocked), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HeartbeatResult(ok=");
        builder.append(this.ok);
        builder.append(", blocked=");
        builder.append(this.blocked);
        builder.append(", cutSec=");
        builder.append(this.cutSec);
        builder.append(", billedSec=");
        builder.append(this.billedSec);
        builder.append(", chargedYuan=");
        builder.append(this.chargedYuan);
        builder.append(", message=");
        return A.n_2.p(builder, this.message, ")");
    }
}
