// Made-up name for the Column and Row measure policies of androidx.compose.foundation.layout (obfuscated e0.v_2, e0.f0_2), as the code spells it.
package layout;

/** A measure policy type under this name. */
public interface RowPolicy extends q1.O_2 {
}
