/*
 * Immutable shot plan for one product: product and category, the A-roll rule, shot size and lines,
 * a list of B-roll batches and a list of shot lines. equals and hashCode call each field's own
 * equals or hashCode directly, so they need all seven fields non-null. toString tolerates nulls
 * through string concatenation.
 */
package app.studio;

import java.util.ArrayList;
import java.util.List;

import app.hash.HashUtil;

public final class ProductShotPlan {
    public final List aRollLines;
    public final String aRollRule;
    public final String aRollShotSize;
    public final ArrayList<ShotBatch> bRoll;
    public final String category;
    public final String product;
    public final List<ShotLine> segments;

    /**
     * The lists are stored as passed, not copied, so later changes made through the caller's
     * references alter this plan's equality and hash.
     */
    public ProductShotPlan(String product, String category, String aRollRule, String aRollShotSize, List aRollLines, ArrayList bRoll, List segments) {
        this.product = product;
        this.category = category;
        this.aRollRule = aRollRule;
        this.aRollShotSize = aRollShotSize;
        this.aRollLines = aRollLines;
        this.bRoll = bRoll;
        this.segments = segments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductShotPlan)) {
            return false;
        }
        ProductShotPlan productShotPlan = (ProductShotPlan) obj;
        if (!this.product.equals(productShotPlan.product)) {
            return false;
        }
        if (!this.category.equals(productShotPlan.category)) {
            return false;
        }
        if (!this.aRollRule.equals(productShotPlan.aRollRule)) {
            return false;
        }
        if (!this.aRollShotSize.equals(productShotPlan.aRollShotSize)) {
            return false;
        }
        // The three lists compare by List.equals, which checks elements one by one in order.
        if (!this.aRollLines.equals(productShotPlan.aRollLines)) {
            return false;
        }
        if (!this.bRoll.equals(productShotPlan.bRoll)) {
            return false;
        }
        if (!this.segments.equals(productShotPlan.segments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds category, aRollRule and aRollShotSize onto product's hash times 31. Then
        // aRollLines, bRoll and segments are each added, with the running total multiplied by 31
        // between additions, so segments goes in last without a multiplier.
        return this.segments.hashCode() + ((this.bRoll.hashCode() + ((this.aRollLines.hashCode() + HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(this.product.hashCode() * 31, 31, this.category), 31, this.aRollRule), 31, this.aRollShotSize)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ProductShotPlan(product=" + this.product + ", category=" + this.category + ", aRollRule=" + this.aRollRule + ", aRollShotSize=" + this.aRollShotSize + ", aRollLines=" + this.aRollLines + ", bRoll=" + this.bRoll + ", segments=" + this.segments + ")";
    }
}
