// Made-up name for a child that registers with a holder of androidx.compose.animation.
package transition;

/** A registered child. */
public interface Registration {
}
