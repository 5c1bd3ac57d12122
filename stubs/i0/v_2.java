// Stand-in for a Compose foundation lazy-layout object (obfuscated i0.v_2) that a dispose lambda holds.
package i0;

/** A lazy layout's prefetch handle, released when its item leaves the composition. */
public final class v_2 {
}
