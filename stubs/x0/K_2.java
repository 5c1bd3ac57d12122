// Stand-in for androidx.compose.foundation.text.selection.SelectionHandleInfo (obfuscated x0.K_2).
package x0;

/** What the semantics of a text handle say: which handle, where (a packed offset), its anchor, shown or not. */
public final class K_2 {
    public final m0.C_2 handle;
    public final long position;
    public final J_2 anchor;
    public final boolean visible;

    public K_2(m0.C_2 handle, long position, J_2 anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof K_2)) {
            return false;
        }
        K_2 that = (K_2) other;
        return handle == that.handle && position == that.position && anchor == that.anchor && visible == that.visible;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(handle, position, anchor, visible);
    }
}
