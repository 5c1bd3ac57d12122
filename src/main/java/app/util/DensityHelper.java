package app.util;

import app.studio.LotteryPlan;

import org.json.JSONObject;

/**
 * Reads back the lottery plans that ConsoleState.saveConsoleState writes under eos_console's
 * lottery_plans, one JSON object per plan with the same keys.
 */
public final class DensityHelper {
    private DensityHelper() {
    }

    /** The plan in obj; a missing key takes the value a new plan starts with. */
    public static LotteryPlan parsePlan(JSONObject obj) {
        return new LotteryPlan(obj.optString("id"), obj.optString("name"), obj.optInt("stage", 0),
                obj.optInt("prizeType", 0), obj.optString("productName"), obj.optInt("priceCent", 990),
                obj.optInt("winners", 1), obj.optBoolean("taskWatching"), obj.optBoolean("taskComment"),
                obj.optString("taskKeyword"), obj.optBoolean("taskShare"), obj.optBoolean("taskFans"),
                obj.optInt("countdownMin", 5), obj.optInt("validDays", 90), obj.optString("templateId"));
    }
}
