/*
 * Runs one of four small fixed jobs chosen by taskId: EmojiCompat initialization inside a trace
 * section, nothing at all, a sweep of registered scheduled executors, or, for any other id, an
 * atomic counter increment. toString gives a distinct name only to the empty job and falls back to
 * the default for the rest.
 */
package app.tasks;

import android.os.Trace;

import app.rxinternal.ExecutorRegistry;

import com.google.android.gms.internal.measurement.R1_2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SimpleTaskRunnable implements Runnable {
    public final int taskId;

    public SimpleTaskRunnable(int taskId) {
        super();
        this.taskId = taskId;
    }

    private void doNothing() {
    }

    @Override
    public String toString() {
        switch(this.taskId) {
            case 0: {
                return super.toString();
            }
            case 1: {
                return "EmptyRunnable";
            }
            case 2: {
                return super.toString();
            }
        }

        return super.toString();
    }

    @Override
    public final void run() {
        switch(this.taskId) {
            case 0: {
                // endSection runs on both the normal and the throwing path, so no trace section is
                // left open. init is called only when EmojiCompat reports that it is configured.
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if(EmojiCompat.isConfigured()) {
                        EmojiCompat.get().init();
                    }
                }
                catch(Throwable error) {
                    Trace.endSection();
                    throw error;
                }

                Trace.endSection();
                return;
            }
            case 1: {
                // Id 1 does nothing, which is what its EmptyRunnable name from toString reflects.
                break;
            }
            case 2: {
                // Drop executors that were shut down and purge the rest.
                Iterator executors = new ArrayList(((AbstractMap) ExecutorRegistry.pools).keySet()).iterator();
                while(executors.hasNext()) {
                    Object executor = executors.next();
                    // Every key is cast to ScheduledThreadPoolExecutor. Shut-down pools leave the
                    // registry, and live ones have their cancelled tasks purged.
                    if(((ScheduledThreadPoolExecutor)executor).isShutdown()) {
                        ExecutorRegistry.pools.remove(executor);
                    }
                    else {
                        ((ScheduledThreadPoolExecutor)executor).purge();
                    }
                }

                break;
            }
            default: {
                // Every id other than 0, 1 and 2 lands here and bumps R1_2.k atomically.
                R1_2.k.incrementAndGet();
                return;
            }
        }
    }
}
