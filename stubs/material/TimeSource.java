// Made-up name for androidx.compose.ui.graphics.ColorProducer.
package material;

/** Gives a colour each time it is drawn. */
public interface TimeSource {
    /** The packed colour now. */
    long now();
}
