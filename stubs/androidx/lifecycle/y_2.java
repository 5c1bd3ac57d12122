// Stand-in name for androidx.lifecycle.LiveData (lifecycle-livedata-core, an Android library that no
// registry serves as a jar): a_2 = mDataLock, f = mPendingData, k = NOT_SET, g = setValue.
package androidx.lifecycle;

/** A value holder whose posted value waits in f (k when none) until the main thread sets it. */
public class y_2 {
    public static final Object k = new Object();

    public final Object a_2 = new Object();
    public volatile Object f = k;
    private volatile Object value = k;
    private int version;

    /** setValue: the new value, one version later. */
    public void g(Object newValue) {
        value = newValue;
        version++;
    }

    /** The current value, null before any was set. */
    public Object getValue() {
        return value == k ? null : value;
    }
}
