// Stand-in for androidx.compose.ui.platform.AndroidTextToolbar (obfuscated r0.f_2).
package r0;

/** The text toolbar: h is the action mode it shows, or null. */
public abstract class f_2 {
    public android.view.ActionMode h;
}
