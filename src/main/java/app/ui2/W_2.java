package app.ui2;

/** The scanner's close button (kind 9): closes it through onClose. */
public final class W_2 implements A3.a {
    public final A3.a onClose;
    public final int kind;

    public W_2(A3.a onClose, int kind) {
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return onClose.a();
    }
}
