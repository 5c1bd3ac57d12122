// Made-up name for Compose foundation's selection handle visibility, as the code spells it.
package handles;

/** Whether a selection handle is shown. */
public interface HandleVisibility {
    boolean isVisible();
}
