/*
 * Widget picker view for UpdateWidgetsActivity. initialize builds a sectioned list of every
 * provider's widgets, or skips it when a package is already chosen. showWidgetsForPackage swaps
 * that list for a pager of one app's widgets. addWidget records a new id on both this view and the
 * activity and calls bindWidget. bindWidget binds the id, or starts the system bind dialog
 * (request 111) or the provider's configure activity, and otherwise creates the host view and its
 * WidgetItem and passes the item to an executor. Later steps read the activity, binding,
 * appWidgetManager and launch intent that initialize sets.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Constants
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.AppWidget
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.WidgetsListItem
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.WidgetsListItemsHolder
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.WidgetsListSection
import app.config.VariantHandler as TabConfigurator
import contracts.WidgetsPageContract
import app.widget.host.WidgetHostView as RoundedWidgetView
import app.binding.WidgetsFragmentBinding
import executors.ExecutorHolder
import app.launcher.items.ItemClickListener
import app.database.schema.CategoryListener
import app.ads.AdTabMediator
import app.tasks.DispatchRunnable
import app.widget.host.WidgetHost
import touch.TouchHandler
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import app.pager.PageChangeCallback
import widgets.BaseWidgetView
import widgets.ScalePageTransformer
import widgets.WidgetPagerAdapter

class AppWidgetsFragment(context: Context, attributeSet: AttributeSet) :
    BaseWidgetView(context, attributeSet),
    WidgetsPageContract {
    var touchDownY: Int = -1
    var hasTopPadding: Boolean = false

    /** The intent a picked widget is created from (ItemClickListener 2 reads it as widgetIntent). */
    @JvmField
    var widgetIntent: Intent? = null
    /**
     * Private alias of widgetIntent: reads and writes go to the same field, so what initialize
     * assigns here is what the public widgetIntent exposes.
     */
    private var launchIntent: Intent?
        get() = widgetIntent
        set(value) { widgetIntent = value }
    /**
     * Set only in initialize, from this view's context; bindWidget's silent bind depends on it.
     */
    private var appWidgetManager: AppWidgetManager? = null
    /**
     * The id that bindWidget binds and sends to the bind dialog; it stays 0 until addWidget sets
     * it.
     */
    var mAppWidgetId: Int = 0
    /**
     * While this is empty, initialize builds the full sectioned list. Once it is set, initialize
     * skips the list and showWidgetsForPackage keeps only widgets whose appPackageName equals it.
     */
    var mAppPackageName: String = ""
    /**
     * The provider last passed to bindWidget.
     */
    var mAppWidget: AppWidget? = null

    /** The widget id whose configure activity reported success (it is not configured again). */
    @JvmField
    var configuredWidgetId: Int = -1

    /**
     * Must run before the other methods, since it stores the activity, widget list and binding
     * they read. A section starts whenever a widget's package differs from the previous widget's,
     * so one app's widgets must be adjacent: packages a, a, b, a give three sections, with a
     * appearing twice.
     */
    fun initialize(activity: UpdateWidgetsActivity, widgets: ArrayList<AppWidget>) {
        this.activity = activity
        appWidgets = widgets
        binding = WidgetsFragmentBinding.bind(this@AppWidgetsFragment)
        appWidgetManager = AppWidgetManager.getInstance(getContext())
        if (mAppPackageName.isEmpty()) {
            val mItemsList = ArrayList<WidgetsListItem>()
            var currentWidgetsPackName = ""
            var currentWidgetHolder = ArrayList<AppWidget>()
            for (widget in widgets) {
                if (widget.appPackageName != currentWidgetsPackName) {
                    if (mItemsList.isNotEmpty() && mAppPackageName.isNotEmpty()) {
                        mItemsList.add(WidgetsListItemsHolder(currentWidgetHolder))
                        currentWidgetHolder = ArrayList()
                    }
                    if (mAppPackageName.isEmpty()) {
                        mItemsList.add(
                            WidgetsListSection(
                                widget.appTitle,
                                widget.appIcon,
                                widget.appPackageName
                            )
                        )
                    }
                }
                currentWidgetHolder.add(widget)
                // Remembers this package so the next widget of the same app does not open another
                // section.
                currentWidgetsPackName = widget.appPackageName
            }
            if (mItemsList.isNotEmpty() && mAppPackageName.isNotEmpty()) {
                mItemsList.add(
                    WidgetsListItemsHolder(
                        currentWidgetHolder
                    )
                )
            }
            // Posted even when widgets is empty; the list then has no items.
            setupAdapter(mItemsList)
        }
        (this.binding as WidgetsFragmentBinding?)?.widgetList?.setOnTouchListener(
            TouchHandler(2, this@AppWidgetsFragment)
        )
        // The caller may pass the base intent in EXTRA_INTENT; anything there that is not an
        // Intent is ignored.
        val intent = activity.intent
        val launchIntent = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_INTENT)
        if (launchIntent is Intent) {
            // Stored before the flags change below, but it is the same object, so widgetIntent
            // sees the cleared flags too.
            this@AppWidgetsFragment.launchIntent = launchIntent
            // Drop any URI permission grant flags carried over from the caller
            launchIntent.flags = (launchIntent.flags and 0xc3.inv())
        } else {
            // Without a caller intent, a plain MAIN intent in the default category becomes the
            // base that createWidgetIntent copies.
            this@AppWidgetsFragment.launchIntent = Intent(Intent.ACTION_MAIN, null).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            }
        }
    }

    /**
     * Switches to the list panel and defers filling it to the UI thread; nothing is posted while
     * activity is null.
     */
    private fun setupAdapter(itemsList: ArrayList<WidgetsListItem>) {
        val binding = this.binding as WidgetsFragmentBinding?
        binding?.widgetList?.visibility = View.VISIBLE
        binding?.contentPanel?.visibility = View.GONE
        val activity = activity
        activity?.runOnUiThread(DispatchRunnable(this, activity, itemsList, 11))
    }

    /**
     * Builds the one-app pager. With an empty list, only the transformer is built, and the header,
     * adapter and add button are left as they were.
     */
    private fun setupViewPager(widgets: ArrayList<AppWidget>) {
        val adapter = WidgetPagerAdapter(widgets)
        val compositeTransformer = CompositePageTransformer()
        // 8 dp between the pages.
        val marginTransformer = MarginPageTransformer((8 * resources.displayMetrics.density).toInt())
        compositeTransformer.addTransformer(marginTransformer)
        compositeTransformer.addTransformer(ScalePageTransformer())
        if (widgets.isNotEmpty()) {
            val binding = this.binding as WidgetsFragmentBinding?
            binding?.appTitle?.text = widgets[0].appTitle
            binding?.appIcon?.setImageDrawable(widgets[0].appIcon)
            val pager = binding?.widgetPager
            if (pager != null) {
                pager.adapter = adapter
                pager.clipToPadding = false
                pager.clipChildren = false
                // Keeps up to three pages on each side laid out; with clipping disabled, the
                // neighbouring pages stay visible beside the current one.
                pager.offscreenPageLimit = 3
                // The always-overscroll mode goes to the pager's first child; nothing happens
                // while it has no child yet.
                pager.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_ALWAYS
                val tabLayout = binding.tabLayout
                if (tabLayout != null) {
                    AdTabMediator(tabLayout, pager, TabConfigurator(8)).attach()
                }
                pager.setPageTransformer(compositeTransformer)
                // Registering adds to any callback registered before, so each call of
                // setupViewPager adds one more.
                pager.registerOnPageChangeCallback(PageChangeCallback(pager, 2))
                binding.addWidgetButton?.setOnClickListener(
                    ItemClickListener(this, widgets, pager, 2)
                )
            }
        }
    }

    /** The host the editor binds widgets with (the Application's, through UpdateWidgetsActivity). */
    val widgetHost: WidgetHost?
        get() = (activity as? UpdateWidgetsActivity)?.widgetHost

    /** Panel A: shows the chosen app's widgets (mAppPackageName) out of all of them. */
    fun setWidgets(widgets: ArrayList<AppWidget>) {
        appWidgets = widgets
        showWidgetsForPackage(widgets)
    }

    /** Adds the widget the user tapped in the list under the newly allocated id. */
    fun addWidget(id: Int, widget: AppWidget) {
        // Stored before the cast below, so mAppWidgetId changes even when the activity is not an
        // UpdateWidgetsActivity and nothing else runs.
        mAppWidgetId = id
        val widgetsActivity = activity as? UpdateWidgetsActivity ?: return
        // bindWidget binds mAppWidgetId but builds the view from selectedWidgetIndex, so here both
        // get the same id.
        widgetsActivity.selectedWidgetIndex = id
        // createWidgetIntent copies the base intent, so widgetIntent itself is not changed.
        bindWidget(createWidgetIntent(launchIntent ?: Intent(Intent.ACTION_MAIN), widget), widget)
    }

    /**
     * If no widget matches mAppPackageName, the pager is left unset, yet the panel is still shown
     * in place of the list.
     */
    fun showWidgetsForPackage(widgets: ArrayList<AppWidget>) {
        val mItemsList = ArrayList<WidgetsListItem>()
        val data = ArrayList<AppWidget>()
        for (widget in widgets) {
            if (widget.appPackageName == mAppPackageName) data.add(widget)
        }
        mItemsList.add(WidgetsListItemsHolder(data))
        val binding = this.binding as WidgetsFragmentBinding?
        binding?.widgetList?.visibility = View.GONE
        binding?.contentPanel?.visibility = View.VISIBLE
        setupViewPager(data)
    }

    /**
     * Always ends by sliding both panels down, whether the view was created, a bind or configure
     * activity was started, or binding threw.
     */
    fun bindWidget(data: Intent, appWidget: AppWidget) {
        this@AppWidgetsFragment.mAppWidget = appWidget
        try {
            var options: Bundle? = null
            // The options from data's appWidgetOptions extra go both to the silent bind and to the
            // bind dialog.
            val extras = data.extras
            if (data.extras != null && extras != null) {
                options = extras.getBundle("appWidgetOptions")
            }
            // This returns false when the app may not bind widgets without asking. It is null
            // while appWidgetManager is unset, and then the permission prompt is skipped.
            // An id the system bind dialog has bound already (its result, 111) is not bound again.
            val bindSuccessful = if (appWidgetManager?.getAppWidgetInfo(mAppWidgetId) != null) true else appWidgetManager?.bindAppWidgetIdIfAllowed(
                mAppWidgetId,
                ComponentName(
                    appWidget.appPackageName,
                    appWidget.className
                ), options
            )

            // Ask the user for permission when binding was refused
            if (bindSuccessful == false) {
                // The extra keys match AppWidgetManager's EXTRA_APPWIDGET_* constants; the
                // dialog's result returns to the activity under request 111.
                val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                intent.putExtra("appWidgetId", mAppWidgetId)
                intent.putExtra(
                    "appWidgetProvider", ComponentName(
                        appWidget.appPackageName,
                        appWidget.className
                    )
                )
                intent.putExtra(
                    "appWidgetProviderProfile",
                    appWidget.providerInfo?.profile
                )
                intent.putExtra("appWidgetOptions", options)
                activity?.startActivityForResult(intent, 111)
            }
        } catch (e: IllegalArgumentException) {
            // The exception is only printed; the code below still runs.
            e.printStackTrace()
        }

        // A hard cast: activity must be a non-null UpdateWidgetsActivity here, or this throws.
        val widgetsActivity = activity as UpdateWidgetsActivity
        // Overwrites any id already in data, so the appWidgetId read back below equals
        // selectedWidgetIndex.
        data.putExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            widgetsActivity.selectedWidgetIndex
        )
        widgetsActivity.selectedWidget = appWidget
        val extras = data.extras
        if (extras != null) {
            val appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
            // getAppWidgetInfo returns null for an id that is not bound yet, for example while the
            // bind dialog is open; then no view is created on this pass.
            widgetsActivity.appWidgetManager?.getAppWidgetInfo(widgetsActivity.selectedWidgetIndex)?.let { providerInfo ->
                // A provider with a configure activity is configured first; its result
                // (request 51, UpdateWidgetsActivity.onActivityResult) adds the widget.
                if (providerInfo.configure != null && configuredWidgetId != appWidgetId) {
                    widgetsActivity.widgetHost?.startAppWidgetConfigureActivityForResult(
                        widgetsActivity, appWidgetId, 0, Constants.REQUEST_CONFIGURE_WIDGET, null
                    )
                    return@let
                }
                // The hard cast requires the host to create WidgetHostView instances.
                val widget = widgetsActivity.widgetHost?.createView(
                    widgetsActivity.applicationContext, appWidgetId, providerInfo
                ) as RoundedWidgetView
                widget.setAppWidget(appWidgetId, providerInfo)
                // create widget item
                widget.mWidgetItem = WidgetItem()
                widget.mWidgetItem?.apply {
                    id = widgetsActivity.selectedWidgetIndex
                    // selectedWidget was set to appWidget above, so these sizes and names come
                    // from the tapped widget.
                    widgetsActivity.selectedWidget?.let {
                        heightCells = it.heightCells
                        widthCells = it.widthCells
                        packageName = it.appPackageName
                        className = it.className
                        title = it.appTitle
                        if (it.isShortcut) {
                            // A shortcut stores its widget id, as text, as its shortcut id.
                            shortcutId = appWidgetId.toString()
                        }
                    }
                }
                widget.mWidgetItem?.let { item ->
                    if (CategoryListener.instance == null) {
                        // The second null check inside the lock stops a thread that waited on the
                        // lock from creating another instance.
                        synchronized(CategoryListener::class.java) {
                            if (CategoryListener.instance == null) {
                                CategoryListener.instance = CategoryListener(widgetsActivity, 0)
                            }
                        }
                    }
                    val repository = CategoryListener.instance
                    if (repository != null) {
                        // The item and the settings view model are run through the repository's
                        // executor rather than directly here.
                        val viewModel = widgetsActivity.settingsViewModel
                        (repository.executors as ExecutorHolder).executor.execute(
                            DispatchRunnable(viewModel, repository, item, 7)
                        )
                    }
                }
            }
        }
        widgetsActivity.slidePanelADown()
        widgetsActivity.slidePanelBDown()
    }

    companion object {
        /** Read by VariantHandler(8), the picker's tab configurator. */
        const val DEFAULT_FLAGS = 0

        /** A new widget id from the host, or -1 without a host. */
        @JvmStatic
        fun allocateWidgetId(host: WidgetHost?, widget: AppWidget): Int = host?.allocateAppWidgetId() ?: -1

        @JvmStatic
        fun createWidgetIntent(intent: Intent, appWidget: AppWidget): Intent {
            // A copy, so the caller's intent keeps its action and component.
            val launchIntent = Intent(intent)
            // A shortcut keeps the copied component, takes the create-shortcut action and gets
            // widgetTitle as its name; a widget instead gets the provider's class as its target.
            if (appWidget.isShortcut) {
                launchIntent.setAction(Intent.ACTION_CREATE_SHORTCUT)
                launchIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, appWidget.widgetTitle)
            } else {
                launchIntent.setClassName(appWidget.appPackageName, appWidget.className)
            }
            return launchIntent
        }
    }
}
