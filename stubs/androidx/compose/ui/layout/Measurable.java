// Stand-in for androidx.compose.ui.layout.Measurable (the real name the Kotlin files import).
package androidx.compose.ui.layout;

/** A child that a layout measures; its parent data tells the layout how to place it (a Box child's alignment). */
public interface Measurable {
    /** The data the child's modifiers leave for its parent layout, or null. */
    Object getParentData();
}
