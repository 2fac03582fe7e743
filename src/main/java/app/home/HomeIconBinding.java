/*
 * Looks up each child view of an inflated home icon once by id and keeps it in a field, so
 * adapters can reach the views without searching the layout again.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.SquareImageView;

/**
 * View binding of one home icon (res/layout/home_icon_item.xml), used by DragItemAdapter and
 * DragItemBinder. Older callers read the icon as iconView and the notification dot as badgeView.
 */
public final class HomeIconBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout iconContainer;
    public final SquareImageView imgIcon;
    public final SquareImageView iconView;
    public final MaterialTextView titleText;
    public final ImageView uninstallIcon;
    public final ImageView notificationIcon;
    public final ImageView badgeView;

    private HomeIconBinding(ConstraintLayout root) {
        this.root = root;
        iconContainer = root.findViewById(R.id.home_icon_container);
        imgIcon = root.findViewById(R.id.home_icon_image);
        // The same object as imgIcon, not a second view, so a change made through either name
        // shows on one icon.
        iconView = imgIcon;
        titleText = root.findViewById(R.id.home_icon_title);
        uninstallIcon = root.findViewById(R.id.home_icon_uninstall);
        notificationIcon = root.findViewById(R.id.home_icon_badge);
        badgeView = notificationIcon;
    }

    /**
     * The cast throws ClassCastException unless the given view's root is a ConstraintLayout; a
     * field whose id the layout lacks stays null.
     */
    public static HomeIconBinding bind(View view) {
        return new HomeIconBinding((ConstraintLayout) view);
    }
}
