// Stand-in for an activity-result request of androidx.activity (obfuscated r2.c_2).
package r2;

/** A request that an activity-result callback is made for. */
public abstract class c_2 {
}
