/*
 * Back-press handler for the main screen, built from the screen's panel flags, current tab,
 * per-tab titles and last back-press time, all held as shared state holders that invoke reads and
 * rewrites. Each press takes one action, chosen in a fixed order: clear the first open panel flag,
 * else reset the current tab's title to its default, else finish the activity or arm the exit.
 * Only the last stage touches the activity or shows a toast.
 */
package app.ui2;

import A3.Function0;
import kotlin.Unit;

import android.content.Context;

public final class BackPressHandler implements Function0 {
    public final /* synthetic */ b.l_2 $activity$delegate;
    public final /* synthetic */ Context $context;
    public final /* synthetic */ C0.j0_2 $homeFlag;
    public final /* synthetic */ C0.j0_2 $homeTitle$delegate;
    public final /* synthetic */ C0.j0_2 $liveFlag;
    public final /* synthetic */ C0.j0_2 $liveTitle$delegate;
    public final /* synthetic */ C0.j0_2 $lastBackTime$delegate;
    public final /* synthetic */ C0.j0_2 $productTitle$delegate;
    public final /* synthetic */ C0.j0_2 $productFlag;
    public final /* synthetic */ C0.j0_2 $scanTitle$delegate;
    public final /* synthetic */ C0.j0_2 $scanFlag;
    public final /* synthetic */ C0.j0_2 tabState$delegate;

    public BackPressHandler(b.l_2 activity, C0.j0_2 homeFlag, C0.j0_2 liveFlag, C0.j0_2 scanFlag, C0.j0_2 productFlag, C0.j0_2 tabState, C0.j0_2 homeTitle, C0.j0_2 liveTitle, C0.j0_2 scanTitle, C0.j0_2 productTitle, C0.j0_2 lastBackTime, Context context) {
        this.$activity$delegate = activity;
        this.$homeFlag = homeFlag;
        this.$liveFlag = liveFlag;
        this.$scanFlag = scanFlag;
        this.$productFlag = productFlag;
        this.tabState$delegate = tabState;
        this.$homeTitle$delegate = homeTitle;
        this.$liveTitle$delegate = liveTitle;
        this.$scanTitle$delegate = scanTitle;
        this.$productTitle$delegate = productTitle;
        this.$lastBackTime$delegate = lastBackTime;
        this.$context = context;
    }

    // Back closes an open panel first, then restores the tab's default title, and exits on a quick second press
    @Override
    public final Object invoke() {
        // The time is read once at the start, so the exit check and the stored time use the same
        // value.
        long currentTimeMillis = System.currentTimeMillis();
        // Panels are checked in the order home, live, scan, product. When more than one is open,
        // only the first is closed per press, so two open panels take two presses.
        C0.j0_2 homeFlag = this.$homeFlag;
        if ((Boolean) homeFlag.getValue()) {
            homeFlag.setValue(Boolean.FALSE);
        } else {
            C0.j0_2 liveFlag = this.$liveFlag;
            if ((Boolean) liveFlag.getValue()) {
                liveFlag.setValue(Boolean.FALSE);
            } else {
                C0.j0_2 scanFlag = this.$scanFlag;
                if ((Boolean) scanFlag.getValue()) {
                    scanFlag.setValue(Boolean.FALSE);
                } else {
                    C0.j0_2 productFlag = this.$productFlag;
                    if ((Boolean) productFlag.getValue()) {
                        productFlag.setValue(Boolean.FALSE);
                    } else {
                        C0.f1_2 tabState = this.tabState$delegate;
                        int ordinal = ((MainTab) tabState.getValue()).ordinal();
                        // Ordinals 0 and 1 share this default, 2 and 3 each get their own, and any
                        // other ordinal throws B2.c_2.
                        String defaultTitle = "开播";
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new B2.c_2();
                                }
                                defaultTitle = "工作台";
                            } else {
                                defaultTitle = "管理";
                            }
                        }
                        // The tab ordinal picks the title holder: 0 home, 1 live, 2 scan, 3
                        // product; any other ordinal throws.
                        int ordinal1 = ((MainTab) tabState.getValue()).ordinal();
                        C0.j0_2 homeTitle = this.$homeTitle$delegate;
                        C0.j0_2 liveTitle = this.$liveTitle$delegate;
                        C0.j0_2 scanTitle = this.$scanTitle$delegate;
                        C0.j0_2 productTitle = this.$productTitle$delegate;
                        String value;
                        if (ordinal1 != 0) {
                            if (ordinal1 != 1) {
                                if (ordinal1 != 2) {
                                    if (ordinal1 != 3) {
                                        throw new B2.c_2();
                                    }
                                    value = (String) productTitle.getValue();
                                } else {
                                    value = (String) scanTitle.getValue();
                                }
                            } else {
                                value = (String) liveTitle.getValue();
                            }
                        } else {
                            value = (String) homeTitle.getValue();
                        }
                        // Intrinsics.areEqual compares with equals and treats two nulls as equal,
                        // so a null title differs from the non-null default and gets reset.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(value, defaultTitle)) {
                            // Resetting the title ends this press, so the exit logic only runs on
                            // a later press, once the title already matches.
                            int ordinal2 = ((MainTab) tabState.getValue()).ordinal();
                            if (ordinal2 != 0) {
                                if (ordinal2 != 1) {
                                    if (ordinal2 != 2) {
                                        if (ordinal2 != 3) {
                                            throw new B2.c_2();
                                        }
                                        productTitle.setValue(defaultTitle);
                                    } else {
                                        scanTitle.setValue(defaultTitle);
                                    }
                                } else {
                                    liveTitle.setValue(defaultTitle);
                                }
                            } else {
                                homeTitle.setValue(defaultTitle);
                            }
                        } else {
                            C0.j0_2 lastBackTime = this.$lastBackTime$delegate;
                            // Example: with lastBackTime 10000, a press at 11500 gives 1500, which
                            // is under 2200, so the activity finishes. A press at 12500 gives 2500
                            // instead, so 12500 is stored and the toast asks for another press.
                            if (currentTimeMillis - ((Number) lastBackTime.getValue()).longValue() < 2200L) {
                                this.$activity$delegate.finish();
                            } else {
                                // Only this branch updates lastBackTime, so a press that finishes
                                // the activity leaves the stored time unchanged.
                                lastBackTime.setValue(currentTimeMillis);
                                BroadcastController.showToast(this.$context, "再按一次返回退出");
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
