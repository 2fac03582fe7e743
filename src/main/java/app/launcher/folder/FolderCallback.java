/*
 * Declares folder lifecycle callbacks: open, start, close, release and binding an AnimatorHost.
 */
package app.launcher.folder;

public interface FolderCallback {
    public void onOpen();

    public void bind(AnimatorHost animatorHost);

    public void onStart();

    public void onClose();

    public void release();
}
