package measurement.api;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the calling thread for modes 0 and 1; any other mode hands them to the shared task executor.
 */
public final class DirectExecutor implements Executor {
    public final int mode;

    public DirectExecutor(int i) {
        this.mode = i;
    }

    /**
     * Modes 0 and 1 run the task on the calling thread before execute returns; every other mode
     * hands it on.
     */
    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 1:
            case 0:
                runnable.run();
                return;
            default:
                p.a_2.M().a.b.execute(runnable);
                return;
        }
    }
}
