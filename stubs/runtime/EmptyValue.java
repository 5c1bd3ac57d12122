// Made-up name for the type of androidx.compose.runtime.Composer.Empty.
package runtime;

/**
 * The made-up name of Composer.Empty's type. That type is an anonymous class Java can't name, so
 * Composer.Empty itself is held as an Object (ComposerDefaults.EMPTY).
 */
public interface EmptyValue {
}
