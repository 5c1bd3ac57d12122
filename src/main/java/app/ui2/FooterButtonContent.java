package app.ui2;

/**
 * The label of the picture-matching card's refresh button (kind 1), as ButtonContent draws it:
 * "正在读取…" while the studio state loads, else the refresh prompt.
 */
public final class FooterButtonContent implements A3.f_2 {
    public final int kind;
    public final boolean loading;
    private final ButtonContent content;

    public FooterButtonContent(int kind, boolean loading) {
        this.kind = kind;
        this.loading = loading;
        this.content = new ButtonContent(kind, loading);
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        return content.g(scope, composer, changed);
    }
}
