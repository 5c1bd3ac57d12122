// Made-up name for androidx.compose.ui.unit.LayoutDirection (the enum is P1.m_2, which implements this).
package app.layout;

/** LayoutDirection under this name. */
public interface LayoutDirection {
}
