// Stand-in name for Compose UI's InputModeManager (the owner's current input mode, as
// app.holder.MutableHolder, its implementation, holds it).
package app.holder;

/** A source of the input mode state: MutableHolder is the one kind. */
public interface StateSource {
}
