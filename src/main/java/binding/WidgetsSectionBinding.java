/*
 * Gives typed access to the icon and title of an inflated widgets-list section header. The
 * constructor is private, so bind is the only way in: it searches the passed view for both
 * children and builds the binding only when both are found.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.SquareImageView;

/** Views of one widgets-list section header (layout widgets_section_item): app icon and title. */
public final class WidgetsSectionBinding implements ViewBinding {
    public final RelativeLayout root;
    public final SquareImageView sectionIcon;
    public final MaterialTextView sectionTitle;

    private WidgetsSectionBinding(RelativeLayout root, SquareImageView sectionIcon, MaterialTextView sectionTitle) {
        this.root = root;
        this.sectionIcon = sectionIcon;
        this.sectionTitle = sectionTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /** Binds an inflated section header; throws when one of its views is missing. */
    public static WidgetsSectionBinding bind(View view) {
        SquareImageView icon = ViewBindings.findChildViewById(view, R.id.widgets_section_icon);
        MaterialTextView title = ViewBindings.findChildViewById(view, R.id.widgets_section_title);
        if (icon == null || title == null) {
            // When both views are absent, only the icon's id is named, because it is tested first;
            // getResourceName turns the id into a readable name for the message.
            int missing = icon == null ? R.id.widgets_section_icon : R.id.widgets_section_title;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missing));
        }
        // The root is cast to RelativeLayout, so a header whose top view has another type fails
        // here with a ClassCastException, not at the null check.
        return new WidgetsSectionBinding((RelativeLayout) view, icon, title);
    }
}
