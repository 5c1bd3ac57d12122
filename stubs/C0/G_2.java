// Stand-in name for androidx.compose.runtime.DisposableEffectScope (Compose runtime): the scope a
// disposable effect's body runs in, which is also the owner of the CameraX release task it queues.
package C0;

/** The effect's scope; it holds the runtime's own scope object. */
public final class G_2 implements core.ResourceOwner {
    public final androidx.compose.runtime.DisposableEffectScope scope;

    public G_2(androidx.compose.runtime.DisposableEffectScope scope) {
        this.scope = scope;
    }
}
