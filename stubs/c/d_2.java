// Stand-in for an activity-result registration of androidx.activity.compose (obfuscated c.d_2).
package c;

/** A request and the callback registered for it. */
public final class d_2 {
    public final r2.c_2 request;
    public final f_2 callback;

    public d_2(r2.c_2 request, f_2 callback) {
        this.request = request;
        this.callback = callback;
    }
}
