/*
 * Two-argument callback that collects error strings into a shared list, posts a follow-up task to
 * the main handler and then signals a StudioJob. A caller waiting on several results can use the
 * job to learn when each one has arrived. Kind 0 handles a NodeStatus result and posts a
 * DispatchTask2. Any other kind handles a list of configs and posts a LiveDataUpdater.
 */
package app.studio;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.console.StudioJob;

import java.util.List;

public final class ConfigCollector implements Function2 {
    public final int kind;
    public final List list;
    public final StudioJob done;

    public ConfigCollector(List list, StudioJob done, int kind) {
        this.kind = kind;
        this.list = list;
        this.done = done;
    }

    /** invoke under the name the result dispatch (DispatchRunnable2 10, 11) calls. */
    public final Object h(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                NodeStatus st = (NodeStatus) first;
                String err = (String) second;
                Intrinsics.checkNotNullParameter(st, "node");
                // A null error means success. Only non-null errors are appended, so the list ends
                // up holding just the failures.
                if (err != null) {
                    this.list.add(err);
                }
                MainlineController.mainHandler.post(new DispatchTask2(6, st));
                // done is invoked on every result, whether it succeeded or failed, and only after
                // the post. Each callback therefore advances the job once, whatever its outcome.
                this.done.invoke();
                break;
            default:
                List configs = (List) first;
                String err2 = (String) second;
                Intrinsics.checkNotNullParameter(configs, "configs");
                if (err2 != null) {
                    this.list.add(err2);
                }
                MainlineController.mainHandler.post(new LiveDataUpdater(1, configs));
                this.done.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
