package A0;

/**
 * A click body chosen by kind: 25 is the scanner's "去授权" button (first the context, second the
 * permission launcher), which asks for the camera permission again.
 */
public final class H_2 implements A3.a {
    public final int kind;
    public final Object first;
    public final Object second;

    public H_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        ((c.i_2) second).j0("android.permission.CAMERA");
        return m3.m_2.a;
    }
}
