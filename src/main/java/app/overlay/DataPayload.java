/*
 * Immutable triple of version, compression flag and bytes; the constructor keeps the caller's
 * array without copying.
 */
package app.overlay;

public final class DataPayload {

    public final int version;

    public final byte[] data;

    public final boolean compressed;

    public DataPayload(int version, boolean compressed, byte[] data) {
        this.version = version;
        this.data = data;
        this.compressed = compressed;
    }
}
