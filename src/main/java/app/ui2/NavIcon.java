/*
 * Each constant names one cell of a five-by-four grid, with column 0 to 4 and row 0 to 3, declared
 * row by row from left to right.
 */
package app.ui2;

public enum NavIcon {
    HOME(0, 0),
    LIVE(1, 0),
    USER(2, 0),
    SCAN(3, 0),
    PRODUCT(4, 0),
    SCRIPT(0, 1),
    LINK(1, 1),
    CHECK(2, 1),
    CLOCK(3, 1),
    USERS(4, 1),
    GIFT(0, 2),
    TICKET(1, 2),
    BOLT(2, 2),
    CART(3, 2),
    CHAT(4, 2),
    PLUS(0, 3),
    REFRESH(1, 3),
    ARROW(2, 3),
    WAVES(3, 3),
    BUILD(4, 3);
    
    public final int column;
    public final int row;

    NavIcon(int column, int row) {
        this.column = column;
        this.row = row;
    }
}
