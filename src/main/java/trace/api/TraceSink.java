/*
 * Marker subtype of ObservableSource that declares no members of its own.
 */
package trace.api;

public interface TraceSink extends ObservableSource { }
