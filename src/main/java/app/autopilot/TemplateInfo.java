/*
 * Value holder for a lottery template: id, title, winner count, countdown, and a condition JSON
 * array that may be null. CouponSendCallback reads templateId from a list element to build a
 * lottery plan. equals compares all five fields. hashCode folds them with multiplier 31 and counts
 * a null condition as 0.
 */
package app.autopilot;

import org.json.JSONArray;

public final class TemplateInfo {
    public final String templateId;
    public final String title;
    public final int winners;
    public final int countdown;
    public final JSONArray condition;

    public TemplateInfo(String templateId, String title, int winners, int countdown, JSONArray condition) {
        this.templateId = templateId;
        this.title = title;
        this.winners = winners;
        this.countdown = countdown;
        this.condition = condition;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TemplateInfo)){
            return false;
        }
        TemplateInfo other = (TemplateInfo) o;
        String templateId = other.templateId;
        if (!B3.k_2.a(this.templateId, templateId)) {
            return false;
        }
        if (!B3.k_2.a(title, other.title)) {
            return false;
        }
        if (winners != other.winners) {
            return false;
        }
        if (countdown != other.countdown) {
            return false;
        }
        if (!B3.k_2.a(condition, other.condition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = A.n_2.d(templateId.hashCode() * 31, 31, title);
        int hash2 = A.n_2.b(winners, hash, 31);
        int hash3 = A.n_2.b(countdown, hash2, 31);
        JSONArray condition = this.condition;
        // The null check covers only condition, so templateId must be non-null or hashCode throws.
        return hash3 + (condition == null ? 0 : condition.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the id under the label id rather than templateId.
        return "TemplateInfo(id=" + templateId + ", title=" + title + ", winners=" + winners + ", countdown=" + countdown + ", condition=" + condition + ")";
    }
}
