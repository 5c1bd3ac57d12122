/*
 * Exposes the shared w_2 instance as constant C to every implementer.
 */
package C0;

public interface x {
    w_2 C = w_2.a;
}
