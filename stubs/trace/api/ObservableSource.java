// Stand-in for the source type that the tracing marker interfaces TraceSink and TraceSource extend.
package trace.api;

/** Something that can be observed; it declares nothing of its own. */
public interface ObservableSource {
}
