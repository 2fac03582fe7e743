package executors;

import java.util.concurrent.Executor;

/** Holds the background executor a repository runs its database work on. */
public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
