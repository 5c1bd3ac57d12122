// Stand-in for the child-constraints step of a lazy grid's measured line provider, under the made-up name
// the code gives it.
package grid;

/** The packed size an item gets from its first column and its span. */
public interface SpanMeasurer {
    long measure(int startColumn, int span);
}
