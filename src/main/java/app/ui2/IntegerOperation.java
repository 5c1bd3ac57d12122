/*
 * A no-argument action that hands callback the boxed value of left minus right when kind is 0, or
 * left plus right for any other kind, then returns m3.m_2.a.
 */
package app.ui2;

public final class IntegerOperation implements A3.a {
    public final int kind;
    public final A3.c_2 callback;
    public final int left;
    public final int right;

    public IntegerOperation(A3.c_2 callback, int left, int right, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object a() {
        // For example, left 5 and right 3 give 2 for kind 0 and 8 otherwise.
        switch (this.kind) {
            case 0: {
                this.callback.i(Integer.valueOf(this.left - this.right));
                return m3.m_2.a;
            }
            default: {
                this.callback.i(Integer.valueOf(this.left + this.right));
                return m3.m_2.a;
            }
        }
    }
}
