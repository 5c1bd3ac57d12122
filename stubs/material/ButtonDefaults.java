// Made-up name for an argument R8 added to an androidx.compose lambda's constructor (material3 defaults).
package material;

/** The defaults object a lambda's constructor takes and does not keep. */
public interface ButtonDefaults {
}
