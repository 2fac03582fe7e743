/*
 * Handles a tap on one of a category row's four full-size icon slots by telling the adapter's
 * listener which app was tapped and from which view. CategoryAdapter creates one for each filled
 * slot during a bind, capturing the adapter, the app item and the row's holder. The adapter's
 * listener is read only when the tap happens, not when this object is built. The index picks which
 * of the holder's four slot views is passed along with the item.
 */
package app.launcher.items;

import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.SquareImageView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;

import app.home.LauncherHomeCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class IconClickListener implements View.OnClickListener {
    // Which of the four icon slots of the category row this listener belongs to.
    public final int index;
    public final CategoryAdapter adapter;
    public final LauncherItem item;
    public final CategoryViewHolder holder;

    /**
     * Indices 0 to 2 select icon1 to icon3; 3 and any other value select icon4.
     */
    public IconClickListener(CategoryAdapter adapter, LauncherItem item, CategoryViewHolder holder, int index) {
        this.index = index;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                CategoryAdapter adapter = this.adapter;
                // These checks throw if the constructor got a null adapter, item or holder;
                // CategoryAdapter passes none of them as null.
                Intrinsics.checkNotNullParameter(adapter, "$this_run");
                LauncherItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$launchItem");
                CategoryViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "$this_with");
                LauncherHomeCallbacks listener = adapter.listener;

                // With no listener set the tap does nothing.
                if (listener != null) {
                    SquareImageView icon1 = (SquareImageView) holder.binding.icon1;
                    Intrinsics.checkNotNullExpressionValue(icon1, "appIcon1");
                    listener.onItemClick(icon1, item);
                }
                return;
            }
            case 1: {
                CategoryAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "$this_run");
                LauncherItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$launchItem");
                CategoryViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "$this_with");
                LauncherHomeCallbacks listener = adapter.listener;

                if (listener != null) {
                    SquareImageView icon2 = (SquareImageView) holder.binding.icon2;
                    Intrinsics.checkNotNullExpressionValue(icon2, "appIcon2");
                    listener.onItemClick(icon2, item);
                }
                return;
            }
            case 2: {
                CategoryAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "$this_run");
                LauncherItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$launchItem");
                CategoryViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "$this_with");
                LauncherHomeCallbacks listener = adapter.listener;

                if (listener != null) {
                    SquareImageView icon3 = (SquareImageView) holder.binding.icon3;
                    Intrinsics.checkNotNullExpressionValue(icon3, "appIcon3");
                    listener.onItemClick(icon3, item);
                }
                return;
            }
            // Index 3, set by the four-item bind, lands here, as would any other unlisted index.
            default: {
                CategoryAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "$this_run");
                LauncherItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$launchItem");
                CategoryViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "$this_with");
                LauncherHomeCallbacks listener = adapter.listener;

                if (listener != null) {
                    SquareImageView icon4 = (SquareImageView) holder.binding.icon4;
                    Intrinsics.checkNotNullExpressionValue(icon4, "appIcon4");
                    listener.onItemClick(icon4, item);
                }
                return;
            }
        }
    }
}
