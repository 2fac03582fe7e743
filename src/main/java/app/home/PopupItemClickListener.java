/*
 * Handles a tap in a launcher item's popup menu. The id of the tapped PopupViewItem chooses the
 * action for the given LauncherItem. Afterwards the overlay is hidden and the popup dismissed,
 * whatever the choice.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import app.iconpack.IconCacheUtils;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.launcher.PopupViewItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.ListPopupWindow;
import app.util.DimensionUtils;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayList items;
    public final LauncherItem item;
    public final LauncherHomePage page;
    public final View anchorView;

    public PopupItemClickListener(ArrayList items,LauncherItem item,LauncherHomePage page,View anchorView){
        this.items = items;
        this.item = item;
        this.page = page;
        this.anchorView = anchorView;
    }
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Intrinsics.checkNotNullParameter(items, "$mStringList");
        Intrinsics.checkNotNullParameter(item, "$launcherItem");
        Intrinsics.checkNotNullParameter(page, "this$0");
        Intrinsics.checkNotNullParameter(anchorView, "$mView");
        // Position i indexes items, so the list must match what the popup shows. Ids outside 0 to
        // 3 do nothing but still close the popup.
        switch (((PopupViewItem) items.get(i)).getId()) {
            case 0:
                // Id 0 opens the item only for item type 0; any other type just closes the popup.
                if (item.getItemType() == 0) {
                    DimensionUtils.openApp(page.activityOrThrow(),item);
                    break;
                }
                break;
            case 1:
                // Id 1 enables haptic feedback on the anchor view before turning on edit mode.
                anchorView.setHapticFeedbackEnabled(true);
                page.setEditMode(true);
                break;
            case 2:
                // Id 2 displays the folder, anchored at the tapped view, only for item type 2.
                if (item.getItemType() == 2) {
                    LauncherHomePage.displayFolder(page,item,anchorView);
                    break;
                }
                break;
            case 3:
                // Id 3 opens the system app details screen for the item's package, using a
                // package: URI.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + item.getPackageName()));
                IconCacheUtils.startActivitySafely(page.activityOrThrow(),intent);
                break;
        }
        page.getMainBinding().popupOverlay.setAlpha(0.0f);
        // listPopupWindow must be initialized by now. If it is not, the exception is thrown after
        // the overlay alpha has already been set to 0.
        ListPopupWindow listPopupWindow = page.listPopupWindow;
        if (listPopupWindow != null) {
            listPopupWindow.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listPopupWindow");
            throw null;
        }
    }
}
