package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import h2.a_2;

/**
 * Wraps a layout that exposes only its root ConstraintLayout, which e() returns.
 */
public final class RootLayoutBinding implements a_2 {
    public final ConstraintLayout rootView;

    public RootLayoutBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View e() {
        return rootView;
    }

}
