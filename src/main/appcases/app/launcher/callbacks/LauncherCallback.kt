/*
 * Implements a one-argument callback whose kind picks what it does with its argument and with
 * target. Kinds 14 and 15 pass a swipe-down from a custom layout to its context, 23 adds a widget
 * through a fragment, and 24 to 28 hand loaded lists to screens: widget items, suggestions,
 * hidden-app candidates, settings items and wallpapers. Every kind returns Unit except 25, which
 * returns the suggestions result itself, and an unknown kind throws IllegalArgumentException. Each
 * kind casts target and argument to fixed types, so a wrong pairing fails with ClassCastException.
 */
package app.launcher.callbacks

import android.util.Log
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.InsertableRelativeLayout
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.InsettableFrameLayout
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.launcher.OnSwipeDownListener
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.AppWidget
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions.SuggestionsResult
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.AppWidgetsFragment
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.UpdateWidgetsActivity
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.HiddenAppScreen
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.SettingsActivity
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperSettingActivity
import kotlin.jvm.internal.Lambda

/**
 * Single-argument callback whose behaviour is picked by [kind]; [target] is the object it acts on.
 */
class LauncherCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            14 -> {
                val layout = target as InsertableRelativeLayout
                // The swipe is passed on only while the layout allows it, and the layout's context
                // must implement OnSwipeDownListener or the cast throws.
                if (layout.swipeDownEnabled) {
                    val mContext = layout.mContext
                    mContext as OnSwipeDownListener
                    mContext.onSwipeDown()
                }
                Unit
            }

            15 -> {
                val layout = target as InsettableFrameLayout
                // Same rule as kind 14, applied to the frame layout.
                if (layout.swipeDownEnabled) {
                    val mContext = layout.mContext
                    mContext as OnSwipeDownListener
                    mContext.onSwipeDown()
                }
                Unit
            }

            23 -> {
                val widget = argument as AppWidget
                val fragment = target as AppWidgetsFragment
                // A widget id is allocated from the fragment's widget host for this widget first,
                // and the widget is then added under that id.
                fragment.addWidget(AppWidgetsFragment.allocateWidgetId(fragment.widgetHost, widget), widget)
                Unit
            }

            24 -> {
                // A null list is ignored; otherwise each item gets its provider info looked up by
                // its id, and the info is set to null when the activity has no AppWidgetManager.
                val list = argument as List<WidgetItem>?
                if (list != null) {
                    val activity = target as UpdateWidgetsActivity
                    for (item in list) {
                        val manager = activity.appWidgetManager
                        item.info = manager?.getAppWidgetInfo(item.id)
                    }
                    val adapter = activity.widgetsAdapter
                    // The adapter's own list is cleared and refilled in place and then fully
                    // redrawn; with no adapter the refreshed info stays only on the items.
                    if (adapter != null) {
                        val items = adapter.items
                        items.clear()
                        items.addAll(list)
                        adapter.notifyDataSetChanged()
                    }
                }
                Unit
            }

            25 -> {
                // The argument is ignored: the result is given a fresh empty list and returned.
                val list = ArrayList<LauncherItem>()
                val result = target as SuggestionsResult
                result.launcherItems = list
                result
            }

            26 -> {
                // A null argument throws NullPointerException here, and an empty list leaves the
                // screen's current items untouched.
                val list = (argument as List<LauncherItem>?)!!
                if (list.isNotEmpty()) {
                    val screen = target as HiddenAppScreen
                    screen.allItems.clear()
                    val appItems = screen.allItems
                    // Only itemType 0 entries from other packages are kept, ordered by title
                    // (ignoring case).
                    val apps = list.filter { it.itemType == 0 }
                    val otherApps = apps.filter { it.packageName != screen.packageName }
                    appItems.addAll(otherApps.sortedBy { it.title.toString().lowercase() })
                    Log.d(screen.className, "onCreate: :" + appItems.size)
                    // The adapter receives the result of filtering by the current filter rather
                    // than the raw list, so an active filter stays applied after a reload.
                    screen.updateAdapter(screen.filterItems(screen.currentFilter))
                }
                Unit
            }

            27 -> {
                // Same null rule as kind 26; only a non-empty list replaces the settings screen's
                // items.
                val list = (argument as List<Nothing>?)!!
                if (list.isNotEmpty()) {
                    (target as SettingsActivity).launcherItems = list
                }
                Unit
            }

            28 -> {
                val list = argument as List<WallpaperItem?>?
                val activity = target as WallpaperSettingActivity
                // The wallpapers field takes the list first, even when it is null, and may be
                // replaced below.
                activity.wallpapers = list
                if (list != null) {
                    // The slider adapter is a lateinit property; it is only updated once created.
                    val adapterReady = try {
                        activity.imageSliderAdapter
                        true
                    } catch (e: UninitializedPropertyAccessException) {
                        false
                    }
                    if (adapterReady) {
                        // An empty list is swapped for one blank WallpaperItem so the slider still
                        // has a page; the status text below still follows the original list, shown
                        // when it has items and hidden when it is empty.
                        if (list.isEmpty()) {
                            val placeholder = ArrayList<WallpaperItem?>()
                            placeholder.add(WallpaperItem())
                            activity.wallpapers = placeholder
                        }
                        val imageSliderAdapter = activity.imageSliderAdapter
                        (imageSliderAdapter.differ as androidx.recyclerview.widget.AsyncListDiffer<WallpaperItem?>).submitList(activity.wallpapers as List<WallpaperItem?>?)
                    }
                    val view = activity.binding.txtWallpaperStatus
                    view.setVisibility(if (list.isNotEmpty()) 0 else 8)
                    val binding = activity.binding
                    // The pager moves to the first wallpaper whose home id matches the home
                    // wallpaper id or whose lock id matches the lock wallpaper id; when none
                    // match, indexOfFirst gives -1.
                    val index = list.indexOfFirst { item ->
                        item != null && item.homeId == activity.homeWallpaperId ||
                                item != null && item.lockId == activity.lockWallpaperId
                    }
                    binding.wallpaperPager.setCurrentItem(index)
                }
                Unit
            }

            else -> throw IllegalArgumentException("LauncherCallback: no app callback of kind $kind")
        }
    }
}
