// Stand-in for androidx.compose.ui.unit.LayoutDirection (obfuscated P1.m_2).
package P1;

/** Direction in which a layout places its children: left to right or right to left. */
public enum m_2 implements app.layout.LayoutDirection, units.LayoutDirection {
    Ltr,
    Rtl
}
