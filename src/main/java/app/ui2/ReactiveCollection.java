package app.ui2;

/**
 * The binding card's pieces as ButtonContent draws them: kind 6 is the card's body (what the link
 * to the studio shows), kind 7 the bind/unbind button's label; connected picks the wording.
 */
public final class ReactiveCollection implements A3.f_2 {
    public final int kind;
    public final boolean connected;
    private final ButtonContent content;

    public ReactiveCollection(int kind, boolean connected) {
        this.kind = kind;
        this.connected = connected;
        this.content = new ButtonContent(kind, connected);
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        return content.g(scope, composer, changed);
    }
}
