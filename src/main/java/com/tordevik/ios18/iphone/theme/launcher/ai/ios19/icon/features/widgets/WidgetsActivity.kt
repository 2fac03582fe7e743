/*
 * Lets the user pick a widget provider, configure it if needed, and add the resulting widget to
 * the launcher's stored and cached widgets. Choosing a provider leads to configureWidget, which
 * either starts the provider's configure activity (request 189) or calls bindWidget directly.
 * onActivityResult sends each returned intent back into that same path. bindWidget builds the host
 * view, saves a WidgetItem on the disk executor, caches the view and calls reloadWidgets.
 * reloadWidgets queries the repository on the disk executor and delivers the result on the main
 * thread. Its subscriptions live in compositeDisposable, which onDestroy clears.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgets

import runnables.DelayedRunnable
import reactive.MapFunction
import reactive.ObserverWrapper
import callbacks.ResultConsumer
import dbtasks.InsertTask
import contracts.BackPressHandler
import contracts.StartActivityContract
import base.BaseActivity
import decorations.SpacingDecoration
import repository.WidgetRepository
import adapters.FunctionAdapter
import handlers.ResultHandler
import rxapi.ResultObserver
import rxapi.Scheduler
import widgetlist.ActionClick
import widgetlist.WidgetCache
import widgetlist.WidgetListener
import widgetlist.WidgetsAdapter
import bindings.ActivityBinding
import clicks.AddWidgetClick
import container.AppContainer
import disposables.DisposableBag
import errors.ErrorUtils
import executors.AppExecutors
import listeners.ViewClickHandler
import mainthread.MainSchedulers
import operators.ObserveOnObserver
import operators.SubscribeOnTask
import queries.WidgetsQuery
import schedulerconfig.SchedulerRegistry
import schedulers.ExecutorBackedScheduler
import disposal.TaskSlots
import utils.ScreenUtil
import viewext.setOffsets

import android.animation.ObjectAnimator
import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.G_2
import androidx.recyclerview.widget.LinearLayoutManager

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.BlissLauncher
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.RoundedWidgetView
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.WidgetAppHost
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WidgetItem
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.AppWidget

class WidgetsActivity : BaseActivity(), WidgetListener {
    val binding by lazy { ActivityBinding.inflate(layoutInflater) }
    var adapter: WidgetsAdapter? = null
    var appWidgetManager: AppWidgetManager? = null
    var widgetHost: WidgetAppHost? = null
    /**
     * Collects the observers created by reloadWidgets so that onDestroy can clear them all at
     * once.
     */
    val compositeDisposable = DisposableBag(0)
    var shouldAnimate = false
    /**
     * Used as the stored WidgetItem id and as the id whose provider info bindWidget looks up; it
     * starts at INITIAL.
     */
    var pendingWidgetId = INITIAL
    /**
     * bindWidget copies the size, package, class name and title from this selection into the
     * stored item; fields that are null are left as they are.
     */
    var selectedWidget: AppWidget? = null
    var pendingIntent: Intent? = null
    val backCallback = BackPressHandler(this, 2)

    companion object {
        const val INITIAL = 0
    }

    init {
        // Both launchers are registered in the constructor because the Activity Result API
        // requires registration before the activity reaches STARTED.
        registerForActivityResult(StartActivityContract(4), ResultHandler(6, this))
        registerForActivityResult(StartActivityContract(4), G_2(28, this))
    }

    /**
     * Any exception, including a missing extras bundle, is caught by the outer catch and only
     * printed, so a bad intent leaves the widget list unchanged.
     */
    fun configureWidget(intent: Intent) {
        try {
            val extras = intent.extras
            val appWidgetId = extras!!.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
            val appWidgetInfo = appWidgetManager!!.getAppWidgetInfo(appWidgetId)
            // When the provider info is null or names no configure activity, the intent goes
            // straight to bindWidget. Otherwise the configure activity is started with request
            // code 189, and onActivityResult later binds its OK result.
            if (appWidgetInfo?.configure != null) {
                try {
                    widgetHost?.startAppWidgetConfigureActivityForResult(
                        this,
                        appWidgetId,
                        0,
                        189,
                        null
                    )
                } catch (ex: ActivityNotFoundException) {
                    // A missing configure activity only shows a short toast; the allocated widget
                    // id is not removed here.
                    Toast.makeText(this, 2131951644, Toast.LENGTH_SHORT).show()
                }
            } else {
                bindWidget(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when no provider info is found for pendingWidgetId. The widget id itself is
     * read from the intent extras, and a missing extras bundle throws.
     */
    fun bindWidget(intent: Intent) {
        val extras = intent.extras
        val appWidgetId = extras!!.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
        val appWidgetInfo = appWidgetManager?.getAppWidgetInfo(pendingWidgetId)

        if (appWidgetInfo != null) {
            val hostView = widgetHost?.createView(applicationContext, appWidgetId, appWidgetInfo)
            val roundedWidgetView = hostView as RoundedWidgetView
            roundedWidgetView.setAppWidget(appWidgetId, appWidgetInfo)
            roundedWidgetView.mWidgetItem = WidgetItem()
            roundedWidgetView.mWidgetItem?.apply {
                id = pendingWidgetId
                selectedWidget?.let {
                    heightCells = it.heightCells
                }
                selectedWidget?.let {
                    widthCells = it.widthCells
                }
                selectedWidget?.appPackageName?.let {
                    packageName = it
                }
                selectedWidget?.className?.let {
                    className = it
                }
                selectedWidget?.appTitle?.let {
                    title = it
                }
                // For shortcut widgets the shortcut id is the widget id as text, so widget 42 gets
                // shortcutId "42".
                if (selectedWidget?.isShortcut == true) {
                    shortcutId = appWidgetId.toString()
                }
            }
            roundedWidgetView.mWidgetItem?.apply {
                // The insert runs on the repository's disk executor, so it may finish after the
                // view is cached and the reload below has started.
                WidgetRepository.getInstance(this@WidgetsActivity)?.let { widgetRepository ->
                    widgetRepository.executors.diskIO.execute(InsertTask(widgetRepository, 4, this))
                }
            }

            // The view is cached before the reload so that the reload's result handling can see
            // it.
            WidgetCache.hostViews.add(roundedWidgetView)
            reloadWidgets()
        }
    }

    /**
     * Resets shouldAnimate, slides the fragment holder from its off-screen y (set in onCreate) up
     * to 0 over 2 ms, clears the navigation bar colour, and posts DelayedRunnable to the main
     * looper after 2 ms.
     */
    fun animateFragmentIn() {
        shouldAnimate = false
        val animator = ObjectAnimator.ofFloat(
            binding.fragmentHolder.fragment, "y", 0f
        )
        animator.duration = 2
        animator.interpolator = DecelerateInterpolator()
        animator.start()
        window.navigationBarColor = Color.TRANSPARENT
        Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(19, this), 2)
    }

    /**
     * Returns early before onCreate has set widgetHost, and does nothing when the repository
     * instance is null.
     */
    fun reloadWidgets() {
        val host = widgetHost ?: return
        val widgetIds = host.appWidgetIds
        WidgetRepository.getInstance(this@WidgetsActivity)?.let { widgetRepository ->
            val source = MapFunction(1, WidgetsQuery(widgetIds, 1, widgetRepository))
            val executor = AppExecutors.instance.diskIO
            val defaultScheduler: Scheduler = SchedulerRegistry.DEFAULT
            val scheduler: Scheduler = ExecutorBackedScheduler(executor)
            val mainThread = MainSchedulers.mainThread()
            val observer = ObserverWrapper(FunctionAdapter(ResultConsumer(21, this), 5))
            // query on the disk executor, deliver the result on the main thread
            try {
                // ObserveOnObserver moves delivery to the main thread, and SubscribeOnTask runs
                // the source on the executor-backed scheduler.
                val observeOnObserver: ResultObserver = ObserveOnObserver(observer, mainThread)
                try {
                    val subscribeOnTask = SubscribeOnTask(observeOnObserver, source)
                    // onSubscribe gets the task before it is scheduled, so the observer already
                    // holds its disposable when a result or error arrives.
                    observeOnObserver.onSubscribe(subscribeOnTask)
                    val handle = scheduler.schedule(subscribeOnTask)
                    // Stores the scheduler's handle in the task's slot, so disposing the task also
                    // cancels the scheduled work.
                    TaskSlots.replace(subscribeOnTask.task, handle)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    ErrorUtils.throwIfFatal(e)
                    val failure = NullPointerException("subscribeActual failed")
                    failure.initCause(e)
                    throw failure
                }
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                ErrorUtils.throwIfFatal(e)
                val failure = NullPointerException("subscribeActual failed")
                failure.initCause(e)
                throw failure
            }
            // The observer is added only after scheduling succeeds; onDestroy clears the bag so
            // that no result reaches a destroyed activity.
            compositeDisposable.add(observer)
        }
    }

    /**
     * Frees the id in the host, drops the first cached view with that id, and records the id in
     * removedIds even if no view matched.
     */
    fun removeWidget(appWidgetId: Int) {
        widgetHost?.deleteAppWidgetId(appWidgetId)
        for (hostView in WidgetCache.hostViews) {
            if (appWidgetId == hostView.appWidgetId) {
                WidgetCache.hostViews.remove(hostView)
                // The loop stops right after removing, so the cache is never iterated again after
                // it changes, and at most one view is removed per call.
                break
            }
        }
        WidgetCache.removedIds.add(appWidgetId)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 111 binds the stored pending intent whatever the result code, and its OK result
        // is not bound again below.
        if (requestCode == 111) {
            pendingIntent?.let { bindWidget(it) }
        }
        if (resultCode == RESULT_OK) {
            data?.let {
                // Only a result for request 189, the configure activity, is bound directly. Any
                // other OK result, apart from request 111, goes through configureWidget, which
                // binds at once when the provider declares no configure activity.
                if (requestCode == 189) {
                    bindWidget(data)
                } else if (requestCode != 111) {
                    configureWidget(data)
                }
            }
        } else if (resultCode == RESULT_CANCELED && data != null) {
            // A cancelled result that carries a widget id undoes the allocation through
            // removeWidget; -1 means the extra was absent, and nothing is removed.
            val appWidgetId = data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
            if (appWidgetId != -1) {
                removeWidget(appWidgetId)
            }
        } else {
        // The base class sees only results that are neither OK nor cancelled with data.
        super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        currentActivity = this
        val uri: Uri = BlissLauncher.launcherUri
        // The manager and host must be set before the reloadWidgets call below, because
        // reloadWidgets returns at once while widgetHost is null.
        appWidgetManager = AppContainer[this].appWidgetManager
        widgetHost = AppContainer[this].appWidgetHost
        binding.widgetList.layoutManager = LinearLayoutManager(this)
        binding.widgetList.setHasFixedSize(false)
        binding.widgetList.isNestedScrollingEnabled = false
        binding.widgetList.addItemDecoration(SpacingDecoration(this))
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The adapter gets the display's density dpi from the metrics filled in just above.
        adapter = WidgetsAdapter(this, displayMetrics.densityDpi)
        binding.widgetList.adapter = adapter
        reloadWidgets()
        val install = AppWidgetManager.getInstance(this)
        val installedProviders = install.installedProviders
        val addWidgetButton = binding.addWidgetButton
        addWidgetButton.setOnClickListener(
            AddWidgetClick(
                addWidgetButton,
                installedProviders,
                this
            )
        )
        binding.fragmentHolder.fragment.setOnClickListener(ViewClickHandler(4, this))
        binding.txtBack.setOnClickListener(
            ActionClick(
                binding.txtBack,
                0, this
            )
        )
        binding.txtDone.setOnClickListener(
            ActionClick(
                binding.txtDone,
                1, this
            )
        )
        onBackPressedDispatcher.addCallback(this, backCallback)
        val widgetsFragment = binding.fragmentHolder.fragment as MyFragment<*>
        widgetsFragment.setupFragment(this)
        // The fragment starts one screen height down, off-screen, and animateFragmentIn later
        // moves it up to y 0.
        widgetsFragment.y = ScreenUtil.screenSize(this).y.toFloat()
        widgetsFragment.visibility = View.VISIBLE
        binding.fragmentHolder.fragment.appWidgets
        // The ad view and the add button are both offset by the bottom inset, because edge-to-edge
        // drawing is enabled above.
        binding.nativeAdView.setOffsets(0, 0, 0, ScreenUtil.bottomInset(requireCurrentActivity()))
        AppContainer[requireCurrentActivity()].nativeAdLoader?.load(requireCurrentActivity(), binding.nativeAdView)
        addWidgetButton.setOffsets(0, 0, 0, ScreenUtil.bottomInset(requireCurrentActivity()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing after super.onDestroy disposes every reload subscription still pending.
        compositeDisposable.clear()
    }
}
