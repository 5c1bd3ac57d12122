/*
 * Holds the shared w_2 instance a and exposes M0.j_2.N as constant b.
 */
package C0;

public final class w_2 {
    public static final w_2 a = new w_2();
    public static final M0.j_2 b = M0.j_2.N;
}
