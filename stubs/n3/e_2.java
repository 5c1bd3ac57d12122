// Stand-in name for kotlin.collections.AbstractMap.
package n3;

/** Base of read-only maps; its toString prints "(this Map)" for itself. */
public abstract class e_2 extends kotlin.collections.AbstractMap<Object, Object> {
}
