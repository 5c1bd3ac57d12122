// Stand-in for the popup of a Compose foundation context menu area (obfuscated t0.c_2).
package t0;

/** A popup shown next to the coordinates that its anchor hands it. */
public interface c_2 {
    /** Composes the popup for the area whose coordinates anchor gives. */
    void b(A3.a anchor, C0.N_2 composer, int changed);
}
