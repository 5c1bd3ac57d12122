package app.studio;

import kotlin.Pair;
import androidx.lifecycle.StateFactory;
import androidx.lifecycle.StateHolder;
import kotlin.text.StringsKt;
import app.ui2.StudioRole;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Shared global state holders for the studio screens, each created with the initial value that
 * resetAll writes back.
 */
public abstract class AppStateStore {
    public static final C0.u0_2<Boolean> isSyncing = StateFactory.create(false);
    public static final StateHolder isPaused = StateFactory.create(false);
    public static final StateHolder lastSyncTime = StateFactory.create(0L);
    public static final StateHolder userName = StateFactory.create("");
    public static final StateHolder searchQuery = StateFactory.create("");
    public static final StateHolder<String> errorText = StateFactory.create("");

    public static final StateHolder selectedItem = StateFactory.create(null);
    public static final StateHolder pendingItem = StateFactory.create(null);
    public static final StateHolder currentTask = StateFactory.create(null);

    public static final StateHolder workbenchList = StateFactory.create(EmptyList.INSTANCE);
    public static final StateHolder selectedPage = StateFactory.create(null);
    public static final StateHolder personalList = StateFactory.create(EmptyList.INSTANCE);

    public static final StateHolder pageCursor = StateFactory.create(null);
    public static final StateHolder historyList = StateFactory.create(EmptyList.INSTANCE);
    public static final StateHolder favoriteList = StateFactory.create(EmptyList.INSTANCE);

    public static final StateHolder recentList = StateFactory.create(EmptyList.INSTANCE);
    public static final StateHolder layoutMode = StateFactory.create(EmptySet.INSTANCE);
    public static final C0.u0_2 themeMode = StateFactory.create(EmptySet.INSTANCE);

    public static final StateHolder cacheKey = StateFactory.create(null);
    public static final StateHolder cachePath = StateFactory.create(null);
    public static final StateHolder sourceUrl = StateFactory.create(null);

    public static final StateHolder targetUrl = StateFactory.create(null);
    public static final StateHolder pinnedList = StateFactory.create(EmptyList.INSTANCE);
    public static final StateHolder currentPage = StateFactory.create(null);

    public static final StateHolder downloadList = StateFactory.create(EmptyList.INSTANCE);
    public static final StateHolder exportPath = StateFactory.create(null);
    public static final StateHolder importList = StateFactory.create(EmptyList.INSTANCE);

    public static final StateHolder retryToken = StateFactory.create(null);
    public static final C0.u0_2 currentTaskInfo = StateFactory.create(null);
    public static final StateHolder lastError = StateFactory.create(null);

    public static final StateHolder personalItems = StateFactory.create(EmptyList.INSTANCE);
    public static final StateHolder accountType = StateFactory.create(null);
    public static final C0.u0_2 retryCount = StateFactory.create(0);

    public static final StateHolder sharedList = StateFactory.create(EmptyList.INSTANCE);
    public static final StateHolder archivedList = StateFactory.create(EmptyList.INSTANCE);
    public static final StateHolder templateList = StateFactory.create(EmptyList.INSTANCE);

    public static final C0.u0_2 draftId = StateFactory.create(null);
    public static final C0.u0_2 draftTitle = StateFactory.create(null);
    public static final StateHolder draftBody = StateFactory.create(null);

    public static final StateHolder draftTags = StateFactory.create(null);
    public static final StateHolder draftNote = StateFactory.create(null);
    public static final StateHolder pendingAction = StateFactory.create(null);

    public static final StateHolder isMuted = StateFactory.create(false);
    public static final StateHolder pendingSelection = StateFactory.create(null);
    public static final StateHolder lastResponse = StateFactory.create(null);

    public static final StateHolder isOffline = StateFactory.create(false);
    public static final StateHolder isDirty = StateFactory.create(false);
    public static final StateHolder statusMessage = StateFactory.create("");

