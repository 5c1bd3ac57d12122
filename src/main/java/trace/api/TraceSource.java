/*
 * Marker subtype of ObservableSource that adds no members of its own.
 */
package trace.api;

public interface TraceSource extends ObservableSource { }
