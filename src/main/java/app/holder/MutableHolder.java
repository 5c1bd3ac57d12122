/*
 * Keeps in liveData the result of u_2.v applied to a ConsoleColor made from id.
 */
package app.holder;

import C0.u0_2;
import C0.u_2;

public final class MutableHolder implements StateSource {
    public final u0_2 liveData;

    public MutableHolder(int id) {
        this.liveData = u_2.v(new ConsoleColor(id));
    }
}
