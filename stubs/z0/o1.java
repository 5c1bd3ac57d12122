// Stand-in for a material3 configuration class (obfuscated z0.o1) whose new instance is a material3
// CompositionLocal's default.
package z0;

/** The default value of its CompositionLocal; the stand-in widgets read nothing from it. */
public final class o1 {
}
