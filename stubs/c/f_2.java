// Stand-in for an activity-result callback of androidx.activity.compose (obfuscated c.f_2).
package c;

/** A callback that is told when its request is under way. */
public abstract class f_2 {
    /** Whether its request is under way. */
    public boolean started;

    public void a(boolean started) {
        this.started = started;
    }
}
