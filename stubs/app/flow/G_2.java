// Stand-in for a Compose foundation lazy-layout object (obfuscated app.flow.G_2) that a dispose lambda holds.
package app.flow;

/** A lazy layout's pinned item handle, released when its item leaves the composition. */
public final class G_2 {
}
