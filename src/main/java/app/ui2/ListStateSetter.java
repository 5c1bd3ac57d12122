/*
 * Serves several result callbacks through one Function1 chosen by variant, writing into two
 * captured C0.j0_2 states. Variants 0 and 1 store a list and clear the second state, and 2 records
 * a picked voice. Every other value applies a BindOrgResult to both states and to AppStateStore.
 */
package app.ui2;

import app.studio.AppStateStore;
import app.studio.BindOrgResult;
import app.studio.OrgIdentity;
import app.studio.VoiceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListStateSetter implements Function1 {
    public final int variant;
    public final C0.j0_2 firstState;
    public final C0.j0_2 secondState;

    public ListStateSetter(C0.j0_2 mutableState, C0.j0_2 mutableState2, int i) {
        this.variant = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Cases 0 and 1 run the same steps; a null list fails the parameter check before
            // either state changes.
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                this.firstState.setValue(list);
                this.secondState.setValue("");
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "it");
                this.firstState.setValue(list2);
                this.secondState.setValue("");
                return Unit.INSTANCE;
            case 2:
                VoiceInfo voiceInfo = (VoiceInfo) obj;
                // firstState is set to false even for a null voice, but secondState keeps its old
                // value in that case.
                this.firstState.setValue(Boolean.FALSE);
                if (voiceInfo != null) {
                    this.secondState.setValue(voiceInfo);
                }
                return Unit.INSTANCE;
            default:
                BindOrgResult bindOrgResultR = (BindOrgResult) obj;
                Intrinsics.checkNotNullParameter(bindOrgResultR, "r");
                String message = bindOrgResultR.message;
                // The result message is written to firstState whether or not binding succeeded;
                // only an ok result touches AppStateStore.
                this.firstState.setValue(message);
                if (bindOrgResultR.ok) {
                    C0.u0_2 currentTaskInfo = AppStateStore.currentTaskInfo;
                    boolean leader = bindOrgResultR.isLeader;
                    String label = bindOrgResultR.label;
                    int orgId = bindOrgResultR.orgId;
                    int groupId = bindOrgResultR.groupId;
                    String orgName = bindOrgResultR.orgName;
                    String orgCode = bindOrgResultR.orgCode;
                    String groupName = bindOrgResultR.groupName;
                    String regionName = bindOrgResultR.regionName;
                    String voice = bindOrgResultR.voice;
                    String deviceNo = bindOrgResultR.deviceNo;
                    String role = bindOrgResultR.role;
                    currentTaskInfo.setValue(new OrgIdentity(orgId, groupId, orgName, orgCode, groupName, regionName,
                            voice, deviceNo, role, leader, label, 640));
                    // After a successful bind, the search query takes the org name, secondState is
                    // cleared and retryCount rises by one, e.g. 2 becomes 3.
                    AppStateStore.searchQuery.setValue(bindOrgResultR.orgName);
                    this.secondState.setValue("");
                    C0.u0_2 retryCount = AppStateStore.retryCount;
                    retryCount.setValue(((Number) retryCount.getValue()).intValue() + 1);
                }
                return Unit.INSTANCE;
        }
    }
}
