/*
 * Handles the result of a product sync and, in a second mode, the result of the deletion sync that
 * follows it. In mode 0, success publishes the new list and finds products that are new or edited
 * compared with payload. It then drops their stale warm-pack entries and re-probes them under a
 * temporary voice label. It then either finishes or launches a deletion task whose callback is a
 * mode-1 ProductDeleter. Mode 1 merges the pending items into the saved set and refreshes caches
 * and the schedule. Both modes clear loading and post a message.
 */
package app.ui2;

import android.content.Context;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import app.collections.BoundedList;
import app.model.ItemCollection;
import app.prefs.DensityHelper;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.StateHolder;
import app.studio.AppStateStore;
import app.studio.MainlineController;
import app.studio.OrgIdentity;
import app.studio.ProductItem;
import app.studio.ProductSyncTask;
import app.studio.VoiceInfo;
import app.studio.WarmPackCache;
import kotlin.text.StringsKt;
import app.util.CollectionHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDeleter implements Function2 {
    public final int switchIndex;
    /**
     * Full product list; it is published to AppStateStore.personalItems on success and copied into
     * items when the flow ends.
     */
    public final ArrayList products;
    /**
     * Items still waiting for the deletion sync; an empty collection ends mode 0 without launching
     * it, and mode 1 merges them into the saved set.
     */
    public final ItemCollection pending;
    public final Context context;
    public final BoundedList items;
    public final MutableState loading;
    public final MutableState errorState;
    public final BoundedList selected;
    /**
     * In mode 0 this is an ArrayList of ProductItem to compare against; in mode 1 it is the
     * success message. The cast in each branch relies on this.
     */
    public final Serializable payload;

    public ProductDeleter(ArrayList products, ArrayList payload, Context context, ItemCollection itemCollection, BoundedList boundedListItems, MutableState loading, MutableState errorState, BoundedList selected) {
        this.switchIndex = 0;
        this.products = products;
        this.payload = payload;
        this.context = context;
        this.pending = itemCollection;
        this.items = boundedListItems;
        this.loading = loading;
        this.errorState = errorState;
        this.selected = selected;
    }

    public ProductDeleter(String msg, ItemCollection itemCollection, Context context, BoundedList boundedListItems, ArrayList products, BoundedList selected, MutableState loading, MutableState errorState) {
        this.switchIndex = 1;
        this.payload = msg;
        this.pending = itemCollection;
        this.context = context;
        this.items = boundedListItems;
        this.products = products;
        this.selected = selected;
        this.loading = loading;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switchIndex) {
        case 0:
            boolean z = ((Boolean) obj).booleanValue();
            String serverMsg = (String) obj2;
            Intrinsics.checkNotNullParameter(serverMsg, "msg");
            if (z) {
                AppStateStore.personalItems.setValue(products);
                ArrayList deleted = (ArrayList) payload;
                // The capacity follows the payload size, and any computed value below 16 is raised
                // to 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(deleted, 10));
                LinkedHashMap byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object obj4 : deleted) {
                    ProductItem value = (ProductItem) obj4;
                    // The key is localId, or productName when localId is blank; a later item with
                    // the same key replaces an earlier one.
                    byId.put(
                        StringsKt.isBlank(value.localId) ? value.productName : value.localId,
                        obj4);
                }
                ArrayList changed = new ArrayList();
                ArrayList products2 = products;
                for (Object obj3 : products2) {
                    ProductItem product = (ProductItem) obj3;
                    String resolveKey = StringsKt.isBlank(product.localId) ? product.productName : product.localId;
                    Object obj5 = byId.get(resolveKey);
                    boolean same;
                    // A product with no matching key in payload counts as changed.
                    if (obj5 == null) {
                        same = false;
                    } else {
                        ProductItem old = (ProductItem) obj5;
                        // Only these seven fields are compared; a difference in any other field
                        // leaves the product counted as unchanged.
                        same = Intrinsics.areEqual(old.productName, product.productName)
                            && Intrinsics.areEqual(old.price, product.price)
                            && Intrinsics.areEqual(old.salePrice, product.salePrice)
                            && Intrinsics.areEqual(old.sold, product.sold)
                            && Intrinsics.areEqual(old.spec, product.spec)
                            && Intrinsics.areEqual(old.category, product.category)
                            && Intrinsics.areEqual(old.linkNo, product.linkNo);
                    }
                    if (!same) {
                        changed.add(obj3);
                    }
                }
                ArrayList enabledRefresh = new ArrayList();
                for (Object obj3 : changed) {
                    ProductItem product = (ProductItem) obj3;
                    // Only enabled products that are not lucky bags and have a name are re-probed
                    // or used for cache removal.
                    if (product.enabled && !product.isLuckyBag()
                            && !StringsKt.isBlank(product.productName)) {
                        enabledRefresh.add(obj3);
                    }
                }
                ArrayList activeKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enabledRefresh, 10));
                for (Object obj3 : enabledRefresh) {
                    ProductItem product = (ProductItem) obj3;
                    // This key differs from the map key above: it takes localId, then linkNo, then
                    // productName. For example, blank localId, linkNo "L7" and name "Tea" give
                    // "L7" here but "Tea" as the map key.
                    String k = StringsKt.isBlank(product.localId)
                        ? product.linkNo : product.localId;
                    if (StringsKt.isBlank(k)) {
                        k = product.productName;
                    }
                    activeKeys.add(k);
                }
                ArrayList nonBlankKeys = new ArrayList();
                for (Object obj3 : activeKeys) {
                    String s = (String) obj3;
                    if (!StringsKt.isBlank(s)) {
                        nonBlankKeys.add(obj3);
                    }
                }
                // Blank keys were dropped and duplicates collapse in the set, so an empty set
                // skips all cache and probe work.
                Set activeKeySet = CollectionsKt.toSet(nonBlankKeys);
                if (!activeKeySet.isEmpty()) {
                    WarmPackCache.removeStaleProducts(context, activeKeySet);
                    MainlineController mc = MainlineController.INSTANCE;
                    String token = (String) AppStateStore.errorText.getValue();
                    Intrinsics.checkNotNullParameter(token, "token");
                    // Probing is skipped while the controller is paused, even though stale entries
                    // were already removed above.
                    if (!((Boolean) MainlineController.paused.getValue()).booleanValue()
                            && !enabledRefresh.isEmpty()) {
                        VoiceInfo draft = (VoiceInfo) AppStateStore.draftId.getValue();
                        String voiceName = draft != null ? draft.name : null;
                        if (voiceName == null) voiceName = "";
                        OrgIdentity org = (OrgIdentity) AppStateStore.currentTaskInfo.getValue();
                        String voiceLabel = org != null ? org.voice : null;
                        // The label set below is the draft name when it is not blank, otherwise
                        // the org voice, otherwise the draft name again or an empty string.
                        if (voiceLabel == null || StringsKt.isBlank(voiceLabel)) {
                            VoiceInfo draft2 = (VoiceInfo) AppStateStore.draftId.getValue();
                            voiceLabel = draft2 != null ? draft2.name : null;
                        }
                        if (voiceLabel == null) voiceLabel = "";
                        StateHolder voiceState = MainlineController.voiceLabelState;
                        // The previous label is kept so it can be put back, and every probeProduct
                        // call in the loop runs under the temporary label.
                        String previous = (String) voiceState.getValue();
                        voiceState.setValue(
                            StringsKt.isBlank(voiceName) ? voiceLabel : voiceName);
                        for (Object obj3 : enabledRefresh) {
                            ProductItem product = (ProductItem) obj3;
                            MainlineController.probeProduct(product, true);
                        }
                        voiceState.setValue(previous);
                    }
                }
                // With nothing pending the flow ends here: loading turns off, the server message
                // is shown and items are replaced by products.
                if (pending.isEmpty()) {
                    loading.setValue(false);
                    errorState.setValue(serverMsg);
                    items.clear();
                    items.addAll(products);
                } else {
                    long syncId = ((Number) AppStateStore.lastSyncTime.getValue()).longValue();
                    String token2 = (String) AppStateStore.errorText.getValue();
                    // The callback is a mode-1 deleter carrying serverMsg as its success message
                    // and the same states, so the deletion sync's result finishes the flow.
                    ProductDeleter retryCb = new ProductDeleter(
                        serverMsg, pending, context, items, products, selected, loading, errorState);
                    Intrinsics.checkNotNullParameter(token2, "token");
                    CollectionHelper.launch("pm2-products-del",
                        new ProductSyncTask(pending, syncId, token2, retryCb), 23);
                }
            } else {
                // On failure the product list is left untouched and only the message is shown.
                loading.setValue(false);
                errorState.setValue(serverMsg);
            }
            return Unit.INSTANCE;
        default:
            // Mode 1 shows the message stored from mode 0 on success and the deletion sync's own
            // message on failure.
            boolean success = ((Boolean) obj).booleanValue();
            String msg2 = (String) obj2;
            Intrinsics.checkNotNullParameter(msg2, "msg2");
            loading.setValue(false);
            String msgToShow = success ? (String) payload : msg2;
            errorState.setValue(msgToShow);
            if (success) {
                StateHolder settingsState = AppStateStore.themeMode;
                Set existing = (Set) settingsState.getValue();
                Intrinsics.checkNotNullParameter(existing, "<this>");
                Intrinsics.checkNotNullParameter(pending, "elements");
                // A new set is built instead of changing the stored one, so setValue receives a
                // different object; existing entries come first, then pending items not already
                // present.
                LinkedHashSet savedItems = new LinkedHashSet<>(
                    MapsKt.mapCapacity(existing.size() + pending.size()));
                savedItems.addAll(existing);
                CollectionsKt.addAll(savedItems, pending);
                settingsState.setValue(savedItems);
                DensityHelper.saveItems(context, savedItems);
                WarmPackCache.removeStaleProducts(context, savedItems);
                MainlineController.INSTANCE.refreshSchedule(context);
                // Items are replaced and the selection cleared only on success; a failed deletion
                // keeps the current selection.
                items.clear();
                items.addAll(products);
                selected.clear();
            }
            return Unit.INSTANCE;
        }
    }
}
