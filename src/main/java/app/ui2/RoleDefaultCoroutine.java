/*
 * Coroutine body that checks the role held in roleState against the roles currently offered and
 * resets it when it is no longer among them. PERSONAL and CLERK are always offered. LEADER is
 * added when the current task info marks a leader, and STUDIO is added while the studio link is
 * connected. The reset picks CLERK for a bound identity and PERSONAL otherwise.
 */
package app.ui2;

import java.util.AbstractCollection;

import app.builders.ItemListBuilder;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.StateHolder;
import app.studio.AppStateStore;
import app.studio.OrgIdentity;
import app.studio.StudioLink;
import app.util.CollectionHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import A3.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RoleDefaultCoroutine extends SuspendLambda implements Function2 {
    public final MutableState roleState;

    public RoleDefaultCoroutine(MutableState role, Continuation continuation) {
        super(2, continuation);
        this.roleState = role;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs its body directly; the body
        // has no suspension point, so Unit is returned.
        RoleDefaultCoroutine coroutine = (RoleDefaultCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RoleDefaultCoroutine(roleState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ItemListBuilder src = CollectionHelper.createList();
        src.add(StudioRole.PERSONAL);
        src.add(StudioRole.CLERK);
        StateHolder taskInfo = AppStateStore.currentTaskInfo;
        OrgIdentity leaderInfo = (OrgIdentity) taskInfo.getValue();
        if (leaderInfo != null && leaderInfo.isLeader)
            src.add(StudioRole.LEADER);
        boolean connected = ((Boolean) StudioLink.connectedState.getValue()).booleanValue();
        if (connected)
            src.add(StudioRole.STUDIO);
        AbstractCollection roles = CollectionHelper.immutableCopy(src);
        MutableState state = roleState;
        // For example, STUDIO selected while disconnected, or LEADER once the task info no longer
        // marks a leader, is missing from the list and gets replaced.
        if (!roles.contains((StudioRole) state.getValue())) {
            OrgIdentity identity = (OrgIdentity) taskInfo.getValue();
            StudioRole defaultRole = identity != null && identity.bound
                ? StudioRole.CLERK
                : StudioRole.PERSONAL;
            state.setValue(defaultRole);
        }
        return Unit.INSTANCE;
    }
}
