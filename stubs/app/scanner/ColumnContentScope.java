// Made-up name for androidx.compose.foundation.layout.ColumnScope (obfuscated e0.w_2), as the code spells it.
package app.scanner;

/** The receiver type of a Column's content under this name. */
public interface ColumnContentScope {
}
