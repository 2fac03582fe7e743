package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;

/**
 * The full-screen loading panel (layout_loading_screen) included in a screen's layout: the intro
 * shows it while the launcher prepares, the home page hides it once its items are loaded.
 */
public final class LoadingScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layoutLoadingScreen;

    public LoadingScreenBinding(ConstraintLayout layoutLoadingScreen) {
        this.root = layoutLoadingScreen;
        this.layoutLoadingScreen = layoutLoadingScreen;
    }

    /** Finds the loading panel inside rootView (a screen's content); throws if the layout lacks it. */
    public static LoadingScreenBinding bind(View rootView) {
        ConstraintLayout layout = rootView.findViewById(R.id.layout_loading_screen);
        if (layout == null) {
            throw new NullPointerException("Missing required view with ID: layout_loading_screen");
        }
        return new LoadingScreenBinding(layout);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
