// Made-up name for an offset holder of androidx.compose.ui internals.
package offset;

/** A holder the code only hands on. */
public interface OffsetHolder {
}
