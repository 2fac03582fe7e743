/*
 * Runs one of many unrelated deferred actions, picked by an integer case id, on a target and an
 * argument captured when the runnable is built. Each branch casts the two untyped fields to the
 * types it expects, so a caller must pair each case id with matching objects or run() throws
 * ClassCastException. Branches share no state beyond those two fields and the objects they point
 * to. Any id without its own branch falls through to the dialog-error branch at the end.
 */
package app.launcher.tasks

import app.fastscroll.IconAdapter
import app.ads.AdTabMediator
import android.app.Activity
import android.app.job.JobParameters
import android.app.role.RoleManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.g_2
import callables.CallableTask
import app.database.schema.CategoryListener
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.base.WrapContentGridLayoutManager
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.MyRecyclerView
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.AppLibraryScreen
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.perf.metrics.AppStartTrace
import cursors.CursorUtils
import databinding.DialogFilterAppsBinding
import dimens.DimensionUtils
import dispatch.ActivityDispatcher
import dispatch.BackDispatchCallback
import dispatch.OnBackDispatcher
import executors.TaskCompletionSource
import executors.ThreadConfig
import fonts.FontCallback
import holders.DeviceProfileHolder
import app.home.HomeCallbacks
import app.home.LauncherHomeCallbacks
import crashlytics.persistence.IconViewBinding
import inject.ProviderHandle
import listeners.IconClickListener
import metrics.ActivityLifecycle
import metrics.ForegroundState
import metrics.TraceMetric
import app.transport.model.EventPriority
import app.overlay.HandlerFactory
import app.overlay.LocaleSyncTask
import providers.LazyProvider
import providers.ProviderQueue
import refs.IconSize
import roles.RoleCompat
import room.DatabaseBase
import room.RoomLock
import room.RoomStatement
import runtime.TransportImpl
import runtime.TransportRuntime
import senders.EventSenderTask
import transport.TransportEvent
import transport.TransportSender
import app.iconpack.IconCacheUtils
import app.iconpack.ViewUtils
import app.settings.BaseWallpaperActivity
import widgets.RoundedWidgetView
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

