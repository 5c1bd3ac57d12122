/*
 * Immutable set of five menu colors, each held as a packed long: background, text, icon, and text
 * and icon for the disabled state. Equality compares every field through ColorUtil.areEqual, and
 * toString prints all five fields in declaration order.
 */
package app.ui.menu;

import graphics.ColorUtil;

import shared.HashUtil;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    /**
     * True for the same instance, or for another ContextMenuColors whose five colors all pass
     * ColorUtil.areEqual. Null and other types give false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        return ColorUtil.areEqual(this.backgroundColor, contextMenuColors.backgroundColor) && ColorUtil.areEqual(this.textColor, contextMenuColors.textColor) && ColorUtil.areEqual(this.iconColor, contextMenuColors.iconColor) && ColorUtil.areEqual(this.disabledTextColor, contextMenuColors.disabledTextColor) && ColorUtil.areEqual(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    public final int hashCode() {
        int stable = ColorUtil.STABLE;
        // Starts from the background hash times 31 and folds in textColor, iconColor and
        // disabledTextColor through three nested HashUtil.combine calls with multiplier 31.
        // disabledIconColor's Long hash is then added last, unscaled.
        return Long.hashCode(this.disabledIconColor) + HashUtil.combine(HashUtil.combine(HashUtil.combine(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendColor call receives one field plus the label of the field after it.
        // disabledIconColor is therefore written separately, through ColorUtil.describe, just
        // before the closing parenthesis.
        HashUtil.appendColor(this.backgroundColor, sb, ", textColor=");
        HashUtil.appendColor(this.textColor, sb, ", iconColor=");
        HashUtil.appendColor(this.iconColor, sb, ", disabledTextColor=");
        HashUtil.appendColor(this.disabledTextColor, sb, ", disabledIconColor=");
        sb.append((Object) ColorUtil.describe(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
