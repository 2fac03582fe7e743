/*
 * Builds launcher items for installed apps and places them on a home grid and dock. loadAll walks
 * the launchable activities of each user profile, skips DISABLED_PACKAGES, advances a shared cell
 * and screen counter and builds each item through getApplicationItem. It then collects the
 * categories of all items, stores the lowest category id as the default and hands the list to
 * CategoryListener. createAppItem builds a single item for one package through the same path. The
 * fields screenId, tempCellId and dockAppCount are shared mutable state: loadAll resets them
 * before its loop and getApplicationItem reads and changes them, so items must be built one at a
 * time and in order.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.net.Uri
import android.os.UserManager
import android.provider.MediaStore
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewModelScope
import app.database.schema.CategoryListener
import app.home.AppendItemToScreen
import app.home.CategoryViewModel
import app.home.LauncherViewModel
import app.home.UpdateItemTask
import app.iconpack.IconCacheUtils
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

object AppUtils {
    private const val TAG = "AppUtils"

    private const val MICRO_MAP_PACKAGE: String = "com.google.android.gms"

    private const val MUPDF_PACKAGE: String = "com.artifex.mupdf.mini.app"

    private const val PDF_VIEWER_PACKAGE: String = "foundation.e.pdfviewer"

    private const val OPEN_KEY_CHAIN_PACKAGE: String = "org.sufficientlysecure.keychain"

    private const val LIBREOFFICE_PACKAGE: String = "org.documentfoundation.libreoffice"

    private const val LIBREOFFICE_PACKAGE2: String = "org.example.libreoffice"

    private const val SIM_TOOLKIT: String = "com.android.stk"

    /**
     * Packages in this set are skipped by loadAll and rejected by createAppItem. It is a var, so
     * replacing the set changes which apps both paths leave out.
     */
    var DISABLED_PACKAGES: HashSet<String> = hashSetOf(
        MICRO_MAP_PACKAGE, MUPDF_PACKAGE, PDF_VIEWER_PACKAGE, OPEN_KEY_CHAIN_PACKAGE, LIBREOFFICE_PACKAGE, LIBREOFFICE_PACKAGE2, SIM_TOOLKIT
    )

    /**
     * Screen index for the next grid item; loadAll sets it to zero and increments it each time
     * tempCellId wraps.
     */
    var screenId: Long = 0

    /**
     * Running cell counter on the current screen. loadAll increments it before building each item,
     * so the first placed app gets cell 1. getApplicationItem decrements it for dock apps and for
     * this launcher's own package, so the next app reuses their slot.
     */
    var tempCellId: Int = 0

    /**
     * Number of apps already put in the dock, capped at four by getApplicationItem; loadAll and
     * createAppItem both reset it to zero.
     */
    var dockAppCount: Int = 0

    /**
     * Returns items keyed by their id in discovery order. Any exception stops the scan and is
     * printed, and the map built so far is returned, so callers can receive a partial result. The
     * category list and default category are published only when the whole scan succeeds.
     */
    @SuppressLint("CheckResult")
    fun loadAll(
        context: Context,
        mLauncherViewModel: LauncherViewModel? = null,
        mCategoryViewModel: CategoryViewModel? = null
    ): MutableMap<String?, LauncherItem?> {
        // LinkedHashMap keeps profile and activity order; a repeated id replaces the value but
        // keeps its first position.
        val apps: MutableMap<String?, LauncherItem?> = LinkedHashMap()
        try {
            val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager

            // list of categories
            val mapOfCategory: MutableList<CategoryItem> = ArrayList()

            // add forced entries
            mapOfCategory.add(CategoryItem(-3, "Suggestions"))
            mapOfCategory.add(CategoryItem(-2, "Recently Added"))

            // The service is fetched once and cached in sLauncherApps, which createAppItem shares.
            if (sLauncherApps == null) sLauncherApps = (context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps)

            // Dock count, screen and the running cell counter restart at zero on each full load.
            // The cell counter wraps at the grid size.
            dockAppCount = 0
            screenId = 0
            tempCellId = 0
            for (userProfile in userManager.userProfiles) {
                val userSerial = userManager.getSerialNumberForUser(userProfile)
                // getApplicationItem uses this handle to add a user suffix to the item's id and
                // key.
                val userHandle = UserHandle(userSerial,userProfile)

                val activityList = sLauncherApps?.getActivityList(null, userProfile)
                if (activityList != null) for (launcherActivityInfo in activityList) {
                    //Check For Disabled Packages
                    if (DISABLED_PACKAGES.contains(launcherActivityInfo.applicationInfo.packageName)) continue

                    tempCellId++
                    if (tempCellId >= IconCacheUtils.getGridItemCount(context)) {
                        tempCellId = 0
                        screenId++
                    }

                    // false, false: the normal icon path is used and the item is queued as an
                    // update, not appended.
                    val launcherItem = getApplicationItem(
                        context,
                        IosLauncher.getLauncher(context).iconsHandler,
                        userHandle,
                        launcherActivityInfo,
                        false,
                        false,
                        mLauncherViewModel
                    )

                    apps[launcherItem.id] = launcherItem
                }
            }
            // Adding the category of every item
            for (iTtem in apps.values) {
                // The !! holds because every stored value comes from getApplicationItem, which
                // never returns null.
                val category = CategoryItem(iTtem!!.categoryId, iTtem.categoryName)
                // contains relies on CategoryItem equality, so which entries count as duplicates
                // is decided by that class.
                if (!mapOfCategory.contains(category)) {
                    mapOfCategory.add(category)
                }
            }

            if (mapOfCategory.size > 1) {
                mapOfCategory.sortBy { it.categoryId } // Sort by category id
            }

            // After sorting, the entry with the smallest id becomes the default. With the forced
            // ids -3 and -2 present, that is Suggestions unless some app reports a lower category
            // id.
            val defaultTab = mapOfCategory.first() // Get default Category
            Preferences.INSTANCE.setLastDefaultCategoryId(
                context, defaultTab.categoryId
            )

            CategoryListener.getInstance(context)?.setCategoryList(mapOfCategory)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        return apps
    }

    @Volatile
    private var sLauncherApps: LauncherApps? = null

    /**
     * Builds an item for the first launchable activity of packageName in the given profile. It
     * returns null when the package is disabled, null or has no activity. dockAppCount is reset
     * first, so the new app can take a dock slot if it handles one of the default intents, and
     * isNewUpdate is passed as true.
     */
    fun createAppItem(
        context: Context,
        packageName: String?,
        userHandle: UserHandle,
        mOsLauncherHomeViewModal: LauncherViewModel,
        runImmediate: Boolean = false
    ): LauncherItem? {
        if (!DISABLED_PACKAGES.contains(packageName)) {    //If Package in not disabled
            if (packageName != null) {
                if (sLauncherApps == null) sLauncherApps =
                    (context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps)
                val activityList = sLauncherApps?.getActivityList(packageName, userHandle.getRealHandle())

                if (activityList != null && activityList.isNotEmpty()) {
                    dockAppCount = 0
                    val info = activityList.get(0)
                    if (info != null) {
                        return getApplicationItem(
                            context,
                            IosLauncher.getLauncher(context).iconsHandler,
                            userHandle,
                            info,
                            true,
                            runImmediate,
                            mOsLauncherHomeViewModal
                        )
                    }
                }
            }
        }
        return null
    }

    /**
     * Fills a LauncherItem from one activity (type code, icon, cached icon path, position,
     * category and install times), then schedules a database write through the view model. It
     * reads and changes the shared counters, so the position it assigns depends on the calls made
     * before it.
     */
    private fun getApplicationItem(
        context: Context,
        iconsHandler: IconsHandler,
        user: UserHandle,
        info: LauncherActivityInfo,
        isNewUpdate: Boolean = false,
        runImmediate: Boolean = false,
        mLauncherViewModel: LauncherViewModel? = null
    ): LauncherItem {
        val appItem = LauncherItem()
        // The id is the flattened component name with the user suffix added; it is also the key
        // loadAll stores the item under.
        appItem.id = info.componentName?.flattenToString()?.let { user.addUserSuffixToString(it, '/') }.toString()
        appItem.info = info
        appItem.user = user

        val applicationInfo = info.applicationInfo

        // The packages that resolve these four intents are the dock candidates: dial, SMS, web
        // view and image capture.
        val defaultPackageIntents: Array<Intent?> = arrayOf(
            Intent(Intent.ACTION_DIAL),
            Intent(Intent.ACTION_VIEW, Uri.parse("sms:")),
            Intent(Intent.ACTION_VIEW, Uri.parse("http:")),
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        )
        val label = info.label.toString()
        val isClock = iconsHandler.isClock(applicationInfo)

        // The first matching check sets the type code. The when below maps each special code to a
        // bundled drawable, and every other app gets 111 and takes its icon from iconsHandler.
        val tempAppType = if(isClock) {
            745
        } else if (iconsHandler.isCalendar(label)) {
            746
        } else if (iconsHandler.isSettings(label)) {
            752
        } else if (iconsHandler.isPhone(label)) {
            747
        } else if (iconsHandler.isMessage(label)) {
            748
        } else if (iconsHandler.isCamera(label)) {
            749
        } else if (iconsHandler.isPlayStore(label)) {
            750
        } else if (iconsHandler.isContacts(label)) {
            751
        } else if (iconsHandler.isCalendar(label)) {
            746
        } else {
            111
        }
        appItem.appType = tempAppType

        val key = user.addUserSuffixToString(info.componentName.flattenToString(), '/')
        // Example: package com.example.app gives the icon name com_example_app.
        val iconName = applicationInfo.packageName.replace(".", "_")
        // Each bundled drawable is also written to the icon cache under key and iconName before it
        // is used.
        val icon = when(appItem.appType){
            752 -> {
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_launcher_background, null)?.apply {
                    IconCacheUtils.saveDrawableToCache(context, key, this,iconName)
                }
            }
            747 ->  {
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_phone, null)?.apply {
                    IconCacheUtils.saveDrawableToCache(context, key, this,iconName)
                }
            }
            748 -> {
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_messages, null)?.apply {
                    IconCacheUtils.saveDrawableToCache(context, key, this,iconName)
                }
            }
            749 -> {
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_camera, null)?.apply {
                    IconCacheUtils.saveDrawableToCache(context, key, this,iconName)
                }
            }
            750 -> {
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_play_store, null)?.apply {
                    IconCacheUtils.saveDrawableToCache(context, key, this,iconName)
                }
            }
            751 -> {
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_contacts, null)?.apply {
                    IconCacheUtils.saveDrawableToCache(context, key, this,iconName)
                }
            }
            746 -> {
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_calendar, null)?.apply {
                    IconCacheUtils.saveDrawableToCache(context, key, this,iconName)
                }
            }
            745 -> {
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_clock, null)?.apply {
                    IconCacheUtils.saveDrawableToCache(context, key, this,iconName)
                }
            }
            else -> {
                iconsHandler.getDrawableIconForPackage(context, info, isNewUpdate, key)
            }
        }
        appItem.icon = icon
        // If no drawable was found, the app's own icon from the package manager is used.
        if(appItem.icon == null) {
            appItem.icon = applicationInfo.loadIcon(context.packageManager)
        }

        // The default path is the icon cache directory plus iconName, an underscore, the key hash
        // and .png. If a file under cacheDir/icons starts with that prefix, its name is used
        // instead, so an existing cached file with another ending is picked up.
        var iconCachePath = File(IconCacheUtils.getIconCacheDir(context).toString() + File.separator + iconName + "_" + key.hashCode() + ".png").absolutePath
        val files = File(context.cacheDir.path + ("/icons/")).listFiles()
        if (files != null) {
            for (it in files) {
                if(it.name.startsWith(iconName + "_" + key.hashCode())){
                    iconCachePath = IconCacheUtils.getIconCacheDir(context).toString() + File.separator + it.name
                    break
                }
            }
        }
        appItem.icon_file_path = iconCachePath
        appItem.default_icon_file_path = appItem.icon_file_path

        appItem.key = key
        appItem.title = label
        appItem.default_title = label

        var addToDock = false
        // Each intent is resolved to its first handling package. If that package is this app, it
        // takes the next dock slot and tempCellId is stepped back so its grid cell is reused. The
        // loop stops once four dock slots are used.
        for (defaultPackageIntent in defaultPackageIntents) {
            val packageNameForIntent = getPackageNameForIntent(defaultPackageIntent, context.packageManager)
            if (applicationInfo.packageName == packageNameForIntent) {
                if (dockAppCount < 4) {
                    dockAppCount++
                    addToDock = true
                    tempCellId--
                }
            }
            if (dockAppCount >= 4) break
        }

        // Dock items get container -101; grid items get -100.
        appItem.container = if (addToDock) -101L else -100L
        if(applicationInfo.packageName.contains("com.generalmagic.magicearth")){
            appItem.title = context.getString(R.string.app_name)
            appItem.default_title = context.getString(R.string.app_name)
        }

        appItem.launchIntent = LauncherItem.makeLaunchIntent(info)
        appItem.launchIntentUri = LauncherItem.makeLaunchIntent(info).toUri(0)
        appItem.packageName = applicationInfo.packageName
        appItem.className = applicationInfo.className

        // This launcher's own entry is pinned to cell 0 of screen 0, and the counter is stepped
        // back so the next app reuses the slot.
        if (applicationInfo.packageName == context.packageName) {
            appItem.cell = 0
            appItem.screenId = 0
            tempCellId--
        } else {
            // Dock cells fill from the right: the first dock app (count 1) gets cell 3 and the
            // fourth gets cell 0. Dock items use screen -1.
            appItem.cell = if (addToDock) 4 - dockAppCount else tempCellId
            appItem.screenId = if (addToDock) -1 else screenId
        }

        if (appItem.className == null) {
            // the lambda is only turned into a string, its result is not used
            { info.componentName.className }.toString()
        }
        if (appItem.className == null) appItem.className = info.componentName.className

        // The category id comes from ApplicationInfo.category; the name is set only when the
        // platform returns a title for it.
        appItem.categoryId = applicationInfo.category
        appItem.defaultCategoryId = applicationInfo.category
        if (ApplicationInfo.getCategoryTitle(context, applicationInfo.category) != null) {
            appItem.categoryName = ApplicationInfo.getCategoryTitle(context, applicationInfo.category).toString()
            appItem.defaultCategoryName = ApplicationInfo.getCategoryTitle(context, applicationInfo.category).toString()
        }

        // If the package cannot be found, the exception is printed and both install times keep
        // their defaults.
        try {
            if (applicationInfo.packageName != null) {
                appItem.firstInstallTime = context.packageManager.getPackageInfo(applicationInfo.packageName, 0).firstInstallTime
                appItem.lastUpdateTime = context.packageManager.getPackageInfo(applicationInfo.packageName, 0).lastUpdateTime
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // update or insert
        if ((runImmediate && (appItem.packageName != context.packageName))) {

            mLauncherViewModel?.viewModelScope?.launch(Dispatchers.IO){
                AppendItemToScreen(mLauncherViewModel, appItem, null).invokeSuspend(Unit)
            }

        } else {
            mLauncherViewModel?.viewModelScope?.launch(Dispatchers.IO) {
                UpdateItemTask(mLauncherViewModel, appItem, null).invokeSuspend(Unit)
            }
        }
        return appItem
    }

    /**
     * Returns the package of the first activity that resolves the intent, or null for a null
     * intent or when nothing resolves it.
     */
    fun getPackageNameForIntent(intent: Intent?, pm: PackageManager): String? {
        var packageName: String? = null
        if (intent != null) {
            val resolved = pm.queryIntentActivities(intent, 0)
            if(resolved.size == 0)
                return null
            val resolveInfo = resolved[0]
            packageName = resolveInfo.activityInfo.applicationInfo.packageName
        }

        return packageName
    }
}
