// Stand-in name for the executor that androidx.profileinstaller's writeProfile is given here
// (Runnable::run): it runs each task on the calling thread.
package x2;

import java.util.concurrent.Executor;

/** Runs each task at once, on the calling thread. */
public class c_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
