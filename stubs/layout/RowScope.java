// Made-up name for androidx.compose.foundation.layout.RowScope (obfuscated e0.g0_2), as the code spells it.
package layout;

/** The receiver type of a Row's content under this name. */
public interface RowScope {
}
