package startup

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.iconpack.IconCacheUtils
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences

/**
 * First step of the Application's start: books this run in the settings (run count, and the
 * installed version the settings were last used with) and makes sure the icon cache folder
 * exists before any icon is written to it.
 */
object AppInitializer {

    @JvmStatic
    fun init(context: Context) {
        val prefs = Preferences.INSTANCE
        prefs.setAppRunCount(context, prefs.getAppRunCount(context) + 1)
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        val version = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else info.versionCode
        if (prefs.getLastVersion(context) != version) {
            prefs.setLastVersion(context, version)
        }
        IconCacheUtils.getIconCacheDir(context)
    }
}
