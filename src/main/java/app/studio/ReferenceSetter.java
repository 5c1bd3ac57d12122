package app.studio;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Callback that stores the incoming value in the shared reference. Both kinds behave the same and
 * return the same result.
 */
public final class ReferenceSetter implements A3.c_2 {
    public final int kind;
    public final AtomicReference reference;

    public ReferenceSetter(AtomicReference atomicReference, int kind) {
        this.kind = kind;
        this.reference = atomicReference;
    }

    @Override
    public final Object i(Object obj) {
        int i = kind;
        // A non-String argument throws ClassCastException here. A null argument is stored as null.
        String str = (String) obj;
        switch (i) {
            case 0:
                this.reference.set(str);
                return m3.m_2.a;
            default:
                this.reference.set(str);
                return m3.m_2.a;
        }
    }
}
