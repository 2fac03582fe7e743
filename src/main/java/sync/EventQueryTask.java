/*
 * Runs one of two database reads for a sync request against the event store held as the
 * scheduler's config, chosen by queryType. Type 0 answers whether any event row exists for the
 * request's context. Any other type returns the Iterable produced by a QueryAction with code 9.
 */
package sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import storage.EventDatabase;

import dbaccess.DatabaseTask;

import actions.QueryAction;

import model.SyncRequest;

public final class EventQueryTask implements DatabaseTask {
    public final int queryType;
    public final SyncScheduler syncManager;
    public final SyncRequest request;

    public EventQueryTask(SyncScheduler syncManager, SyncRequest request, int i) {
        this.queryType = i;
        this.syncManager = syncManager;
        this.request = request;
    }

    @Override
    public final Object call() {
        switch (queryType) {
            case 0:
                final SyncRequest request = this.request;
                EventDatabase db = (EventDatabase) syncManager.config;
                final SQLiteDatabase writableDb = db.getDatabase();
                writableDb.beginTransaction();
                Boolean hasEvents;
                try {
                    Long contextId = EventDatabase.findContextId(writableDb, request);
                    // With no matching context there can be no events, so FALSE is returned
                    // without touching the events table.
                    if (contextId == null) {
                        hasEvents = Boolean.FALSE;
                    } else {
                        // SELECT 1 with LIMIT 1 stops at the first match, so moveToNext is true
                        // exactly when at least one event has this context_id.
                        final String sql = "SELECT 1 FROM events WHERE context_id = ? LIMIT 1";
                        final String[] args = { contextId.toString() };
                        final Cursor cursor = db.getDatabase().rawQuery(sql, args);
                        try {
                            hasEvents = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    // Marking success before endTransaction commits; if findContextId or the query
                    // throws, endTransaction runs without it and the transaction is rolled back.
                    writableDb.setTransactionSuccessful();
                } finally {
                    writableDb.endTransaction();
                }
                return hasEvents;
            default:
                EventDatabase db2 = (EventDatabase) syncManager.config;
                // getClass() throws NullPointerException when config is null, before the
                // QueryAction is built.
                db2.getClass();
                return (Iterable) db2.query(new QueryAction(db2, 9, this.request));
        }
    }
}
