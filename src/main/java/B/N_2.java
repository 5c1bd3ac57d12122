package B;

import app.studio.BindOrgResult;
import app.ui2.ListStateSetter;

/** Kind 25: hands the org bind's result to the bind card's state setter on the main thread. */
public final class N_2 implements Runnable {
    public final int kind;
    public final ListStateSetter setter;
    public final BindOrgResult result;

    public N_2(int kind, ListStateSetter setter, BindOrgResult result) {
        this.kind = kind;
        this.setter = setter;
        this.result = result;
    }

    @Override
    public final void run() {
        setter.invoke(result);
    }
}
