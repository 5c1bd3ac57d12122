// Made-up name for androidx.compose.ui.unit.LayoutDirection (the enum is P1.m_2).
package app.direction;

/** LayoutDirection's values under this name. */
public interface Direction {
    P1.m_2 Ltr = P1.m_2.Ltr;
    P1.m_2 Rtl = P1.m_2.Rtl;
}
