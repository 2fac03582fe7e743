/*
 * Defers one of several UI or database actions as a Runnable; FolderAnimatorListener, for
 * instance, posts case 22 after its expansion. The constructor captures target, caseId and
 * argument, and run casts both objects to whatever the chosen case expects, so a mismatched
 * pairing throws ClassCastException. Case 22 fills the category panel: it shows the native ad,
 * picks or reuses the category adapter, submits the items and pads the list around the title and
 * ad. The other cases load an ad, launch a role request, insert missing categories, send size
 * options to a widget, size icon badges, set up the recent row, swap a list for empty text, strip
 * a widget background or flag a search error.
 */
package app.launcher.tasks

import app.fastscroll.IconAdapter
import app.ads.AdTabMediator
import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.AsyncListDiffer
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.base.WrapContentGridLayoutManager
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.MyRecyclerView
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.AppLibraryScreen
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import app.databinding.DialogFilterAppsBinding
import dimens.DimensionUtils
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher as DeviceProfileHolder
import app.home.HomeCallbacks
import app.home.LauncherHomeCallbacks
import app.home.HomeIconBinding as IconViewBinding
import kotlin.jvm.internal.Ref.IntRef as IconSize
import app.resource.RoleUtils as RoleCompat
import androidx.room.RoomDatabase as DatabaseBase
import androidx.room.RoomSQLiteQuery as RoomStatement
import app.iconpack.IconCacheUtils
import app.iconpack.ViewUtils
import app.settings.BaseWallpaperActivity
import app.widget.host.WidgetHostView as RoundedWidgetView

// DragItemBinder hands case 18 the icon edge in px in an IntRef.
private val IconSize.px: Int get() = element

