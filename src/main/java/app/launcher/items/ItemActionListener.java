/*
 * Callback for a tap on a launcher item, given the tapped view and its item.
 */
package app.launcher.items;

import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;

public interface ItemActionListener {
    void onItemClick(View view, LauncherItem launcherItem);
}
