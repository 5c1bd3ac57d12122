package app.studio;

/**
 * The product script's poll (ScriptFetchTask2) found a version with audio (kind 0): hands the
 * result to the listener on the main thread with no error.
 */
public final class ConsoleStep implements Runnable {
    public final A3.e_2 listener;
    public final PipelineResult result;
    public final int kind;

    public ConsoleStep(A3.e_2 listener, PipelineResult result, int kind) {
        this.listener = listener;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        listener.h(result, null);
    }
}
