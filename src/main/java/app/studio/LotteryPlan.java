/*
 * Immutable settings of one lottery plan: identity, stage and prize type, product and price in
 * cents, winner count, which audience tasks are required plus a comment keyword, countdown,
 * validity and template. Each value is also exposed under a second field name, and the constructor
 * fills both from the same argument, so each pair always holds the same value. The four-argument
 * constructor fills defaults, copy builds a changed instance under a bit mask, and withFlags
 * drives copy to change only the four task switches. equals, hashCode and toString use the fifteen
 * primary fields only.
 */
package app.studio;

import java.util.ArrayList;

public final class LotteryPlan {
    public final String planId;
    public final String name;
    public final int stage;
    public final int prizeType;
    public final String productName;
    /**
     * Set to 990 by the four-argument constructor; copy keeps it only when mask bit 32 is set.
     */
    public final int priceCent;
    /**
     * Has no parameter in copy, so any copy made without mask bit 64 gets 1 here.
     */
    public final int winners;
    public final boolean taskWatching;
    public final boolean taskComment;
    /**
     * Only shown by describeTasks, and only while taskComment is on.
     */
    public final String taskKeyword;
    public final boolean taskShare;
    public final boolean taskFans;
    /**
     * Defaults to 5 in the four-argument constructor; validDays defaults to 90.
     */
    public final int countdownMin;
    public final int validDays;
    public final String templateId;
    // The same fields under the names the plan dialog reads them by.
    public final String id;
    public final String product;
    public final int priceCents;
    public final int countdown;
    public final int validity;
    public final String keyword;
    public final boolean watchCount;
    public final boolean requireComment;
    public final boolean requireShare;
    public final boolean requireFanGroup;

    /**
     * Only planId, name and templateId go through B3.k_2.e here; productName and taskKeyword are
     * not passed to it, although copy passes all five string fields.
     */
    public LotteryPlan(String planId, String name, int stage, int prizeType, String productName, int priceCent, int winners, boolean taskWatching, boolean taskComment, String taskKeyword, boolean taskShare, boolean taskFans, int countdownMin, int validDays, String templateId) {
        B3.k_2.e(planId, "id");
        B3.k_2.e(name, "name");
        B3.k_2.e(templateId, "templateId");
        this.planId = planId;
        this.name = name;
        this.stage = stage;
        this.prizeType = prizeType;
        this.productName = productName;
        this.priceCent = priceCent;
        this.winners = winners;
        this.taskWatching = taskWatching;
        this.taskComment = taskComment;
        this.taskKeyword = taskKeyword;
        this.taskShare = taskShare;
        this.taskFans = taskFans;
        this.countdownMin = countdownMin;
        this.validDays = validDays;
        this.templateId = templateId;
        // The alias fields are assigned from the same arguments as the primary ones, which is why
        // equals and hashCode can skip them without disagreeing.
        this.id = planId;
        this.product = productName;
        this.priceCents = priceCent;
        this.countdown = countdownMin;
        this.validity = validDays;
        this.keyword = taskKeyword;
        this.watchCount = taskWatching;
        this.requireComment = taskComment;
        this.requireShare = taskShare;
        this.requireFanGroup = taskFans;
    }

    /**
     * Mask bits 1, 2 and 16384 replace id, name and templateId with an empty string. Every other
     * field gets a fixed default: stage and prize type 0, empty product and keyword, price 990,
     * one winner, all tasks off, countdown 5 and validity 90. For example, mask 3 blanks id and
     * name but keeps the given templateId.
     */
    public LotteryPlan(String id, String name, String templateId, int defaultMask) {
        this((defaultMask & 1) != 0 ? "" : id, (defaultMask & 2) != 0 ? "" : name, 0, 0, "", 990, 1, false, false, "", false, false, 5, 90, (defaultMask & 16384) != 0 ? "" : templateId);
    }

