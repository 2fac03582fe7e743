/*
 * Maps a package or media broadcast for one user to launcher updates. Added and changed packages
 * get a fresh IconsHandler, changed and remounted packages drop the cached icon of their launch
 * component, and each case pushes an add, change or remove event on EventRelay. Events for other
 * users are dropped.
 */
package app.receivers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events.AppAddEvent;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events.AppChangeEvent;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events.AppRemoveEvent;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events.EventRelay;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.IconsHandler;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.UserHandle;

import kotlin.jvm.internal.Intrinsics;

public abstract class PackageEventDispatcher {
    public static void dispatchPackageEvent(Context ctx, String action, String pkgName, UserHandle userHandle, boolean replaced) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(pkgName, "packageName");

        android.os.UserHandle me = android.os.Process.myUserHandle();
        // Only events whose real handle equals this process's user are handled; userHandle itself
        // is not null-checked, so a null argument throws here.
        if (!Intrinsics.areEqual(me, userHandle.getRealHandle())) return;

        // With replaced set, neither this add branch nor the remove branch below runs.
        if ("android.intent.action.PACKAGE_ADDED".equals(action) && !replaced) {
            IosLauncher dp = IosLauncher.get(ctx);
            IconsHandler iconsHandler = new IconsHandler(dp);
            dp.setIconsHandler(iconsHandler);

            AppAddEvent addEvent = new AppAddEvent(pkgName, userHandle);
            EventRelay.Companion.push(addEvent);
        }

        // Matched case-insensitively, unlike the other actions. The icon reset needs a launch
        // intent with a component, but the handler rebuild and change event happen even for
        // packages without a launch intent.
        if ("android.intent.action.PACKAGE_CHANGED".equalsIgnoreCase(action)) {
            PackageManager pm = ctx.getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage(pkgName);

            if (launchIntent != null) {
                ComponentName component = launchIntent.getComponent();
                if (component != null) {
                    IosLauncher dp = IosLauncher.get(ctx);
                    // The cached icon is reset on the current handler just before that handler is
                    // replaced below.
                    dp.getIconsHandler().resetIconDrawableForPackage(component, userHandle);
                }
            }

            IosLauncher dp = IosLauncher.get(ctx);
            IconsHandler iconsHandler = new IconsHandler(dp);
            dp.setIconsHandler(iconsHandler);

            AppChangeEvent changeEvent = new AppChangeEvent(pkgName, userHandle);
            EventRelay.Companion.push(changeEvent);
        }

        if ("android.intent.action.PACKAGE_REMOVED".equals(action) && !replaced) {
            AppRemoveEvent removeEvent = new AppRemoveEvent(pkgName, userHandle);
            EventRelay.Companion.push(removeEvent);
        }

        // For remounted media, both the icon reset and the change event require a launch intent,
        // so a package without one produces no event.
        if ("android.intent.action.MEDIA_MOUNTED".equals(action)) {
            PackageManager pm = ctx.getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage(pkgName);

            if (launchIntent != null) {
                ComponentName component = launchIntent.getComponent();
                if (component != null) {
                    IosLauncher dp = IosLauncher.get(ctx);
                    dp.getIconsHandler().resetIconDrawableForPackage(component, userHandle);
                }

                AppChangeEvent changeEvent = new AppChangeEvent(pkgName, userHandle);
                EventRelay.Companion.push(changeEvent);
            }
        }
    }
}
