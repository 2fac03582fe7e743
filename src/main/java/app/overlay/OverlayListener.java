/*
 * Receiver for dispatched messages and for assets that cannot open because they are compressed.
 */
package app.overlay;

import java.io.Serializable;

public interface OverlayListener {

    void onMessage(int messageId, Serializable data);

    void onCompressedAssetError();
}
