package app.ui2;

import app.studio.AppStateStore;
import app.studio.OrgIdentity;
import app.studio.ProductRepository;

import java.util.List;

/**
 * Where the signed-in reads of AccountSyncTask land, (value, message) on the main thread: 12 the
 * chain's groups, 13 its stores, 14 its card slots, 15 the AI reply configuration, 16 the reply
 * weights and 17 the org identity. A list read stores its list (empty on failure) with the
 * message; a single value is kept only when one came back.
 */
public final class SyncCallback implements A3.e_2 {
    public final int kind;

    public SyncCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object value, Object message) {
        switch (kind) {
            case 12:
                AppStateStore.groups.setValue(value == null ? kotlin.collections.CollectionsKt.emptyList() : (List) value);
                AppStateStore.groupsMessage.setValue(message);
                break;
            case 13:
                AppStateStore.stores.setValue(value == null ? kotlin.collections.CollectionsKt.emptyList() : (List) value);
                AppStateStore.storesMessage.setValue(message);
                break;
            case 14:
                AppStateStore.slots.setValue(value == null ? kotlin.collections.CollectionsKt.emptyList() : (List) value);
                AppStateStore.slotsMessage.setValue(message);
                break;
            case 15:
                if (value != null) {
                    AppStateStore.aiConfig.setValue(value);
                }
                AppStateStore.aiConfigMessage.setValue(message);
                break;
            case 16:
                if (value != null) {
                    ProductRepository.weightsState.setValue((app.studio.WeightsConfig) value);
                }
                break;
            default: {
                OrgIdentity identity = (OrgIdentity) value;
                AppStateStore.orgIdentityMessage.setValue(message);
                // Only a bound identity replaces the one from the org bind; a failed or empty read
                // leaves it.
                if (identity != null && identity.bound) {
                    AppStateStore.orgIdentity.setValue(identity);
                    AppStateStore.orgName.setValue(identity.orgName);
                }
                break;
            }
        }
        return m3.m_2.a;
    }
}
