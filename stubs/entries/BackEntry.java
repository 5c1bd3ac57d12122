// Stand-in name for activity-compose BackHandler's remembered entry: its callback and its registration.
package entries;

import backpress.BackCallbackRecord;
import backpress.BackRegistration;

/** A BackHandler's callback and the registration it is added under. */
public class BackEntry {
    public final BackRegistration handle;
    public final BackCallbackRecord callback;

    public BackEntry(BackRegistration handle, BackCallbackRecord callback) {
        this.handle = handle;
        this.callback = callback;
    }
}
