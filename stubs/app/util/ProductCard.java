// Stand-in name for CameraX's SequentialExecutor state: the queue of tasks and the drain state
// that app.util.DispatchTask(2, this) works through.
package app.util;

import java.util.ArrayDeque;

/** Tasks run one at a time: state 1 idle, 4 draining; runCount counts drains started. */
public class ProductCard {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long runCount;
}
