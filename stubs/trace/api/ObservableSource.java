// Stand-in for the source type that the library's trace marker interfaces (trace.api.TraceSink and
// TraceSource) extend.
package trace.api;

/** A source of trace events; the marker interfaces that extend it add nothing. */
public interface ObservableSource {
}
