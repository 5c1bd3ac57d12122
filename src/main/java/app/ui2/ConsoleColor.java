package app.ui2;

/** The tints a sprite tile or step badge is drawn in. */
public enum ConsoleColor {
    BLUE(Z0.z_2.d(4281755106L)),
    GREEN(Z0.z_2.d(4279803992L)),
    AMBER(Z0.z_2.d(4294616603L)),
    GRAY(Z0.z_2.d(4288326064L)),
    MINT(Z0.z_2.d(4282695073L));

    /** The tint as a Compose colour. */
    public final long color;

    ConsoleColor(long color) {
        this.color = color;
    }
}
