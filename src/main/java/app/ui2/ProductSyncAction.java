/*
 * Click handler that does nothing while a sync is already running. Otherwise it either pushes the
 * products to a remote pool or generates scripts locally. The remote path needs
 * AppStateStore.isSyncing to be true and lastSyncTime to be nonzero. It then checks the connection
 * and the product list, sets the syncing flag, and hands ScriptListAction the marked copies along
 * with the same syncing and message states.
 */
package app.ui2;

import android.content.Context;

import java.util.ArrayList;

import app.studio.ApiClient;
import app.studio.AppStateStore;
import app.studio.ConsoleState;
import app.studio.ProductItem;

public final class ProductSyncAction implements A3.a {
    public final ArrayList products;
    public final C0.j0_2 syncing;
    public final C0.j0_2 logState;
    public final C0.j0_2 modeState;
    public final C0.j0_2 timeState;
    public final C0.j0_2 poolState;
    public final C0.j0_2 errorState;
    public final C0.j0_2 sessionState;
    public final C0.j0_2 gateState;
    public final C0.j0_2 tagState;
    public final C0.j0_2 messageState;

    public ProductSyncAction(ArrayList products, C0.j0_2 syncing, C0.j0_2 logState, C0.j0_2 modeState, C0.j0_2 timeState, C0.j0_2 poolState, C0.j0_2 errorState, C0.j0_2 sessionState, C0.j0_2 gateState, C0.j0_2 tagState, C0.j0_2 messageState) {
        this.products = products;
        this.syncing = syncing;
        this.logState = logState;
        this.modeState = modeState;
        this.timeState = timeState;
        this.poolState = poolState;
        this.errorState = errorState;
        this.sessionState = sessionState;
        this.gateState = gateState;
        this.tagState = tagState;
        this.messageState = messageState;
    }

    /**
     * Returns unit in every case.
     */
    @Override
    public final Object a() {
        C0.j0_2 syncingState = this.syncing;
        if (!(Boolean) syncingState.getValue()) {
            // A zero lastSyncTime sends control to the local path even while isSyncing is true.
            // When nonzero, the same value is passed as the session id to syncProducts.
            if ((Boolean) AppStateStore.isSyncing.getValue() && ((Number) AppStateStore.lastSyncTime.getValue()).longValue() != 0L) {
                boolean connected = ConsoleState.isConnected();
                C0.j0_2 message = this.messageState;
                // When not connected, the message asks the user to connect to the live console to
                // read products first; an empty list gets a message that there are no products
                // yet.
                if (!connected) {
                    message.setValue("请先接抖音中控台读取商品");
                } else {
                    ArrayList productList = this.products;
                    if (productList.isEmpty()) {
                        message.setValue("还没有可生成话术的商品");
                    } else {
                        // syncing is set before the request is made, so a second click during it
                        // stops at the guard at the top.
                        syncingState.setValue(Boolean.TRUE);
                        message.setValue("正在同步商品池…");
                        // Copy each product with the flag set before syncing the pool
                        ArrayList updatedList = new ArrayList<>(n3.m_2.j0(productList));
                        for (ProductItem item : (ArrayList<ProductItem>) productList) {
                            // Each copy is made with true and mask 16191, leaving the other
                            // arguments null. The objects in products are not modified; only the
                            // copies are sent.
                            updatedList.add(ProductItem.copy(item, null, null, true, null, null, 16191));
                        }
                        Context appContext = ApiClient.appContext;
                        long sessionId = ((Number) AppStateStore.lastSyncTime.getValue()).longValue();
                        String errorText = (String) AppStateStore.errorText.getValue();
                        // errorText is read at click time, and chain is a fixed argument.
                        ApiClient.syncProducts(sessionId, new ScriptListAction(updatedList, syncingState, message, 0), errorText, "chain", updatedList);
                    }
                }
            } else {
                BroadcastController.generateScriptsLocally(this.logState, this.modeState, this.timeState, this.poolState, this.errorState, this.sessionState, this.gateState, this.tagState);
            }
        }
        return m3.m_2.a;
    }
}
