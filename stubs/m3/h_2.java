// Stand-in for kotlin.Result.Failure under its obfuscated name.
package m3;

import java.io.Serializable;

/**
 * The failed outcome of a caught block: z.c_2.n builds it from the exception, the code tests
 * results with {@code instanceof m3.h_2}, and z.c_2.H throws the exception again.
 */
public final class h_2 implements Serializable {
    /** The exception the block threw. */
    public final Throwable exception;

    public h_2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
