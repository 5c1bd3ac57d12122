/*
 * Runnable that hands its stored item list to callback.h with null as the second argument. Mode 0
 * and every other mode make the same call, so mode does not change what runs.
 */
package app.studio;

import java.util.ArrayList;

public final class NotifyTask implements Runnable {
    public final int mode;
    public final A3.e_2 callback;
    public final ArrayList items;

    public NotifyTask(A3.e_2 callback, ArrayList items, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                A3.e_2 callback = this.callback;
                ArrayList items = this.items;
                callback.h(items, null);
                return;
            default:
                this.callback.h(this.items, null);
                return;
        }
    }
}
