/*
 * Pairs a callback with the ThreadPoolExecutor serving it, so the executor ends after the first
 * result or error passes through either override. DispatchRunnable's emoji case hands this wrapper
 * to the metadata loader.
 */
package app.tasks;

import app.launcher.database.WidgetsDao;

import java.util.concurrent.ThreadPoolExecutor;

// Forwards to the wrapped callback and shuts the executor down afterwards.
public final class ExecutorShutdownCallback extends com.bumptech.glide.d_2 {
    public final com.bumptech.glide.d_2 callback;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(com.bumptech.glide.d_2 callback, ThreadPoolExecutor executor) {
        super();
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void y(Throwable error) {
        ThreadPoolExecutor executor = this.executor;
        // The finally clause shuts the executor down even when the wrapped call throws, and the
        // exception still propagates afterwards. A behaves the same way.
        try {
            this.callback.y(error);
        }
        finally {
            executor.shutdown();
        }
    }

    @Override
    public final void A(WidgetsDao result) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.callback.A(result);
        }
        finally {
            executor.shutdown();
        }
    }
}
