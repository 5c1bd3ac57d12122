// Made-up name for a collector registered with a flow of androidx.compose internals.
package collecting;

/** A registered collector. */
public interface CollectTarget {}
