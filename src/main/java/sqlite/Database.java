/*
 * Closeable handle to an opened database that exposes its SupportDatabase backend and switches
 * write-ahead logging on or off.
 */
package sqlite;

import dbsupport.SupportDatabase;

import java.io.Closeable;

public interface Database extends Closeable {
    SupportDatabase getBackend();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