    public static final StateHolder progressInfo = StateFactory.create(null);
    public static final StateHolder subtitle = StateFactory.create("");
    public static final StateHolder queueList = StateFactory.create(EmptyList.INSTANCE);

    public static final StateHolder synthesisResult = StateFactory.create(null);
    public static final StateHolder renderResult = StateFactory.create(null);
    public static final StateHolder headerText = StateFactory.create("");

    // The engine's mirrors of MainlineController's states (DispatchTask2 5, 6, 9).
    /** The mainline text being generated or played. */
    public static final C0.u0_2 mainlineText = (C0.u0_2) lastResponse;
    /** The compute node's status (NodeStatus) and the engine's status line. */
    public static final C0.u0_2 nodeStatus = (C0.u0_2) pendingSelection;
    public static final C0.u0_2 lineState = (C0.u0_2) statusMessage;
    /** A value the engine hands to the screens as it is. */
    public static final C0.u0_2 currentValue = (C0.u0_2) pendingAction;

    // The names the account, session and product screens read the holders above by.
    /** Whether a user is signed in. */
    public static final C0.u0_2<Boolean> loggedIn = isSyncing;
    /** The signed-in user's id (0 when signed out). */
    public static final C0.u0_2<Long> userId = (C0.u0_2) lastSyncTime;
    public static final C0.u0_2<Long> currentUserId = userId;
    public static final C0.u0_2 username = (C0.u0_2) userName;
    /** The session token, sent as "token" and X-Device-Token. */
    public static final C0.u0_2 token = (C0.u0_2) errorText;
    public static final C0.u0_2 authToken = token;
    /** The organisation's name from the session or the org bind. */
    public static final C0.u0_2 orgName = (C0.u0_2) searchQuery;
    /** The account's card (CardStatus) from login or validation. */
    public static final C0.u0_2 card = (C0.u0_2) selectedItem;
    /** The wallet (WalletStatus) the account card shows. */
    public static final C0.u0_2 wallet = (C0.u0_2) pendingItem;
    /** Whether the compute service answered the health check: TRUE, FALSE, or null while unknown. */
    public static final C0.u0_2 computeOnline = (C0.u0_2) currentTask;
    /** Local ids of the products disabled and deleted on this device (pm2_auth). */
    public static final C0.u0_2 disabledProducts = (C0.u0_2) layoutMode;
    public static final C0.u0_2 deletedProducts = themeMode;
    public static final C0.u0_2 hiddenProductIds = themeMode;
    /** Products added by hand on this device (pm2_auth manual_products). */
    public static final C0.u0_2 recentProducts = (C0.u0_2) recentList;
    /** Products last read from the console shelves. */
    public static final C0.u0_2 operationLog = (C0.u0_2) historyList;
    /** Chain groups (ChainGroup) and the message of their last read. */
    public static final C0.u0_2 groups = (C0.u0_2) pinnedList;
    public static final C0.u0_2 groupsMessage = (C0.u0_2) currentPage;
    /** Chain stores (ChainStoreInfo) and the message of their last read. */
    public static final C0.u0_2 stores = (C0.u0_2) downloadList;
    public static final C0.u0_2 storesMessage = (C0.u0_2) exportPath;
    /** Card slots (CardSlot) and the message of their last read. */
    public static final C0.u0_2 slots = (C0.u0_2) importList;
    public static final C0.u0_2 slotsMessage = (C0.u0_2) retryToken;
    /** The AI reply configuration (AiConfig) and the message of its last read. */
    public static final C0.u0_2 aiConfig = (C0.u0_2) cacheKey;
    public static final C0.u0_2 aiConfigMessage = (C0.u0_2) cachePath;
    /** The org identity (OrgIdentity) and the message of its last read. */
    public static final C0.u0_2 orgIdentity = currentTaskInfo;
    public static final C0.u0_2 orgIdentityMessage = (C0.u0_2) lastError;
    /** The voices the compute service offers (VoiceInfo). */
    public static final C0.u0_2 voices = (C0.u0_2) templateList;
    /** The host voice and the assistant voice (VoiceInfo), and their drafts in the voice sheet. */
    public static final C0.u0_2 primaryVoice = draftId;
    public static final C0.u0_2 secondaryVoice = draftTitle;
    public static final C0.u0_2 hostVoiceDraft = draftId;
    public static final C0.u0_2 assistVoiceDraft = draftTitle;
    public static final C0.u0_2 selectedVoice = draftTitle;
    /** The host voice id the running mainline speaks in since its last voice change (立即应用). */
    public static final C0.u0_2 activeVoice = StateFactory.create("");
    /**
     * Where the products come from when not from the console's shelves: the organisation whose
     * chain pool is synced (its name, the orgName state); "" for a device of its own.
     */
    public static final C0.u0_2 productSourceId = orgName;

