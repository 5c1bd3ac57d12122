package app.studio;

/**
 * The session values the mainline engine reads, under its own names: they are AppStateStore's
 * states (the login token, the chosen voice, the products hidden or deleted by the user, and the
 * current and next line shown on the screens).
 */
public final class SessionState {
    public static final C0.u0_2 token = (C0.u0_2) AppStateStore.errorText;
    public static final C0.u0_2 voiceProfile = (C0.u0_2) AppStateStore.draftId;
    public static final C0.u0_2 hiddenKeys = (C0.u0_2) AppStateStore.disabledProducts;
    public static final C0.u0_2 blockedKeys = (C0.u0_2) AppStateStore.deletedProducts;
    public static final C0.u0_2 currentLine = (C0.u0_2) AppStateStore.draftBody;
    public static final C0.u0_2 nextLine = (C0.u0_2) AppStateStore.draftTags;

    private SessionState() {
    }
}
