package app.ui2;

/**
 * The picture of a step or action as the screens name it (GIFT, TICKET, BOLT, CART for the console's
 * quick actions; SCAN, LIVE, LINK for the workstation rows): each is the tile of the same name in
 * the sprite sheet.
 */
public enum ConsoleStep {
    SCAN(NavIcon.SCAN),
    LIVE(NavIcon.LIVE),
    LINK(NavIcon.LINK),
    GIFT(NavIcon.GIFT),
    TICKET(NavIcon.TICKET),
    BOLT(NavIcon.BOLT),
    CART(NavIcon.CART);

    /** The sheet tile drawn for this step. */
    public final NavIcon icon;

    ConsoleStep(NavIcon icon) {
        this.icon = icon;
    }
}
