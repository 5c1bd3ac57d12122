// Made-up name for a library provider of a flow of values, as the library file FlowCollectContinuation
// names it.
package app.collect;

/** Hands out the flow whose values a collection gathers. */
public interface DataProvider {
    SourceFlow flow();
}
