// Stand-in for androidx.compose.ui.platform.WindowInfo, under the made-up name the code gives it.
package platform;

/** What a composition knows of the window it is shown in. */
public interface WindowInfo {
}
