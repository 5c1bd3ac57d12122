// Stand-in name for androidx.compose.runtime.ProvidableCompositionLocal.
package C0;

/**
 * A composition local that content can provide a value for. Its default comes from the factory,
 * made once on first read; a(value) makes the provided value that CompositionLocalProvider takes.
 */
public abstract class B0_2 {
    private final A3.a defaultFactory;
    private j1_2 defaultHolder;

    public B0_2(A3.a defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public abstract C0_2 a(Object value);

    /** The holder of the default value, read when no provider above gives one. */
    public j1_2 b() {
        if (defaultHolder == null) {
            final Object value = defaultFactory.a();
            defaultHolder = locals -> value;
        }
        return defaultHolder;
    }
}
