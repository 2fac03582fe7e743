/*
 * Forwards a user's toggle of a row's app-status switch to the adapter's hideListener, along with
 * the row's LauncherItem and the new checked state. When the switch carries a tag, that one change
 * is skipped and the tag is cleared, so the next toggle goes through.
 */
package app.launcher.adapters;

import android.widget.CompoundButton;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class AppHideListener implements CompoundButton.OnCheckedChangeListener {
    public final AppItemViewHolder holder;
    public final AppListAdapter adapter;
    public final LauncherItem item;

    public AppHideListener(LauncherItem launcherItem, AppItemViewHolder appItemViewHolder, AppListAdapter appListAdapter) {
        this.holder = appItemViewHolder;
        this.adapter = appListAdapter;
        this.item = launcherItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppItemViewHolder viewHolder = this.holder;
        AppListAdapter listAdapter = this.adapter;
        LauncherItem launcherItem = this.item;
        MaterialSwitch appStatus = (MaterialSwitch) viewHolder.binding.appStatus;
        // A tag on the switch swallows this one change.
        if (appStatus.getTag() != null) {
            appStatus.setTag(null);
            return;
        }
        // The adapter's Function2 receives the item first and the new checked state second.
        listAdapter.hideListener.invoke(launcherItem, isChecked);
    }
}
