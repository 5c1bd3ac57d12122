// Stand-in name for kotlin.collections.AbstractCollection.
package n3;

/** Base of read-only collections; its toString prints "(this Collection)" for itself. */
public abstract class a extends kotlin.collections.AbstractCollection<Object> {
}
