/*
 * Reads this app's PackageInfo with zero flags via the PackageInfoFlags overload, available only
 * from API 33; callers must check the level.
 */
package app.overlay;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfos {

    public static PackageInfo getPackageInfo(PackageManager pm, Context ctx) throws PackageManager.NameNotFoundException {
        PackageInfo pInfo = pm.getPackageInfo(ctx.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
        return pInfo;
    }

}