// Runs one of several deferred tasks, chosen by caseId, on the captured target and argument.
class DispatchRunnable(val target: Any?, val caseId: Int, val argument: Any?) : Runnable {
    /**
     * Dispatches on caseId; the casts are unchecked, so a wrong target or argument type only fails
     * here at run time.
     */
    override fun run() {
        when (caseId) {
            // Shows a category's icons on the home page: it shows the native ad, picks or keeps an
            // adapter, rebinds the list only when the category changes, then sets the list
            // padding.
            22 -> {
                val page = target as LauncherHomePage
                val categoryItem = argument as CategoryItem
                val binding = page.binding
                // The ad is shown only when the device profile holder has a mediator, but the
                // bottom margin below is applied either way.
                val adMediator = DeviceProfileHolder.from(page.requireActivity()).adMediator
                val nativeAdView = binding.nativeAdView as TemplateView
                if (adMediator != null) {
                    val activity = page.requireActivity()
                    adMediator.showNativeAd(activity, nativeAdView)
                }
                ViewUtils.setMargins(nativeAdView, 0, 0, 0, IconCacheUtils.bottomInset(page.requireActivity()))
                // Reuse the current adapter only when the same category is shown again
                val selected = page.selectedCategory
                // With no current selection the adapter stays null here and falls to the
                // LauncherHomeCallbacks adapter below. A different selection gets a fresh
                // HomeCallbacks adapter. The same selection keeps the page's adapter, which can
                // also be null and then takes the same fallback.
                var adapter: IconAdapter? = null
                if (selected != null) {
                    adapter = if (selected != categoryItem) {
                        IconAdapter(HomeCallbacks(page, 2) as IconClickListener)
                    } else {
                        page.categoryAdapter
                    }
                }
                if (adapter == null) {
                    adapter = IconAdapter(LauncherHomeCallbacks(page))
                }
                page.categoryAdapter = adapter
                // Compared before selectedCategory is updated, so a repeat of the same category
                // skips the rebind and list submission and only refreshes visibility and padding.
                val isSame = page.selectedCategory == categoryItem
                val recyclerView = binding.recyclerView as MyRecyclerView
                if (!isSame) {
                    page.selectedCategory = categoryItem
                    recyclerView.adapter = page.categoryAdapter
                    recyclerView.layoutManager = WrapContentGridLayoutManager(page, 4, 1)
                    val currentAdapter = page.categoryAdapter
                    if (currentAdapter != null) {
                        val differ = currentAdapter.differ as g_2?
                        if (differ != null) {
                            // The category's items reach the list only through the adapter's
                            // differ; if the differ is null the list stays empty.
                            differ.b(categoryItem.items)
                        }
                    }
                }
                // The list and title are shown and the spinner hidden on every path, including
                // when nothing was rebound.
                recyclerView.visibility = View.VISIBLE
                (binding.progressBar as ProgressBar).visibility = View.GONE
                (page.binding.titleView as MaterialTextView).visibility = View.VISIBLE
                (page.binding.container as View).invalidate()
                val paddingBinding = page.binding
                val left = DimensionUtils.dp(8)
                val height = (page.binding.titleView as MaterialTextView).height
                // The top padding clears the title bar plus an 8dp gap. For example, if dp(8)
                // gives 16px and the title is 48px tall, top is 64px.
                val top = DimensionUtils.dp(8) + height
                val right = DimensionUtils.dp(8)
                val adView = page.binding.nativeAdView as TemplateView
                // The bottom padding is 16dp while the ad is visible; otherwise it is the bottom
                // inset, already in px.
                val bottom = if (adView.visibility == View.VISIBLE) DimensionUtils.dp(16) else
                    IconCacheUtils.bottomInset(page.requireActivity())
                (paddingBinding.recyclerView as MyRecyclerView).setPadding(left, top, right, bottom)
            }
            // Lazily opens the preferences once; mode 0 is Context.MODE_PRIVATE. A null context
            // leaves preferences null so a later run can retry.
            0 -> {
                val holder = target as PrefsHolder
                val context = argument as Context?
                if (holder.preferences == null && context != null) {
                    holder.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            // Builds the metric from the lifecycle argument and passes it to the trace with the
            // FOREGROUND_BACKGROUND state.
            1 -> {
                val trace = target as AppStartTrace
                val metric = (argument as ActivityLifecycle).build() as TraceMetric
                val state = ForegroundState.FOREGROUND_BACKGROUND
                trace.y.c(metric, state)
            }
            // Forwards the event's message and process state to the sender unchanged.
            2 -> {
                val sender = target as TransportSender
                val event = argument as TransportEvent
                sender.dispatch(event.message, event.processState)
            }
            // Starts a native ad load, using the argument as the context.
            3 -> {
                val mediator = target as AdTabMediator
                val activity = argument as Context
                mediator.loadNativeAd(activity)
            }
            // Requests the role through the registered launcher; if no launcher is registered yet,
            // the request is dropped.
            4 -> {
                val roleManager = argument as RoleManager
                val page = target as BaseWallpaperActivity
                val launcher = page.roleRequestLauncher
                if (launcher != null) {
                    val intent = RoleCompat.createRequestRoleIntent(roleManager)
                    launcher.launch(intent)
                }
            }
            // The target is unused here. The locale sync is posted on the main looper after a
            // random delay.
            5 -> {
                val handler = HandlerFactory.createAsync(Looper.getMainLooper())
                // Math.max(1000, 1) is 1000, so nextInt is 0 to 999 and the delay is 5000 to 5999
                // ms.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(LocaleSyncTask(argument as Context, 0), (nextInt + 5000).toLong())
            }
            // Runs the command and then releases the Room lock in finally, so the lock is freed
            // even if the command throws.
            6 -> {
                val command = target as Runnable
                val lock = argument as RoomLock
                try {
                    command.run()
                } finally {
                    lock.unlock()
                }
            }
            // Inserts each category whose name has no stored row yet. It runs a one-row id lookup
            // per item.
            7 -> {
                val categoryItems = target as List<CategoryItem>
                val listener = argument as CategoryListener
                // Insert only the categories that are not stored yet
                for (item in categoryItems) {
                    val context = listener.context as Context
                    val dao = IconCacheUtils.categoryDao(context)
                    val categoryName = item.categoryName
                    // A null name is bound as SQL NULL; "= NULL" matches no row, so items with a
                    // null name never find an existing id and are always inserted.
                    val statement = RoomStatement.acquire(1, "SELECT id FROM category_items WHERE categoryName = ? LIMIT 1")
                    if (categoryName == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindString(1, categoryName)
                    }
                    val database = dao.database as DatabaseBase
                    // Throws when called on the main thread, so this branch must run on a
                    // background thread.
                    database.assertNotMainThread()
                    val cursor = CursorUtils.query(database, statement)
                    val existingId: Int?
                    try {
                        existingId = if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) else null
                    } finally {
                        // The cursor is closed and the statement released in finally, so each
                        // per-item lookup frees its resources even if reading the row throws.
                        cursor.close()
                        statement.release()
                    }
                    if (existingId == null) {
                        IconCacheUtils.categoryDao(context).insert(item)
                    }
                }
            }
            // Supplies the provider's value once. A second call sees a non-EMPTY delegate and
            // throws.
            8 -> {
                val provider = target as LazyProvider
                val handle = argument as ProviderHandle
                if (provider.delegate !== LazyProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Swapping out the pending callback and setting the delegate happen under the
                // provider's monitor so no new waiter can slip between the two. The callback is
                // then invoked outside the lock.
                val callback = synchronized(provider) {
                    val pending = provider.pending
                    provider.pending = null
                    provider.delegate = handle
                    pending
                }
                callback.onAvailable(handle)
            }
            9 -> {
                val queue = target as ProviderQueue
                val handle = argument as ProviderHandle
                // Until values exist the handle is queued in pendingProviders. Afterwards it is
                // resolved at once with get() and appended.
                synchronized(queue) {
                    if (queue.values == null) {
                        queue.pendingProviders.add(handle)
                    } else {
                        queue.values.add(handle.get())
                    }
                }
            }
            // Sets the current thread's priority and, if given, its StrictMode policy before
            // running the argument, so the task runs under that configuration.
            10 -> {
                val config = target as ThreadConfig
                Process.setThreadPriority(config.priority)
                val policy = config.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (argument as Runnable).run()
            }
            // Completes the task with the callable's result or with any Exception it throws.
            // Errors are not caught and propagate from run().
            11 -> {
                val callable = target as Callable<*>
                val task = argument as CallableTask
                try {
                    val result = callable.call()
                    (task.completion as TaskCompletionSource).setResult(result)
                } catch (e: Exception) {
                    (task.completion as TaskCompletionSource).setException(e)
                }
            }
            // Observes the activity's lifecycle with a back-dispatch callback tying the dispatcher
            // to this activity.
            12 -> {
                val activity = target as ActivityDispatcher
                val dispatcher = argument as OnBackDispatcher
                val observer = BackDispatchCallback(dispatcher, activity)
                activity.lifecycleRegistry.addObserver(observer)
            }
            13 -> (target as FontCallback).onTypefaceLoaded(argument as Typeface)
            // Passing false tells the job scheduler not to reschedule this job.
            14 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            // Forces an upload of the transport's pending events at HIGHEST priority with attempt
            // number 1. A transport of any other type is only logged.
            15 -> {
                val task = target as EventSenderTask
                try {
                    val transport = task.transport
                    val priority = EventPriority.HIGHEST
                    if (transport is TransportImpl) {
                        val context = transport.transportContext.withPriority(priority)
                        TransportRuntime.getInstance().uploader.upload(context, 1)
                    } else {
                        val tag = "TRuntime." + "ForcedSender"
                        // Level 5 is Log.WARN, so the warning is written only when that tag allows
                        // warnings.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `$transport`.")
                        }
                    }
                } catch (e: Exception) {
                }
                (argument as CountDownLatch).countDown()
            }
            // Same lock-then-run pattern as case 6, but the lock is the target and the work is the
            // argument.
            16 -> {
                val t = target as RoomLock
                val runnable = argument as Runnable
                val lock = t
                try {
                    runnable.run()
                } finally {
                    lock.unlock()
                }
            }
            // Sends size options to the widget host view. The min width is the provider's min
            // width less 20dp; the max bounds come from the current device profile.
            17 -> {
                val launcherActivity = target as Activity
                val roundedWidgetView = argument as RoundedWidgetView
                val appWidgetInfo = roundedWidgetView.appWidgetInfo
                val bundle = Bundle()
                bundle.putInt("appWidgetMinWidth", appWidgetInfo.minWidth - DimensionUtils.dp(20))
                bundle.putInt("appWidgetMinHeight", appWidgetInfo.minHeight)
                // The profile is looked up separately for width and height. Either max key is left
                // out when no profile is available.
                val profile = DeviceProfileHolder.from(launcherActivity).currentProfile()
                if (profile != null) {
                    bundle.putInt("appWidgetMaxWidth", profile.maxWidgetWidth)
                }
                val profile1 = DeviceProfileHolder.from(launcherActivity).currentProfile()
                if (profile1 != null) {
                    bundle.putInt("appWidgetMaxHeight", profile1.maxWidgetHeight)
                }
                // A failing options update is printed and ignored, so the widget keeps its
                // previous options.
                try {
                    roundedWidgetView.updateAppWidgetOptions(bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Scales the icon and badge views from the icon size, with a fixed floor plus a capped
            // share of the size.
            18 -> {
                val t = target as IconViewBinding
                val iconSize = argument as IconSize
                val iconViewBinding = t
                val iconView = iconViewBinding.iconView as ImageView
                val lp1 = iconView.layoutParams
                // Icon side is dp(18) plus the smaller of px/5 and dp(24). For example, at 2px per
                // dp with px 120: px/5 is 24, below 48, so the side is 36+24 = 60px.
                val dp1 = if ((iconSize.px / 5) < DimensionUtils.dp(24)) iconSize.px / 5 else DimensionUtils.dp(24)
                lp1.height = DimensionUtils.dp(18) + dp1
                val lp2 = iconView.layoutParams
                val dp2 = if ((iconSize.px / 5) < DimensionUtils.dp(24)) iconSize.px / 5 else DimensionUtils.dp(24)
                lp2.width = DimensionUtils.dp(18) + dp2
                val badgeView = iconViewBinding.badgeView as ImageView
                val lp3 = badgeView.layoutParams
                // Badge side is dp(8) plus the smaller of px/6 and dp(14). With the same numbers,
                // 20 is below 28, so the side is 16+20 = 36px.
                val dp3 = if ((iconSize.px / 6) < DimensionUtils.dp(14)) iconSize.px / 6 else DimensionUtils.dp(14)
                lp3.width = DimensionUtils.dp(8) + dp3
                val lp4 = badgeView.layoutParams
                val dp4 = if ((iconSize.px / 6) < DimensionUtils.dp(14)) iconSize.px / 6 else DimensionUtils.dp(14)
                lp4.height = DimensionUtils.dp(8) + dp4
            }
            // Attaches the page's recent-apps adapter to the list. A null list is skipped.
            19 -> {
                val page = argument as LauncherHomePage
                val recyclerView = target as RecyclerView?
                if (recyclerView != null) {
                    recyclerView.adapter = page.recentAdapter
                    recyclerView.layoutManager = LinearLayoutManager(0)
                    recyclerView.setHasFixedSize(true)
                }
            }
            // Shows the empty-state text and hides the list. Each view is skipped on its own if it
            // is null.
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
            // Removes the widget's background child from its parent when present; without it
            // nothing changes.
            21 -> {
                val roundedWidgetView = argument as RoundedWidgetView
                val p = roundedWidgetView.findViewById<ImageView>(R.id.bg)
                if (p != null) (p.parent as ViewGroup).removeView(p)
            }
            else -> {
                // Fallback for any other case id: sets a string resource as the error on the
                // dialog's search field.
                val binding = target as DialogFilterAppsBinding
                val screen = argument as AppLibraryScreen
                val string = screen.getString(2131951677)
                (binding.searchInput as TextInputEditText).error = string
            }
        }
    }
}