    /**
     * Copies the plan; each set bit in defaultMask keeps the plan's own value instead of the argument.
     * The id and prize type are always kept, and winners is reset to 1 unless its bit is set.
     */
    public static LotteryPlan copy(LotteryPlan plan, String name, int stage, String productName, int priceCent, boolean taskWatching, boolean taskComment, String taskKeyword, boolean taskShare, boolean taskFans, int countdownMin, int validDays, String templateId, int defaultMask) {
        // planId and prizeType always come from plan, so no mask bit is tested for them and bits 1
        // and 8 have no effect here. Each other field is taken from plan when its bit is set: 2
        // name, 4 stage, 16 product, 32 price, 64 winners, 128 watching, 256 comment, 512 keyword,
        // 1024 share, 2048 fans, 4096 countdown, 8192 validity, 16384 template.
        String planId = plan.planId;
        String name2 = (defaultMask & 2) != 0 ? plan.name : name;
        int stage2 = (defaultMask & 4) != 0 ? plan.stage : stage;
        int prizeType2 = plan.prizeType;
        String productName2 = (defaultMask & 16) != 0 ? plan.productName : productName;
        int priceCent2 = (defaultMask & 32) != 0 ? plan.priceCent : priceCent;
        int winners2 = (defaultMask & 64) != 0 ? plan.winners : 1;
        boolean taskWatching2 = (defaultMask & 128) != 0 ? plan.taskWatching : taskWatching;
        boolean taskComment2 = (defaultMask & 256) != 0 ? plan.taskComment : taskComment;
        String taskKeyword2 = (defaultMask & 512) != 0 ? plan.taskKeyword : taskKeyword;
        boolean taskShare2 = (defaultMask & 1024) != 0 ? plan.taskShare : taskShare;
        boolean taskFans2 = (defaultMask & 2048) != 0 ? plan.taskFans : taskFans;
        int countdownMin2 = (defaultMask & 4096) != 0 ? plan.countdownMin : countdownMin;
        int validDays2 = (defaultMask & 8192) != 0 ? plan.validDays : validDays;
        String templateId2 = (defaultMask & 16384) != 0 ? plan.templateId : templateId;
        // The checks run on the merged values, so a null argument is acceptable only when its bit
        // is set and the plan's own value replaces it, as withFlags relies on.
        B3.k_2.e(planId, "id");
        B3.k_2.e(name2, "name");
        B3.k_2.e(productName2, "productName");
        B3.k_2.e(taskKeyword2, "taskKeyword");
        B3.k_2.e(templateId2, "templateId");
        return new LotteryPlan(planId, name2, stage2, prizeType2, productName2, priceCent2, winners2, taskWatching2, taskComment2, taskKeyword2, taskShare2, taskFans2, countdownMin2, validDays2, templateId2);
    }

    /** copy under the name of Kotlin's generated default-argument copy. */
    public static LotteryPlan copy$default(LotteryPlan plan, String name, int stage, String productName, int priceCent, boolean taskWatching, boolean taskComment, String taskKeyword, boolean taskShare, boolean taskFans, int countdownMin, int validDays, String templateId, int defaultMask) {
        // Passes every argument, mask included, straight to copy.
        return copy(plan, name, stage, productName, priceCent, taskWatching, taskComment, taskKeyword, taskShare, taskFans, countdownMin, validDays, templateId, defaultMask);
    }

    /**
     * Labels are added in a fixed order: watching, comment, share, fans. The comment label carries
     * the keyword in 「」 unless J3.g_2.z0 accepts the keyword, in which case the plain label is
     * used.
     */
    public final String describeTasks() {
        ArrayList parts = new ArrayList();
        if (this.taskWatching) {
            parts.add("时长");
        }
        if (this.taskComment) {
            String keyword = this.taskKeyword;
            parts.add(J3.g_2.z0(keyword) ? "评论" : "评论「" + keyword + "」");
        }
        if (this.taskShare) {
            parts.add("转发");
        }
        if (this.taskFans) {
            parts.add("加团");
        }
        // With no task switched on, the fixed text 未设置 is returned and n3.l_2.v0 is not called;
        // otherwise the labels go to it with " + " as the separator argument.
        return parts.isEmpty() ? "未设置" : n3.l_2.v0(parts, " + ", null, null, null, 62);
    }

