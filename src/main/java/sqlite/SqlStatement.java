/*
 * Closeable statement whose parameters are bound by index; bindDouble and bindLong take the value
 * before the index, unlike the other binders.
 */
package sqlite;

import java.io.Closeable;

public interface SqlStatement extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindString(int index, String value);

    void bindDouble(double value, int index);

    void bindNull(int index);

    void bindLong(long value, int index);
}
