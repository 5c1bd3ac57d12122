/*
 * Immutable snapshot of a wallet binding: whether it is bound, the organization id, name and code,
 * balance in yuan, minutes left, hourly rate and a status text. Instances are compared and hashed
 * field by field.
 */
package app.studio;

public final class WalletStatus {
    public final boolean bound;

    public final int orgId;

    public final String orgName;

    public final String orgCode;

    public final double balanceYuan;

    public final double minutesLeft;

    public final double rateYuanHour;

    public final String statusText;

    /**
     * Builds an unbound status that carries only a message: bound is false, the id is 0, the org
     * strings are empty and every amount is zero.
     */
    public WalletStatus(String statusText) {
        this(false, 0, "", "", 0.0, 0.0, 0.0, statusText);
    }

    public WalletStatus(boolean bound, int orgId, String orgName, String orgCode, double balanceYuan, double minutesLeft, double rateYuanHour, String statusText) {
        this.bound = bound;
        this.orgId = orgId;
        this.orgName = orgName;
        this.orgCode = orgCode;
        this.balanceYuan = balanceYuan;
        this.minutesLeft = minutesLeft;
        this.rateYuanHour = rateYuanHour;
        this.statusText = statusText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletStatus)) {
            return false;
        }
        WalletStatus status = (WalletStatus) other;
        if (this.bound != status.bound) {
            return false;
        }
        if (this.orgId != status.orgId) {
            return false;
        }
        if (!B3.k_2.a(this.orgName, status.orgName)) {
            return false;
        }
        if (!B3.k_2.a(this.orgCode, status.orgCode)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.balanceYuan, status.balanceYuan) != 0) {
            return false;
        }
        if (Double.compare(this.minutesLeft, status.minutesLeft) != 0) {
            return false;
        }
        if (Double.compare(this.rateYuanHour, status.rateYuanHour) != 0) {
            return false;
        }
        if (!B3.k_2.a(this.statusText, status.statusText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them. The org fields pass through
        // A.n_2 with factor 31, each double is added and then multiplied by 31, and statusText is
        // added last with no multiply.
        int result = Boolean.hashCode(this.bound) * 31;
        int withOrg = A.n_2.d(A.n_2.d(A.n_2.b(this.orgId, result, 31), 31, this.orgName), 31, this.orgCode);
        int withBalance = (Double.hashCode(this.balanceYuan) + withOrg) * 31;
        int withMinutes = (Double.hashCode(this.minutesLeft) + withBalance) * 31;
        int withRate = (Double.hashCode(this.rateYuanHour) + withMinutes) * 31;
        return this.statusText.hashCode() + withRate;
    }

    @Override
    public final String toString() {
        // Renders every field in declaration order as name=value pairs; statusText and the closing
        // parenthesis are passed to A.n_2.p.
        return A.n_2.p(new StringBuilder("WalletStatus(bound=").append(this.bound).append(", orgId=").append(this.orgId)
                .append(", orgName=").append(this.orgName).append(", orgCode=").append(this.orgCode).append(", balanceYuan=").append(this.balanceYuan)
                .append(", minutesLeft=").append(this.minutesLeft).append(", rateYuanHour=").append(this.rateYuanHour).append(", statusText="), this.statusText, ")");
    }
}