    /**
     * Mask 29311 is 16384+8192+4096+512+64+32+16+8+4+2+1, so bits 128, 256, 1024 and 2048 are
     * clear. Only the watching, comment, share and fans switches are taken from the arguments,
     * namely n3.k_2.h0 on flags with 13, 3, 6 and 2. The keyword, winners and every other field
     * are kept from this plan.
     */
    public final LotteryPlan withFlags(int[] flags) {
        return copy(this, null, 0, null, 0, n3.k_2.h0(flags, 13), n3.k_2.h0(flags, 3), null, n3.k_2.h0(flags, 6), n3.k_2.h0(flags, 2), 0, 0, null, 29311);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (!(other instanceof LotteryPlan)) {
                result = false;
            } else {
                LotteryPlan o = (LotteryPlan) other;
                if (!B3.k_2.a(this.planId, o.planId)) {
                    result = false;
                } else if (!B3.k_2.a(this.name, o.name)) {
                    result = false;
                } else if (this.stage != o.stage) {
                    result = false;
                } else if (this.prizeType != o.prizeType) {
                    result = false;
                } else if (!B3.k_2.a(this.productName, o.productName)) {
                    result = false;
                } else if (this.priceCent != o.priceCent) {
                    result = false;
                } else if (this.winners != o.winners) {
                    result = false;
                } else if (this.taskWatching != o.taskWatching) {
                    result = false;
                } else if (this.taskComment != o.taskComment) {
                    result = false;
                } else if (!B3.k_2.a(this.taskKeyword, o.taskKeyword)) {
                    result = false;
                } else if (this.taskShare != o.taskShare) {
                    result = false;
                } else if (this.taskFans != o.taskFans) {
                    result = false;
                } else if (this.countdownMin != o.countdownMin) {
                    result = false;
                } else if (this.validDays != o.validDays) {
                    result = false;
                } else if (!B3.k_2.a(this.templateId, o.templateId)) {
                    result = false;
                } else {
                    result = true;
                }
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Starts from planId's hash times 31 and folds in each later field in equals' order
        // through the A.n_2 helper matching its type, each with multiplier 31. templateId's hash
        // is added last without another multiplication.
        int result = this.planId.hashCode() * 31;
        result = A.n_2.d(result, 31, this.name);
        result = A.n_2.b(this.stage, result, 31);
        result = A.n_2.b(this.prizeType, result, 31);
        result = A.n_2.d(result, 31, this.productName);
        result = A.n_2.b(this.priceCent, result, 31);
        result = A.n_2.b(this.winners, result, 31);
        result = A.n_2.e(result, 31, this.taskWatching);
        result = A.n_2.e(result, 31, this.taskComment);
        result = A.n_2.d(result, 31, this.taskKeyword);
        result = A.n_2.e(result, 31, this.taskShare);
        result = A.n_2.e(result, 31, this.taskFans);
        result = A.n_2.b(this.countdownMin, result, 31);
        result = A.n_2.b(this.validDays, result, 31);
        return result + this.templateId.hashCode();
    }

    @Override
    public final String toString() {
        String planId = this.planId;
        String name = this.name;
        int stage = this.stage;
        int prizeType = this.prizeType;
        String productName = this.productName;
        int priceCent = this.priceCent;
        int winners = this.winners;
        boolean taskWatching = this.taskWatching;
        boolean taskComment = this.taskComment;
        String taskKeyword = this.taskKeyword;
        boolean taskShare = this.taskShare;
        boolean taskFans = this.taskFans;
        int countdownMin = this.countdownMin;
        int validDays = this.validDays;
        String templateId = this.templateId;

        StringBuilder builder = new StringBuilder();
        builder.append("LotteryPlan(id=");
        builder.append(planId);
        builder.append(", name=");
        builder.append(name);
        builder.append(", stage=");
        builder.append(stage);
        builder.append(", prizeType=");
        builder.append(prizeType);
        builder.append(", productName=");
        builder.append(productName);
        builder.append(", priceCent=");
        builder.append(priceCent);
        builder.append(", winners=");
        builder.append(winners);
        builder.append(", taskWatching=");
        builder.append(taskWatching);
        builder.append(", taskComment=");
        builder.append(taskComment);
        builder.append(", taskKeyword=");
        builder.append(taskKeyword);
        builder.append(", taskShare=");
        builder.append(taskShare);
        builder.append(", taskFans=");
        builder.append(taskFans);
        builder.append(", countdownMin=");
        builder.append(countdownMin);
        builder.append(", validDays=");
        builder.append(validDays);
        builder.append(", templateId=");
        builder.append(templateId);
        builder.append(")");
        return builder.toString();
    }
}
