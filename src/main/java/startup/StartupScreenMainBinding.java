package startup;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.SquareImageView;

/**
 * View binding of the small-icons stub of an App Library category tile (layout
 * app_library_category_stub, built by app.launcher.items.StubInflateListener): the LinearLayout
 * root (also read as layout) and its four small icons. kind is the layout number the inflater
 * passes along (7). Not to be confused with the intro's app.binding.StartupScreenMainBinding.
 */
public final class StartupScreenMainBinding implements ViewBinding {
    public final Object root;
    public final Object layout;
    public final Object icon1;
    public final Object icon2;
    public final Object icon3;
    public final Object icon4;
    public final int kind;

    public StartupScreenMainBinding(LinearLayout layout, SquareImageView icon1, SquareImageView icon2,
                                    SquareImageView icon3, SquareImageView icon4, int kind) {
        this.root = layout;
        this.layout = layout;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
