/*
 * Fills one home icon cell with the adapter entry at the position captured when the binder was
 * built. DragItemAdapter.onBindViewHolder calls it with the item view. It first sizes the icon by
 * the item's container, then adjusts the cell for compact or alternate layout, and loads or clears
 * the icon. After that it sets the title size, the uninstall and notification badges, a posted
 * DispatchRunnable and the uninstall click handler. Finally, while a drag is running, it can hide
 * cells past the grid count.
 */
package app.home;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.SquareImageView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.google.android.material.textview.MaterialTextView;
import dimens.DimensionUtils;
import app.iconpack.IconCacheUtils;
import app.iconpack.ViewUtils;
import app.launcher.items.ItemClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.launcher.tasks.DispatchRunnable;
import app.home.HomeIconBinding;

/**
 * A Kotlin two-argument function taking the item view and a boxed position, returning Unit.
 */
public final class DragItemBinder extends Lambda implements Function2 {
    public final DragItemAdapter adapter;
    public final int position;

    public DragItemBinder(DragItemAdapter dragItemAdapter, int i) {
        // The arity 2 passed to Lambda matches the two parameters of invoke.
        super(2);
        this.adapter = dragItemAdapter;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(view, "itemView");
        HomeIconBinding binding = HomeIconBinding.bind(view);
        DragItemAdapter dragItemAdapter = this.adapter;
        int i = this.position;
        LauncherItem launcherItem = (LauncherItem) dragItemAdapter.items.get(i);
        // For a null entry, the title, icon and listeners from this view's previous bind are left
        // as they were; only the trailing-cell check at the end runs.
        if (launcherItem != null) {
            MaterialTextView materialTextView = (MaterialTextView) binding.titleText;
            materialTextView.setText(launcherItem.getTitle());
            // Holds the icon edge in pixels so the alternate-layout branch can reduce it and the
            // posted DispatchRunnable receives the final value.
            Ref.IntRef classNoParamConstructor = new Ref.IntRef();
            SquareImageView squareImageView = (SquareImageView) binding.imgIcon;
            // Icon size depends on where the item lives: home grid, dock or folder
            if (launcherItem.getContainer() == -100 || launcherItem.getContainer() == LauncherItem.Companion.getNO_ID()) {
                Preferences preferences = Preferences.INSTANCE;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Example: icon size 100 and scale 1.2 give 100 * (1.2 - 0.5) = 70 after the int
                // cast truncates the fraction; with an icon spacing of 10 the edge becomes 60.
                int iconSize = (int) (preferences.getIconSize(context) * (preferences.getIconScale(squareImageView.getContext()) - 0.5f));
                Context context2 = squareImageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                classNoParamConstructor.element = iconSize - preferences.getIconSpacing(context2);
            } else if (launcherItem.getContainer() == -101) {
                Preferences preferences2 = Preferences.INSTANCE;
                Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                classNoParamConstructor.element = preferences2.getDocIconSize(context3);
            } else {
                Preferences preferences3 = Preferences.INSTANCE;
                Context context4 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                classNoParamConstructor.element = preferences3.getFolderIconSize(context4);
            }

            ConstraintLayout constraintLayout = (ConstraintLayout) binding.iconContainer;
            // compactMode takes precedence over alternateLayout. In compact mode only the
            // container height changes, and the icon keeps the edge computed above.
            if (dragItemAdapter.compactMode) {
                constraintLayout.getLayoutParams().height = Preferences.INSTANCE.getDocIconSize(view.getContext());
            } else if (dragItemAdapter.alternateLayout) {
                ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
                int i2 = classNoParamConstructor.element;
                layoutParams.height = i2;
                // In the alternate layout the container takes the full edge, and the icon itself
                // shrinks by DimensionUtils.dpToPx(42).
                classNoParamConstructor.element = i2 - DimensionUtils.dpToPx(42);
            } else {
                constraintLayout.getLayoutParams().height = Preferences.INSTANCE.getHomeItemViewHeight(view.getContext());
                ViewUtils.setMargins(squareImageView, 0, DimensionUtils.dpToPx(16), 0, 0);
            }

            // Width and height get the same value, so the icon stays square. This runs after the
            // layout branches, so it includes the alternate-layout reduction.
            squareImageView.getLayoutParams().height = classNoParamConstructor.element;
            squareImageView.getLayoutParams().width = classNoParamConstructor.element;
            // The title is GONE in compact mode, so it takes no space in the cell.
            materialTextView.setVisibility(dragItemAdapter.compactMode ? View.GONE : View.VISIBLE);
            String str = "onBindViewHolder: T:" + launcherItem.getTitle() + " iurl:" + launcherItem.getIcon_file_path();
            Log.d(dragItemAdapter.logTag, str);

            String icon_file_path = launcherItem.getIcon_file_path();
            if (icon_file_path != null) {
                // The bitmap is requested at the displayed edge. When the path is null, the cell's
                // previous image is cleared instead.
                IconCacheUtils.loadIntoImageView(squareImageView, icon_file_path, classNoParamConstructor.element, 12);
            } else {
                // Clearing Glide's request for this view stops an earlier load from landing in a
                // reused cell after the image is removed.
                Glide.with(squareImageView).clear(squareImageView);
                squareImageView.setImageDrawable(null);
            }
            // Stores the bound item on the view so other handlers of this cell can read it back.
            view.setTag(launcherItem);
            Preferences preferences4 = Preferences.INSTANCE;
            Context context5 = materialTextView.getContext();
            Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
            float f = 1.0f;
            // With flexible text size the 11 sp base is divided by the icon scale. For example, a
            // scale of 1.25 gives 11 * 0.8 = 8.8; otherwise the title stays at 11.
            if (preferences4.isFlexibleTextSize(context5)) {
                Context context6 = materialTextView.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                f = 1 / preferences4.getIconScale(context6);
            }
            materialTextView.setTextSize(f * 11.0f);

            // The uninstall badge needs all three: a user app, uninstall mode enabled on the
            // adapter, and item type 0.
            boolean z = launcherItem.isUserApp() && dragItemAdapter.uninstallEnabled && launcherItem.getItemType() == 0;
            ImageView imageView = (ImageView) binding.uninstallIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "uninstallIcon");
            imageView.setVisibility(z ? View.VISIBLE : View.GONE);
            ImageView imageView2 = (ImageView) binding.notificationIcon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "notificationIcon");
            imageView2.setVisibility(launcherItem.isBadgeNotification() ? View.VISIBLE : View.GONE);

            // Posted to the view's message queue, so it runs after the current bind with the
            // binding and the final icon edge.
            view.post(new DispatchRunnable(binding, 18, classNoParamConstructor));

            // The handler receives the adapter, the item and the cell view.
            imageView.setOnClickListener(new ItemClickListener(dragItemAdapter, launcherItem, view, 4));

        }

        Context context7 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context7, "getContext(...)");
        // Applies only during a drag and only to positions above the grid count G. Since such a
        // position is already greater than G, the check against G - 1 is true for every one of
        // them; for example, with G = 20, positions 21 and up are hidden.
        if (i > IconCacheUtils.getGridItemCount(context7) && dragItemAdapter.draggedItemId != -1) {
            Context context8 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context8, "getContext(...)");
            view.setVisibility(i >= IconCacheUtils.getGridItemCount(context8) - 1 ? View.INVISIBLE : View.VISIBLE);
        }

        // Returns Unit as a Kotlin Function2 callback must.
        return Unit.INSTANCE;
    }
}
