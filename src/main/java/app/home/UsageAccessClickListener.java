/*
 * On click, shows recent apps when usage access is granted. Otherwise it sends the user to the
 * system usage-access settings for this package, through the page's result launcher.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import app.iconpack.IconCacheUtils;
import app.iconpack.PermissionState;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class UsageAccessClickListener implements View.OnClickListener{

    public final LauncherHomePage page;
    public final ViewGroup container;
    public final boolean animate;

    public UsageAccessClickListener(LauncherHomePage page,ViewGroup container,boolean animate){
        this.page = page;
        this.container = container;
        this.animate = animate;
    }
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(page, "this$0");
        // Any state other than GRANTED takes the settings path, not only an outright denial.
        if (IconCacheUtils.getUsageAccessState(page) == PermissionState.GRANTED) {
            LauncherHomePage.loadRecentApps(page,container, animate);
        } else {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS, Uri.parse("package:" + page.getPackageName()));
            // The settings screen opens only if some activity resolves the intent and
            // usageAccessLauncher is set. Otherwise the click does nothing.
            if (intent.resolveActivity(page.getPackageManager()) != null) {
                ActivityResultLauncher activityResultLauncher = page.usageAccessLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(intent);
                }
            }
        }
    }
}