    /**
     * Merges several item lists into one list with a single entry per key. When a key appears in
     * more than one list, the item from the highest-ranked list wins. For equal ranks, the list
     * added later wins. Output order is the order in which each key was first seen, because
     * LinkedHashMap keeps a key's position when its value is replaced. Example: without org
     * context, key "A" appears in workbenchList (10) and personalList (40). The personalList item
     * is returned, but at the position where workbenchList first placed "A".
     */
    public static ArrayList<ProductItem> collectRankedItems() {
        LinkedHashMap<String, Pair<Integer, ProductItem>> bestRanks = new LinkedHashMap<>();
        // The casts below assume every list holder contains ProductItem elements.
        if (accountType.getValue() == StudioRole.PERSONAL) {
            addRankedItems(bestRanks, (List<ProductItem>) personalItems.getValue(), 100);
            addRankedItems(bestRanks, (List<ProductItem>) personalList.getValue(), 40);
            addRankedItems(bestRanks, (List<ProductItem>) historyList.getValue(), 30);
            addRankedItems(bestRanks, (List<ProductItem>) recentList.getValue(), 20);
            addRankedItems(bestRanks, (List<ProductItem>) favoriteList.getValue(), 15);
        } else {
            OrgIdentity org = (OrgIdentity) currentTaskInfo.getValue();
            // A null org counts as orgId 0, so context comes only from a positive orgId or a
            // non-blank search query.
            boolean hasOrgContext = ((org != null) ? org.orgId : 0) > 0 || !StringsKt.isBlank(
                    (CharSequence) searchQuery.getValue());
            if (hasOrgContext) {
                // With org context the ranks fall in call order (100, 95, 90), so the first list
                // that holds a key keeps it.
                addRankedItems(bestRanks, (List<ProductItem>) workbenchList.getValue(), 100);
                addRankedItems(bestRanks, (List<ProductItem>) favoriteList.getValue(), 95);
                addRankedItems(bestRanks, (List<ProductItem>) recentList.getValue(), 90);
            } else {
                // Without org context the ranks rise in call order (10 to 40), so the last list
                // that holds a key replaces the earlier ones.
                addRankedItems(bestRanks, (List<ProductItem>) workbenchList.getValue(), 10);
                addRankedItems(bestRanks, (List<ProductItem>) favoriteList.getValue(), 15);
                addRankedItems(bestRanks, (List<ProductItem>) recentList.getValue(), 20);
                addRankedItems(bestRanks, (List<ProductItem>) historyList.getValue(), 30);
                addRankedItems(bestRanks, (List<ProductItem>) personalList.getValue(), 40);
            }
        }
        Collection<Pair<Integer, ProductItem>> rankedPairs = bestRanks.values();
        // The capacity is only a size hint; the loop adds exactly one item per distinct key.
        ArrayList<ProductItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rankedPairs, 10));
        Iterator<Pair<Integer, ProductItem>> iterator = rankedPairs.iterator();
        while (iterator.hasNext()) {
            Pair<Integer, ProductItem> pair = iterator.next();
            destination.add(pair.getSecond());
        }
        return destination;
    }

    // Keeps, per key, the item from the list with the highest rank; equal ranks replace earlier ones.
    public static final void addRankedItems(LinkedHashMap<String, Pair<Integer, ProductItem>> map,
                                            List<ProductItem> list,
                                            int rank) {
        for (ProductItem productItem : list) {
            ProductItem it = productItem;
            // Items from "workbench", and items without a localId, are matched by productName. All
            // others are matched by localId, so two items with the same name but different
            // localIds stay separate.
            String key = (Intrinsics.areEqual(it.source, "workbench") || StringsKt.isBlank(
                            it.localId)) ? it.productName : it.localId;
            // Items whose key is blank are dropped rather than merged under an empty key.
            if (!StringsKt.isBlank(key)) {
                Pair pair = (Pair) map.get(key);
                // Using >= instead of > lets a list of equal rank overwrite the earlier entry.
                if (pair == null || rank >= ((Number) pair.getFirst()).intValue()) {
                    map.put(key, new Pair(Integer.valueOf(rank), it));
                }
            }
        }
    }

    /** Every product the screens list, one per key: {@link #collectRankedItems()}. */
    public static ArrayList<ProductItem> getProducts() {
        return collectRankedItems();
    }

    /** Signs out in memory: every holder back to its first value, and no wallet shown. */
    public static void clearAuth() {
        resetAll();
        pendingItem.setValue(null);
    }

    /**
     * Writes each holder back to the value it was created with, and gives HostAssistSelector fresh
     * slots with active turned off.
     */
    public static void resetAll() {
        isSyncing.setValue(false);
        isPaused.setValue(false);
        lastSyncTime.setValue(0L);
        userName.setValue("");
        searchQuery.setValue("");
        errorText.setValue("");
        selectedItem.setValue(null);
        workbenchList.setValue(EmptyList.INSTANCE);
        selectedPage.setValue(null);
        personalList.setValue(EmptyList.INSTANCE);
        pageCursor.setValue(null);
        historyList.setValue(EmptyList.INSTANCE);
        favoriteList.setValue(EmptyList.INSTANCE);
        recentList.setValue(EmptyList.INSTANCE);
        layoutMode.setValue(EmptySet.INSTANCE);
        themeMode.setValue(EmptySet.INSTANCE);
        cacheKey.setValue(null);
        cachePath.setValue(null);
        sourceUrl.setValue(null);
        targetUrl.setValue(null);
        pinnedList.setValue(EmptyList.INSTANCE);
        currentPage.setValue(null);
        downloadList.setValue(EmptyList.INSTANCE);
        exportPath.setValue(null);
        importList.setValue(EmptyList.INSTANCE);
        retryToken.setValue(null);
        currentTaskInfo.setValue(null);
        lastError.setValue(null);
        personalItems.setValue(EmptyList.INSTANCE);
        accountType.setValue(null);
        retryCount.setValue(0);
        sharedList.setValue(EmptyList.INSTANCE);
        archivedList.setValue(EmptyList.INSTANCE);
        draftBody.setValue(null);
        draftTags.setValue(null);
        draftNote.setValue(null);
        templateList.setValue(EmptyList.INSTANCE);
        draftId.setValue(null);
        draftTitle.setValue(null);
        Slot previousHost = HostAssistSelector.host;
        // Fresh Slot instances are assigned instead of clearing the existing ones, so anything
        // still holding the old slot objects does not see the reset.
        HostAssistSelector.host = new Slot();
        HostAssistSelector.assist = new Slot();
        HostAssistSelector.active = false;
        pendingAction.setValue(null);
        isMuted.setValue(false);
        pendingSelection.setValue(null);
        lastResponse.setValue(null);
        isOffline.setValue(false);
        isDirty.setValue(false);
        statusMessage.setValue("");
        progressInfo.setValue(null);
        subtitle.setValue("");
        queueList.setValue(EmptyList.INSTANCE);
        synthesisResult.setValue(null);
        renderResult.setValue(null);
        headerText.setValue("");
    }
}
