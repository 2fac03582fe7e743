package app.fastscroll;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;

/**
 * View binding of one app tile of IconAdapter (res/layout/icon_row_item.xml): the root
 * LinearLayout (also read as y), the icon, the title and the icon's container.
 */
public final class IconRowBinding {
    public final LinearLayout root;
    public final LinearLayout y;
    public final ShapeableImageView icon;
    public final MaterialTextView title;
    public final LinearLayout container;

    private IconRowBinding(LinearLayout root) {
        this.root = root;
        this.y = root;
        icon = root.findViewById(R.id.icon_row_icon);
        title = root.findViewById(R.id.icon_row_title);
        container = root;
    }

    public static IconRowBinding bind(View view) {
        return new IconRowBinding((LinearLayout) view);
    }
}
