package app.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.StateFactory;
import org.robolectric.RuntimeEnvironment;

import app.ui2.ListStateSetter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Backend;
import server.StubServer;

/** The org code typed on the account card joins the device to its group (job 10). */
@RunWith(RobolectricTestRunner.class)
public class OrgBindTest {

    @Test
    public void aBindCodeSetsTheOrgIdentityAndAWrongOneSaysWhy() throws Exception {
        Backend backend = StubServer.start().backend;
        Backend.Account account = backend.register("bind-" + System.nanoTime(), "secret1");
        String code = backend.createGroup("鲜果连锁", "一组", "华东", "雪野");
        Context context = RuntimeEnvironment.getApplication();
        C0.u0_2<Object> status = StateFactory.create("绑定中…");
        C0.u0_2<Object> typed = StateFactory.create(code.toLowerCase());

        new SyncPushTask(code.toLowerCase(), context, account.token, account.id, new ListStateSetter(status, typed, 3)).a();
        MainLooper.idleUntil(() -> !"绑定中…".equals(status.getValue()));
        assertEquals("已绑定机构", status.getValue());
        assertEquals("", typed.getValue());
        OrgIdentity org = (OrgIdentity) AppStateStore.orgIdentity.getValue();
        assertEquals("鲜果连锁 · 一组", org.label);
        assertTrue(org.isLeader);
        assertEquals("鲜果连锁", AppStateStore.orgName.getValue());

        status.setValue("绑定中…");
        new SyncPushTask("NOPE99", context, account.token, account.id, new ListStateSetter(status, typed, 3)).a();
        MainLooper.idleUntil(() -> !"绑定中…".equals(status.getValue()));
        assertEquals("绑定码无效", status.getValue());
    }
}
