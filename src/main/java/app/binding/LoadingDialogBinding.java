/*
 * Inflates the loading-dialog layout and exposes its root and message text, so the caller can set
 * the text and show the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;

/**
 * View binding of layout loading_dialog: the progress dialog BaseWallpaperActivity.showProgressMessage
 * builds (a spinner and a message line).
 */
public final class LoadingDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialTextView message;

    public LoadingDialogBinding(ConstraintLayout root, MaterialTextView message) {
        this.root = root;
        this.message = message;
    }

    public static LoadingDialogBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned view is the layout's own top view,
        // not yet attached anywhere.
        View view = inflater.inflate(R.layout.loading_dialog, null, false);
        // Casts the top view to ConstraintLayout; a missing loading_message id leaves message null
        // instead of throwing.
        return new LoadingDialogBinding((ConstraintLayout) view, view.findViewById(R.id.loading_message));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
