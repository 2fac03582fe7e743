/*
 * Wraps the intro screen layout, whose only bound view is its ConstraintLayout root, exposed as
 * both rootView and root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;

public final class RootLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;

    public RootLayoutBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /** Inflates the intro screen's layout (activity_intro_screen), whose root is this binding. */
    public static RootLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached. The cast throws ClassCastException
        // if the layout's root is not a ConstraintLayout.
        return new RootLayoutBinding((ConstraintLayout) inflater.inflate(R.layout.activity_intro_screen, null, false));
    }
}
