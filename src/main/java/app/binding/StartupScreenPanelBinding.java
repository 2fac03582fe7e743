package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One of the intro's built-but-unshown panels (permissions, draw over apps): the intro layout root
 * and the panel's own layout, which completeIntro hides.
 */
public final class StartupScreenPanelBinding implements ViewBinding {
    public final View root;
    public final int kind;
    public final ConstraintLayout layout;

    public StartupScreenPanelBinding(View root, int kind, ConstraintLayout layout) {
        this.root = root;
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
