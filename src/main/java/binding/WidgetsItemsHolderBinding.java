/*
 * Gives typed access to the two views of an inflated widgets-list row. The constructor is private,
 * so bind is the only way in: it searches the passed view for both children and builds the binding
 * only when both are found, keeping that view as the root without casting it.
 */
package binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;

/** Views of one widgets-list row of previews (layout widgets_items_holder): a horizontal scroller and its row. */
public final class WidgetsItemsHolderBinding implements ViewBinding {
    /**
     * The view passed to bind, kept as a plain View with no cast.
     */
    public final View root;
    public final HorizontalScrollView scrollView;
    public final LinearLayout widgetsContainer;

    private WidgetsItemsHolderBinding(View root, HorizontalScrollView scrollView, LinearLayout widgetsContainer) {
        this.root = root;
        this.scrollView = scrollView;
        this.widgetsContainer = widgetsContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds an inflated row; throws when one of its views is missing. */
    public static WidgetsItemsHolderBinding bind(View view) {
        HorizontalScrollView scroll = ViewBindings.findChildViewById(view, R.id.widgets_scroll_view);
        LinearLayout container = ViewBindings.findChildViewById(view, R.id.widgets_container);
        if (scroll == null || container == null) {
            // When both views are absent, only the scroll view's id is named, because it is
            // checked first.
            int missing = scroll == null ? R.id.widgets_scroll_view : R.id.widgets_container;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missing));
        }
        return new WidgetsItemsHolderBinding(view, scroll, container);
    }
}
