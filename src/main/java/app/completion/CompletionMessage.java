package app.completion;

/** app.tasks.CompletionMessage under the name ScriptFetchTask imports. */
public final class CompletionMessage extends app.tasks.CompletionMessage {
    public CompletionMessage(Object callback, Object first, Object second, int kind) {
        super(callback, first, second, kind);
    }
}
