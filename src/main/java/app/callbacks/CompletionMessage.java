package app.callbacks;

/** app.tasks.CompletionMessage under the name ProgressiveComputeTask imports. */
public final class CompletionMessage extends app.tasks.CompletionMessage {
    public CompletionMessage(Object callback, Object first, Object second, int kind) {
        super(callback, first, second, kind);
    }
}
