// Made-up name for androidx.compose.runtime.CompositionLocalMap used by the decompiled code.
package app.runtime;

/** The composition locals at one place in a composition; every such map is an M0.j_2. */
public interface LocalsMap extends java.util.Map {
}
