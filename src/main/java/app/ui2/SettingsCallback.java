package app.ui2;

import android.content.Context;
import android.widget.Toast;

import app.autopilot.AutoPilotUi;
import app.autopilot.ShelfInfo;
import app.studio.AppStateStore;
import app.studio.ConsoleState;
import app.studio.ProductItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The console settings' change handlers: kind picks the setting a stepper, switch or picker of the
 * smart-send screen writes; each stores the new value (steppers kept in the range the start-up
 * restore allows) and saves the console state. Kinds 28 and 29 take a shelf read instead: 28 fills
 * the product history with the console's products, 29 pops the first product card (the quick
 * action 弹商品卡).
 */
public final class SettingsCallback implements A3.Function1 {
    public final Context context;
    public final int kind;

    public SettingsCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: ConsoleState.activePlan.h(number(value)); break;
            case 1: ConsoleState.coldLotteryGap.h(clamp(value, 1, 240)); break;
            case 2: ConsoleState.coldLotteryMax.h(clamp(value, 0, 50)); break;
            case 3: ConsoleState.finishBigOn.setValue(value); break;
            case 4: ConsoleState.finishPriceCent.h(Math.max(0, number(value))); break;
            case 5: ConsoleState.finishCountdownMin.h(clamp(value, 1, 30)); break;
            case 6: ConsoleState.lotteryTotal.h(clamp(value, 1, 50)); break;
            case 7: ConsoleState.lotteryHeatOn.setValue(value); break;
            case 8: ConsoleState.autoTaskStage.setValue(value); break;
            case 9: ConsoleState.coldLotteryOn.setValue(value); break;
            case 10: ConsoleState.coldLotteryFirst.h(clamp(value, 1, 120)); break;
            case 11: ConsoleState.cardAutoOn.setValue(value); break;
            case 12: ConsoleState.cardLoopOn.setValue(value); break;
            case 13: ConsoleState.cardLoopSec.h(clamp(value, 30, 1800)); break;
            case 14: ConsoleState.couponCount.h(clamp(value, 1, 200)); break;
            case 15: ConsoleState.couponMinutes.h(clamp(value, 1, 60)); break;
            case 16: ConsoleState.couponHeatOn.setValue(value); break;
            case 17: ConsoleState.couponHeatMin.h(clamp(value, 1, 100)); break;
            case 18: ConsoleState.autoSendOn.setValue(value); break;
            case 19: ConsoleState.cooldownSec.h(clamp(value, 10, 3600)); break;
            case 20: ConsoleState.seckillBatch.h(clamp(value, 1, 100)); break;
            case 21: ConsoleState.seckillJitter.h(clamp(value, 0, 100)); break;
            case 22: ConsoleState.seckillAutoRefill.setValue(value); break;
            case 23: ConsoleState.autoOpenConsole.setValue(value); break;
            case 26: ConsoleState.autoReplyOn.setValue(value); break;
            case 28:
                showInHistory((List<ShelfInfo>) value);
                return m3.m_2.a;
            default:
                popFirstCard((List<ShelfInfo>) value);
                return m3.m_2.a;
        }
        ConsoleState.saveConsoleState(context);
        return m3.m_2.a;
    }

    private static int number(Object value) {
        return ((Number) value).intValue();
    }

    private static int clamp(Object value, int min, int max) {
        return Math.max(min, Math.min(max, number(value)));
    }

    /** The console's products become the product history, priced as the shelf shows them. */
    private static void showInHistory(List<ShelfInfo> shelves) {
        List<ProductItem> items = new ArrayList<>();
        for (ShelfInfo shelf : shelves) {
            String price = shelf.price > 0 ? shelf.formatPrice() : "";
            items.add(new ProductItem(shelf.id, shelf.name, shelf.ordinal > 0 ? String.valueOf(shelf.ordinal) : "",
                    price, "", price, shelf.price > 0, true, shelf.ordinal, shelf.brand, shelf.category, shelf.sold,
                    shelf.spec, "console"));
        }
        AppStateStore.historyList.setValue(items);
    }

    private void popFirstCard(List<ShelfInfo> shelves) {
        AutoPilotUi.productList.setValue(shelves);
        if (shelves.isEmpty()) {
            Toast.makeText(context, "还没读到直播间商品：先开播并挂好商品", Toast.LENGTH_LONG).show();
        } else {
            AutoPilotUi.sendProductCard(context, shelves);
        }
    }
}
