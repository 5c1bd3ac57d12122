package app.actions;

import android.content.Context;

import app.studio.StudioSession;

/**
 * A card's menu or footer action, chosen by kind: 1 reads the studio's picture-matching state
 * again (the linked studio's ping, tags, matched product and media).
 */
public final class MenuItemAction implements A3.a {
    public final int kind;
    public final Context context;
    public final boolean connected;

    public MenuItemAction(int kind, Context context, boolean connected) {
        this.kind = kind;
        this.context = context;
        this.connected = connected;
    }

    @Override
    public Object a() {
        // The button is enabled only while linked; an unlinked refresh would only clear the card.
        if (connected) StudioSession.INSTANCE.persistStudioUrl(context, false);
        return m3.m_2.a;
    }
}
