/*
 * Database task that reschedules a sync request through the scheduler's retry policy with the
 * attempt count raised by one, so retries 2 becomes 3; call returns null.
 */
package sync;

import dbaccess.DatabaseTask;

import model.SyncRequest;

public final class RetryTask implements DatabaseTask {
    public final SyncScheduler syncManager;
    public final SyncRequest request;
    public final int retries;

    public RetryTask(SyncScheduler syncManager, SyncRequest request, int retries) {
        this.syncManager = syncManager;
        this.request = request;
        this.retries = retries;
    }

    @Override
    public final Object call() {
        syncManager.retryPolicy.scheduleRetry(
                request, retries + 1, false
        );
        return null;
    }
}