// Runs one of several deferred tasks, chosen by caseId, on the captured target and argument.
class DispatchRunnable(val target: Any?, val caseId: Int, val argument: Any?) : Runnable {
    override fun run() {
        when (caseId) {
            22 -> {
                val page = target as LauncherHomePage
                val categoryItem = argument as CategoryItem
                val binding = page.appLibraryMoreAppBinding
                // The ad is requested only when the launcher holds a mediator, but the ad view
                // gets its bottom inset margin either way.
                val adMediator = DeviceProfileHolder.get(page.activityOrThrow()).adMediator
                val nativeAdView = binding.nativeAdView as TemplateView
                if (adMediator != null) {
                    val activity = page.activityOrThrow()
                    adMediator.showNativeAd(activity, nativeAdView)
                }
                ViewUtils.setMargins(nativeAdView, 0, 0, 0, IconCacheUtils.getBottomNavInset(page.activityOrThrow()))
                // Reuse the current adapter only when the same category is shown again
                val selected = page.selectedCategory
                var adapter: IconAdapter? = null
                if (selected != null) {
                    // A different category gets a fresh adapter with HomeCallbacks, while the
                    // first category ever shown gets one with LauncherHomeCallbacks. The same
                    // category keeps page.categoryAdapter, and falls back to LauncherHomeCallbacks
                    // if that is null.
                    adapter = if (selected != categoryItem) {
                        IconAdapter(HomeCallbacks(page))
                    } else {
                        page.categoryAdapter
                    }
                }
                if (adapter == null) {
                    adapter = IconAdapter(LauncherHomeCallbacks(page, 0))
                }
                page.categoryAdapter = adapter
                // This is computed before selectedCategory is updated, so it is true only when the
                // category is reopened.
                val isSame = page.selectedCategory == categoryItem
                val recyclerView = binding.recyclerView as MyRecyclerView
                // Only a new category rebinds the list: a 4-column grid and a diff of its items. A
                // reopened one keeps its adapter, layout and list.
                if (!isSame) {
                    page.selectedCategory = categoryItem
                    recyclerView.adapter = page.categoryAdapter
                    recyclerView.layoutManager = WrapContentGridLayoutManager(page, 4, 1)
                    val currentAdapter = page.categoryAdapter
                    if (currentAdapter != null) {
                        val differ = currentAdapter.differ as AsyncListDiffer<LauncherItem>?
                        if (differ != null) {
                            // AsyncListDiffer compares the items off the main thread and
                            // dispatches the changes to the adapter once done.
                            differ.submitList(categoryItem.items)
                        }
                    }
                }
                // The list replaces the loading spinner, and the title is shown above it.
                recyclerView.visibility = View.VISIBLE
                (binding.progressBar as ProgressBar).visibility = View.GONE
                (page.appLibraryMoreAppBinding.title as MaterialTextView).visibility = View.VISIBLE
                (page.appLibraryMoreAppBinding.content as View).invalidate()
                val paddingBinding = page.appLibraryMoreAppBinding
                val left = DimensionUtils.dp(8)
                val height = (page.appLibraryMoreAppBinding.title as MaterialTextView).height
                // The top padding is the title's current height plus 8dp, so the first row starts
                // below the title; a 60px title with 24px per 8dp gives 84px.
                val top = DimensionUtils.dp(8) + height
                val right = DimensionUtils.dp(8)
                val adView = page.appLibraryMoreAppBinding.nativeAdView as TemplateView
                // The bottom padding is 16dp while the ad is visible; otherwise it is the bottom
                // inset, already in px.
                val bottom = if (adView.visibility == View.VISIBLE) DimensionUtils.dp(16) else
                    IconCacheUtils.getBottomNavInset(page.activityOrThrow())
                (paddingBinding.recyclerView as MyRecyclerView).setPadding(left, top, right, bottom)
            }
            // Starts loading a native ad into the mediator, using argument as the Context.
            3 -> {
                val mediator = target as AdTabMediator
                val activity = argument as Context
                mediator.loadNativeAd(activity)
            }
            4 -> {
                val roleManager = argument as RoleManager
                val page = target as BaseWallpaperActivity
                val launcher = page.roleRequestLauncher
                // Nothing is launched when the activity has no registered launcher, so the role
                // request is silently skipped.
                if (launcher != null) {
                    val intent = RoleCompat.createRequestRoleIntent(roleManager)
                    launcher.launch(intent)
                }
            }
            7 -> {
                val categoryItems = target as List<CategoryItem>
                // The argument is the Context whose database holds the categories.
                val listener = argument as Context
                // Insert only the categories that are not stored yet
                for (item in categoryItems) {
                    val context = listener
                    // The DAO is fetched again for every category; each lookup and insert goes
                    // through that context's database.
                    val dao = IconCacheUtils.categoryDao(context)
                    val categoryName = item.categoryName
                    val statement = RoomStatement.acquire("SELECT id FROM category_items WHERE categoryName = ? LIMIT 1", 1)
                    // The name is bound as a parameter, which keeps quotes in it from breaking the
                    // SQL; null is bound with bindNull.
                    if (categoryName == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, categoryName)
                    }
                    val database = dao.database as DatabaseBase
                    // Room throws here if run on the main thread, so case 7 must be executed on a
                    // background thread.
                    database.assertNotMainThread()
                    val cursor = database.query(statement, null)
                    val existingId: Int?
                    try {
                        existingId = if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) else null
                    } finally {
                        cursor.close()
                        statement.release()
                    }
                    // Only names with no stored row are inserted, so rerunning this with the same
                    // list adds nothing new.
                    if (existingId == null) {
                        IconCacheUtils.categoryDao(context).insert(item)
                    }
                }
            }
            17 -> {
                val launcherActivity = target as Activity
                val roundedWidgetView = argument as RoundedWidgetView
                val appWidgetInfo = roundedWidgetView.appWidgetInfo
                val bundle = Bundle()
                // The minimum width is reduced by 20dp, while the minimum height is passed
                // unchanged.
                bundle.putInt("appWidgetMinWidth", appWidgetInfo.minWidth - DimensionUtils.dp(20))
                bundle.putInt("appWidgetMinHeight", appWidgetInfo.minHeight)
                val profile = DeviceProfileHolder.get(launcherActivity).deviceProfile
                // The maximum sizes are sent only when a device profile exists; otherwise the
                // bundle carries only the minimums.
                if (profile != null) {
                    bundle.putInt("appWidgetMaxWidth", profile.maxWidgetWidth)
                }
                val profile1 = DeviceProfileHolder.get(launcherActivity).deviceProfile
                if (profile1 != null) {
                    bundle.putInt("appWidgetMaxHeight", profile1.maxWidgetHeight)
                }
                // Exceptions from the widget host are printed and swallowed, so a failed update
                // never stops the caller.
                try {
                    roundedWidgetView.updateAppWidgetOptions(bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            18 -> {
                val t = target as IconViewBinding
                val iconSize = argument as IconSize
                val iconViewBinding = t
                val iconView = iconViewBinding.uninstallIcon as ImageView
                val lp1 = iconView.layoutParams
                // The uninstall icon's edge is 18dp plus one fifth of the icon, with that fifth
                // capped at 24dp; a 150px icon adds 30px unless 24dp is fewer pixels. Width and
                // height use the same sum, so it stays square.
                val dp1 = if ((iconSize.px / 5) < DimensionUtils.dp(24)) iconSize.px / 5 else DimensionUtils.dp(24)
                lp1.height = DimensionUtils.dp(18) + dp1
                val lp2 = iconView.layoutParams
                val dp2 = if ((iconSize.px / 5) < DimensionUtils.dp(24)) iconSize.px / 5 else DimensionUtils.dp(24)
                lp2.width = DimensionUtils.dp(18) + dp2
                val badgeView = iconViewBinding.notificationIcon as ImageView
                val lp3 = badgeView.layoutParams
                // The notification badge follows the same pattern: 8dp plus one sixth of the icon,
                // capped at 14dp, so a 120px icon adds 20px unless 14dp is smaller.
                val dp3 = if ((iconSize.px / 6) < DimensionUtils.dp(14)) iconSize.px / 6 else DimensionUtils.dp(14)
                lp3.width = DimensionUtils.dp(8) + dp3
                val lp4 = badgeView.layoutParams
                val dp4 = if ((iconSize.px / 6) < DimensionUtils.dp(14)) iconSize.px / 6 else DimensionUtils.dp(14)
                lp4.height = DimensionUtils.dp(8) + dp4
            }
            19 -> {
                val page = argument as LauncherHomePage
                val recyclerView = target as RecyclerView?
                if (recyclerView != null) {
                    recyclerView.adapter = page.recentAdapter
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, without reversed order, so
                    // the recent apps scroll sideways.
                    recyclerView.layoutManager = LinearLayoutManager(page, 0, false)
                    // The row wraps its apps: they arrive after it is first laid out (empty), so its
                    // size is not fixed.
                    recyclerView.setHasFixedSize(false)
                }
            }
            // Shows the empty text in place of the list; either view may be null and is then left
            // alone.
            20 -> {
                val emptyView = target as TextView?
                if (emptyView != null) {
                    emptyView.visibility = View.VISIBLE
                }
                val recyclerView = argument as RecyclerView?
                if (recyclerView != null) {
                    recyclerView.visibility = View.GONE
                }
            }
            21 -> {
                val roundedWidgetView = argument as RoundedWidgetView
                // This removes the view with id bg from its parent if the widget has one. Running
                // it again finds nothing and does nothing.
                val p = roundedWidgetView.findViewById<ImageView>(R.id.bg)
                if (p != null) (p.parent as ViewGroup).removeView(p)
            }
            else -> {
                // Every caseId not matched above lands here and expects the filter dialog binding
                // and AppLibraryScreen; the resource string becomes the error on the search field.
                val binding = target as DialogFilterAppsBinding
                val screen = argument as AppLibraryScreen
                val string = screen.getString(2131951677)
                (binding.searchInput as TextInputEditText).error = string
            }
        }
    }
}
