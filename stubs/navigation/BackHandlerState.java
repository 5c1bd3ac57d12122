// Stand-in name for what activity-compose BackHandler finds to add its callback to: a dispatcher, or
// the owner that has one.
package navigation;

import backpress.ListenerHolder;

import support.BackDispatcher;

/** The dispatcher a BackHandler adds to, or (when null) the owner whose dispatcher it uses. */
public class BackHandlerState {
    public final BackDispatcher dispatcher;
    public final ListenerHolder owner;

    public BackHandlerState(BackDispatcher dispatcher, ListenerHolder owner) {
        this.dispatcher = dispatcher;
        this.owner = owner;
    }
}
