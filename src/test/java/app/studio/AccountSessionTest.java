package app.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.StateFactory;

import app.ui.Reporter;
import app.ui2.StudioRole;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Registering signs the device in and saves the session; a later check keeps it until the backend refuses it (jobs 5, 6). */
@RunWith(RobolectricTestRunner.class)
public class AccountSessionTest {

    private static String submit(Context context, String user, String pass, int kind) throws Exception {
        C0.u0_2<Object> loading = StateFactory.create(true);
        C0.u0_2<Object> status = StateFactory.create("");
        AtomicReference<Object> role = new AtomicReference<>();
        Reporter reporter = new Reporter(context, r -> { role.set(r); return null; }, StudioRole.CLERK, loading, status, 2);
        new AuthTask(user, pass, context, reporter, kind).invoke();
        MainLooper.idleUntil(() -> Boolean.FALSE.equals(loading.getValue()));
        return (String) status.getValue();
    }

    @Test
    public void registerThenLoginSignsInAndAWrongPasswordDoesNot() throws Exception {
        StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        String user = "store-" + System.nanoTime();
        assertEquals("注册成功", submit(context, user, "secret1", 0));
        assertEquals("账号已存在，请直接登录", submit(context, user, "secret1", 0));
        AppStateStore.clearAuth();

        assertEquals("账号或密码错误", submit(context, user, "wrong", 1));
        assertFalse(AppStateStore.loggedIn.getValue());
        assertEquals("登录成功", submit(context, user, "secret1", 1));
        assertTrue(AppStateStore.loggedIn.getValue());
        Session saved = DensityHelper.loadSession(context);
        assertEquals(user, saved.username);
        assertEquals(AppStateStore.token.getValue(), saved.token);
    }

    @Test
    public void aSessionHoldsUntilItsTokenIsRefused() throws Exception {
        server.Backend.Account account = StubServer.start().backend.register("v-" + System.nanoTime(), "secret1");
        AtomicReference<ValidateResult> result = new AtomicReference<>();
        new SyncJob(account.id, account.token, (kotlin.jvm.functions.Function1<Object, Object>) r -> {
            result.set((ValidateResult) r);
            return null;
        }, 1).invoke();
        MainLooper.idleUntil(() -> result.get() != null);
        assertTrue(result.get().ok);

        result.set(null);
        new SyncJob(account.id, "revoked", (kotlin.jvm.functions.Function1<Object, Object>) r -> {
            result.set((ValidateResult) r);
            return null;
        }, 1).invoke();
        MainLooper.idleUntil(() -> result.get() != null);
        assertFalse(result.get().ok);
        assertEquals("登录已失效，请重新登录", result.get().message);
    }
}
