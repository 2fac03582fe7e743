package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.graphics.drawable.Drawable
import app.iconpack.IconCacheUtils
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Tells the system apps that get a bundled icon apart (by package or label) and loads, caches and
 * stores the other apps' icons: in memory by item key, on disk in the icon cache folder under
 * "<package with _ for .>_<key hash>.png", the name AppUtils reads back.
 */
class IconsHandler(context: Context) {

    private val appContext: Context = context.applicationContext

    private val memoryCache = ConcurrentHashMap<String, Drawable>()

    fun isClock(applicationInfo: ApplicationInfo?): Boolean =
        applicationInfo != null && applicationInfo.packageName in CLOCK_PACKAGES

    fun isCalendar(label: String?): Boolean = matches(label, "calendar")

    fun isSettings(label: String?): Boolean = matches(label, "settings")

    fun isPhone(label: String?): Boolean = matches(label, "phone", "dialer")

    fun isMessage(label: String?): Boolean = matches(label, "messages", "messaging", "message")

    fun isCamera(label: String?): Boolean = matches(label, "camera")

    fun isPlayStore(label: String?): Boolean = matches(label, "play store", "google play store")

    fun isContacts(label: String?): Boolean = matches(label, "contacts")

    private fun matches(label: String?, vararg names: String): Boolean {
        val normalized = label?.trim()?.lowercase(Locale.ROOT) ?: return false
        return names.any { it == normalized }
    }

    /**
     * The app's icon for [key] (component plus user suffix). A fresh load ([isNewUpdate], e.g.
     * after an update) skips the memory cache; the icon cache file is written when missing or after an update.
     */
    fun getDrawableIconForPackage(
        context: Context,
        info: LauncherActivityInfo,
        isNewUpdate: Boolean,
        key: String
    ): Drawable? {
        if (!isNewUpdate) memoryCache[key]?.let { return it }
        val density = context.resources.displayMetrics.densityDpi
        val icon: Drawable = try {
            info.getBadgedIcon(density)
        } catch (e: Exception) {
            info.getIcon(density)
        } ?: return null
        memoryCache[key] = icon
        val iconName = info.applicationInfo.packageName.replace(".", "_")
        // The cache file is (re)written after an update or when it is missing.
        if (isNewUpdate || !IconCacheUtils.getIconFile(context, key, iconName).exists()) {
            IconCacheUtils.saveDrawableToCache(context, key, icon, iconName)
        }
        return icon
    }

    /** Forgets the memory and disk copies of one component's icon so the next load is fresh. */
    fun resetIconDrawableForPackage(componentName: ComponentName, user: UserHandle) {
        val key = user.addUserSuffixToString(componentName.flattenToString(), '/')
        memoryCache.remove(key)
        val iconName = componentName.packageName.replace(".", "_")
        IconCacheUtils.getIconFile(appContext, key, iconName).delete()
    }

    companion object {
        private val CLOCK_PACKAGES = setOf(
            "com.google.android.deskclock",
            "com.android.deskclock",
            "com.sec.android.app.clockpackage",
            "com.oneplus.deskclock",
            "com.huawei.deskclock",
            "com.miui.clock",
            "com.coloros.alarmclock"
        )
    }
}
