/*
 * Runs one sync attempt for a request and calls onFinished afterwards, whether the attempt ran,
 * was deferred for lack of network or failed.
 */
package sync;

import callbacks.DatabaseCallback;

import storage.DatabaseConfig;
import storage.EventDatabase;

import dbaccess.DatabaseException;
import dbaccess.DatabaseExecutor;

import model.SyncRequest;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public final class SyncRunnable implements Runnable {
    public final SyncScheduler syncManager;
    public final SyncRequest request;
    public final int retries;
    public final Runnable onFinished;

    public SyncRunnable(SyncScheduler syncManager, SyncRequest request, int retries, Runnable onFinished) {
        this.syncManager = syncManager;
        this.request = request;
        this.retries = retries;
        this.onFinished = onFinished;
    }

    @Override
    public final void run() {
        SyncScheduler manager = syncManager;
        SyncRequest tempRequest = request;
        int tempRetries = retries;
        Runnable tempOnComplete = onFinished;
        DatabaseExecutor executor = manager.executor;
        try {
            DatabaseConfig config = manager.config;
            Objects.requireNonNull(config);
            // DatabaseCallback 13 runs on the config before connectivity is checked; the executor
            // must be an EventDatabase or the cast throws ClassCastException.
            DatabaseCallback persistTask = new DatabaseCallback(13, config);
            ((EventDatabase) executor).execute(persistTask);
            ConnectivityManager cm =
                    (ConnectivityManager) manager.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // With no active network, or one that is not connected, a RetryTask is queued on the
            // executor with the count raised by one, and sync is not attempted.
            if (activeNetwork == null || !activeNetwork.isConnected()) {
                RetryTask retryTask = new RetryTask(manager, tempRequest, tempRetries);
                ((EventDatabase) executor).execute(retryTask);
                return;
            }
            manager.executeSync(tempRequest, tempRetries);
        } catch (DatabaseException e) {
            // A DatabaseException from any step schedules the retry directly, also with the count
            // plus one.
            manager.retryPolicy.scheduleRetry(tempRequest, tempRetries + 1, false);
        } finally {
            // Runs on every path, including the early return and exceptions not caught here, such
            // as a null config.
            tempOnComplete.run();
        }
    }
}
