package app.ui2;

import android.content.Context;

import app.studio.StudioSession;

/**
 * The binding card's effect, run again whenever the link or the studio address changes: a linked
 * phone reads the studio's picture-matching state at once, an unlinked one clears it.
 */
public final class BindingEffect extends t3.i_2 implements A3.e_2 {
    public final boolean connected;
    public final Context context;

    public BindingEffect(boolean connected, Context context, r3.d_2 continuation) {
        super(2, continuation);
        this.connected = connected;
        this.context = context;
    }

    @Override
    public r3.d_2 l(Object scope, r3.d_2 continuation) {
        return new BindingEffect(connected, context, continuation);
    }

    @Override
    public Object h(Object scope, Object continuation) {
        BindingEffect effect = (BindingEffect) l(scope, (r3.d_2) continuation);
        return effect.n(m3.m_2.a);
    }

    @Override
    public Object n(Object result) {
        z.c_2.H(result);
        if (connected) {
            StudioSession.INSTANCE.persistStudioUrl(context, false);
        } else {
            // Unlinked: the card forgets the last studio's picture state (its "no address" reset).
            StudioSession.mainHandler.post(new app.studio.DispatchRunnable(6));
        }
        return m3.m_2.a;
    }
}
