// Stand-in for a Compose foundation handle position provider (obfuscated x0.m_2).
package x0;

/** Gives a text handle's current position, a packed offset. */
public interface m_2 {
    long a();
}
