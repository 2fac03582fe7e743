/*
 * Plain mutable holder that groups a folder item's view, label, controller, presenter and
 * AnimatorHost.
 */
package app.launcher.folder;

import android.view.View;

public final class FolderItemHolder {
    public View view;
    public String label;
    public FolderController handler;
    public FolderPresenter binding;
    public AnimatorHost host;
}
