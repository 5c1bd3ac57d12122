/*
 * Builds an account screen body from AppStateStore values: a login label, a three-way status
 * label, balance and time details, and a count of pending items. With these it calls C0.u_2.h with
 * the count and two voice names, draws a badge only when the count is positive, then an account
 * card with an image cut from the TileSheet, then a card of ConsoleCardsContent. The fifteen
 * constructor arguments are only stored, and the callbacks are handed to TaskSaveJob, g0.k_2
 * wrappers and ConsoleCardsContent rather than called here. Callback objects are built only when M
 * returns the marker C0.n_2.a and are otherwise reused.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;

import app.studio.AppStateStore;
import app.studio.ProductItem;
import app.studio.VoiceInfo;
import app.studio.WalletStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AccountScreen implements A3.f_2 {
    /**
     * Supplies the 512x512 image region and is passed to both the account card and the console
     * card.
     */
    public final TileSheet account;
    public final C0.j0_2 onSelectAccount;
    public final C0.j0_2 onRefresh;
    public final C0.j0_2 onRecharge;
    public final C0.j0_2 onBind;
    public final C0.j0_2 onUnbind;
    public final C0.j0_2 onLogout;
    public final C0.j0_2 onSwitchAccount;
    public final C0.j0_2 onHelp;
    public final C0.j0_2 onQrCode;
    public final Context context;
    public final C0.j0_2 onOpenOrder;
    public final C0.j0_2 onOpenLink;
    public final C0.j0_2 onOpenSettings;
    public final C0.j0_2 onShare;

    public AccountScreen(TileSheet tileSheet, C0.j0_2 n02, C0.j0_2 n03, C0.j0_2 n04, C0.j0_2 n05, C0.j0_2 n06, C0.j0_2 n07,
            C0.j0_2 n08, C0.j0_2 n09, C0.j0_2 n010, Context context, C0.j0_2 n011, C0.j0_2 n012, C0.j0_2 n013, C0.j0_2 n014) {
        this.account = tileSheet;
        this.onSelectAccount = n02;
        this.onRefresh = n03;
        this.onRecharge = n04;
        this.onBind = n05;
        this.onUnbind = n06;
        this.onLogout = n07;
        this.onSwitchAccount = n08;
        this.onHelp = n09;
        this.onQrCode = n010;
        this.context = context;
        this.onOpenOrder = n011;
        this.onOpenLink = n012;
        this.onOpenSettings = n013;
        this.onShare = n014;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        e0.w_2 columnScope = (e0.w_2) scope;
        C0.N_2 composerImpl = (C0.N_2) composer;
        int intValue = (Integer) changed;
        B3.k_2.e(columnScope, "$this$ScreenFrame");
        // P gets false as its second argument only when flags & 0x11 equal 16; when P returns
        // false the else branch calls S.
        if (composerImpl.P(intValue & 1, (intValue & 0x11) != 16)) {
            Boolean bool = (Boolean) AppStateStore.currentTask.getValue();
            WalletStatus walletStatus = (WalletStatus) AppStateStore.pendingItem.getValue();
            String str2;
            // userName is shown only when isSyncing is true and z0 finds the name non-blank; a
            // true flag with a blank name gives one fixed label, a false flag another.
            if ((Boolean) AppStateStore.isSyncing.getValue()) {
                CharSequence userName = (CharSequence) AppStateStore.userName.getValue();
                str2 = (String) (J3.g_2.z0(userName) ? "\u5df2\u767b\u5f55" : userName);
            } else {
                str2 = "\u672a\u767b\u5f55";
            }
            // TRUE and FALSE map to their own labels, and any other value of currentTask gets the
            // third label.
            String str4 = B3.k_2.a(bool, Boolean.TRUE) ? "\u7b97\u529b\u5728\u7ebf"
                    : B3.k_2.a(bool, Boolean.FALSE) ? "\u7b97\u529b\u79bb\u7ebf" : "\u68c0\u6d4b\u4e2d";
            List details;
            // Real balance and time are shown only when a wallet status exists and is bound.
            // Otherwise both entries keep the same two keys but show "--".
            if (walletStatus != null && walletStatus.bound) {
                m3.f_2[] pairs = new m3.f_2[2];
                String balanceText = "\u00a5 " + walletStatus.balanceYuan;
                pairs[0] = new m3.f_2("\u4f59\u989d", balanceText);
                String timeText = BroadcastController.formatMinutes(walletStatus.minutesLeft);
                pairs[1] = new m3.f_2("\u5269\u4f59\u65f6\u95f4", timeText);
                details = D.k_2.K(pairs);
            } else {
                details = D.k_2.K(new m3.f_2[]{new m3.f_2("\u4f59\u989d", "--"),
                        new m3.f_2("\u5269\u4f59\u65f6\u95f4", "--")});
            }
            ArrayList rankedItems = AppStateStore.collectRankedItems();
            ArrayList pendingItems = new ArrayList<>();
            // Count enabled items that are in neither id set.
            for (Object element : rankedItems) {
                ProductItem productItem = (ProductItem) element;
                if (productItem.enabled) {
                    // Both id sets are read again for each enabled item rather than once before
                    // the loop.
                    Set layoutIds = (Set) AppStateStore.layoutMode.getValue();
                    String localId = productItem.localId;
                    if (!layoutIds.contains(localId) && !((Set) AppStateStore.themeMode.getValue()).contains(localId)) {
                        pendingItems.add(element);
                    }
                }
            }
            // The count is used three ways: for the C0.u_2.h call, for the badge test, and in
            // ConsoleCardsContent. Example: five ranked items, one disabled and one whose localId
            // is in the layoutMode set, give a count of 3.
            int size = pendingItems.size();
            Integer sizeBoxed = size;
            VoiceInfo voiceInfo = (VoiceInfo) AppStateStore.draftId.getValue();
            String titleName = null;
            // Either name stays null when its state value is null.
            String str5 = voiceInfo != null ? voiceInfo.name : null;
            VoiceInfo voiceInfo2 = (VoiceInfo) AppStateStore.draftTitle.getValue();
            if (voiceInfo2 != null) {
                titleName = voiceInfo2.name;
            }
            Object saveJob = composerImpl.M();
            C0.g_2 emptyMarker = C0.n_2.a;
            if (saveJob == emptyMarker) {
                // Built once with eight callbacks and a null; later passes reuse the cached
                // instance, even if the fields now differ.
                saveJob = new TaskSaveJob(this.onSelectAccount, this.onRefresh, this.onRecharge, this.onBind, this.onUnbind,
                        this.onLogout, this.onSwitchAccount, this.onHelp, null);
                composerImpl.h0(saveJob);
            }
            C0.u_2.h(sizeBoxed, str5, titleName, (A3.e_2) saveJob, composerImpl);
            // Each branch opens with its own X key and ends with p(false), so both paths make the
            // same pair of calls.
            if (size > 0) {
                composerImpl.X(2099036943);
                Object M6 = composerImpl.M();
                if (M6 == emptyMarker) {
                    // Tag 13 wraps onRecharge for the badge click; the image click below uses tag
                    // 14 with onQrCode.
                    M6 = new g0.k_2(this.onRecharge, 13);
                    composerImpl.h0(M6);
                }
                A3.a onBadgeClick = (A3.a) M6;
                S0.p_2 badgeModifier = e0.i0_2.b(e0.i0_2.a, 6);
                long accentColor = BroadcastController.accentColor;
                // The second color is derived from the accent color through Z0.t_2.b with 0.15.
                z0.n1_2.b(onBadgeClick, badgeModifier, accentColor, Z0.t_2.b(0.15F, accentColor), 1, 0.0F, null, composerImpl, 3510, 96);
                composerImpl.p(false);
            } else {
                composerImpl.X(2099426148);
                composerImpl.p(false);
            }
            TileSheet tileSheet = this.account;
            // A new Bitmap is cut on every pass from the top-left 512x512 pixels of otherBitmap;
            // Bitmap.createBitmap throws IllegalArgumentException when the source is smaller than
            // that in either dimension.
            Bitmap createBitmap = Bitmap.createBitmap(tileSheet.otherBitmap, 0, 0, 512, 512);
            B3.k_2.d(createBitmap, "createBitmap(...)");
            Z0.g_2 image = new Z0.g_2(createBitmap);
            Object M7 = composerImpl.M();
            if (M7 == emptyMarker) {
                M7 = new g0.k_2(this.onQrCode, 14);
                composerImpl.h0(M7);
            }
            BroadcastController.accountCard(tileSheet, "\u5f53\u524d\u8d26\u53f7", str2, str4, details, image, (A3.a) M7, composerImpl, 1572912, 0);
            Context context = this.context;
            C0.j0_2 n02 = this.onOpenOrder;
            C0.j0_2 n03 = this.onOpenLink;
            C0.j0_2 n04 = this.onOpenSettings;
            C0.j0_2 n05 = this.onShare;
            // Rebuilt on every pass with the tile sheet, the pending count, the context and four
            // callbacks.
            BroadcastController.card(M0.l_2.d(95446622, new ConsoleCardsContent(tileSheet, size, context, n02, n03, n04, n05), composerImpl),
                    composerImpl, 6);
        } else {
            composerImpl.S();
        }
        return m3.m_2.a;
    }
}
