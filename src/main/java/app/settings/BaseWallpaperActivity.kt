/*
 * Runs the shared start-up flow for launcher screens: the usage and notification access dialogs,
 * default-home handling, wallpaper application, progress dialogs, opening links and sending
 * feedback email. onCreate sets the activity reference, the wallpaper manager, the result
 * launchers, the notification component and an unlock receiver, and the other methods rely on
 * these. onDestroy dismisses the dialogs, drops the launchers and unregisters the receiver. The
 * start path runs checkNotificationAccess, then an optional access dialog, then goToHomeScreen,
 * which on API 29+ either schedules a role task or calls setWallpaper. The progress UI takes three
 * calls: showProgressMessage builds the dialog, showProgressDialog shows it and hideProgressDialog
 * dismisses it; feedback expects collectDeviceInfo to fill reportBuilder before sendFeedback
 * appends the message.
 */
package app.settings

import android.app.Dialog
import android.app.WallpaperManager
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.app.Activity
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.pm.PackageInfoCompat
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.notification.NotificationService
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WebViewActivity
import app.binding.LoadingDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import androidx.core.view.WindowCompat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.core.view.WindowInsetsControllerCompat
import androidx.activity.OnBackPressedDispatcher
import app.home.LauncherViewModel
import app.home.CategoryViewModel
import app.wallpaper.WallpaperViewModel
import app.setup.SettingsViewModel
import app.iconpack.UiTaskRunnable
import app.settings.SettingsDialogClickListener
import app.settings.SettingsDismissListener
import app.settings.UsagePermissionCallback
import app.settings.NotificationPermissionCallback
import app.settings.NoOpResultCallback
import app.settings.SettingsEventReceiver
import app.launcher.tasks.DispatchRunnable
import app.iconpack.IconCacheUtils
import app.role.RoleHelper

abstract class BaseWallpaperActivity : AppCompatActivity() {
    @JvmField var primaryDialog: AlertDialog? = null
    @JvmField var secondaryDialog: AlertDialog? = null
    /**
     * The builders also act as once-only guards: showUsageAccessDialog returns while
     * primaryDialogBuilder is set, and showNotificationAccessDialog returns while either builder
     * is set; this class never clears them.
     */
    @JvmField var primaryDialogBuilder: MaterialAlertDialogBuilder? = null
    @JvmField var secondaryDialogBuilder: MaterialAlertDialogBuilder? = null
    /**
     * Assigned to this in onCreate; mActivity, the dialog builders and the progress dialog all
     * read it, so those calls only work after onCreate.
     */
    lateinit var activity: Activity
    val mActivity: Activity get() = activity
    /**
     * Stays null until onCreate, and setWallpaper returns without doing anything while it is null.
     */
    @JvmField var wallpaperManager: WallpaperManager? = null

    /**
     * A colon-joined list that grows each time the flattenedListeners getter is read.
     */
    @JvmField var enabledListeners: String? = null
    @JvmField var notificationComponent: ComponentName? = null
    @JvmField var usageAccessLauncher: ActivityResultLauncher<Intent>? = null
    private var webViewLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField var roleRequestLauncher: ActivityResultLauncher<Intent>? = null
    private var progressDialog: Dialog? = null
    /**
     * Starts as this base class's name and is replaced in onCreate by the runtime subclass's
     * simple name.
     */
    @JvmField var className: String? = BaseWallpaperActivity::class.java.simpleName
    @JvmField val INVALID_ID: Int = -1

    val mainViewModel: LauncherViewModel by viewModels()
    /**
     * Held as the Lazy itself rather than as a delegate, so callers read .value, which creates the
     * activity-scoped view model on first access.
     */
    @JvmField val secondaryViewModel: Lazy<CategoryViewModel> = viewModels()
    fun getSecondaryViewModel(): CategoryViewModel = secondaryViewModel.value
    @JvmField val wallpaperViewModel: Lazy<WallpaperViewModel> = viewModels()
    val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * The no-argument constructor binds to the looper of the constructing thread, and activities
     * are constructed on the main thread, so delayed posts run there.
     */
    private val handler = Handler()
    /** Runs when permissions are granted and usage access is already settled: the notification check comes next. */
    @JvmField var permissionCheckCallback: (() -> Unit)? = { checkNotificationAccess() }

    /** The activity set in onCreate; throws UninitializedPropertyAccessException before that. */
    fun activityOrThrow(): Activity = activity

    fun getBackDispatcher(): OnBackPressedDispatcher = onBackPressedDispatcher

    /** Continues the start flow when the user declines notification access. */
    fun proceedWithoutNotificationAccess() = goToHomeScreen()

    /** Dismisses the dialogs this activity may still hold, so none outlives it. */
    fun releaseResources() {
        // The progress dialog is cleared first; primary and secondary dialogs are dismissed even
        // if they are not showing.
        hideProgressDialog()
        primaryDialog?.dismiss()
        secondaryDialog?.dismiss()
    }

    companion object {
        /** Java callers' static form of the member below. */
        @JvmStatic
        fun showProgressMessage(activity: BaseWallpaperActivity, s: String) = activity.showProgressMessage(s)

        /** Java callers' static form: (screen, title, host activity, url). */
        @JvmStatic
        fun openUrl(activity: BaseWallpaperActivity, title: String, hostActivity: Activity, url: String) =
            activity.openUrl(url, hostActivity, title)
    }

    /**
     * On API 29+ the HOME intent is never started. If the role is available but not held, a
     * DispatchRunnable is posted and the method returns. If it is held, the wallpaper is applied.
     * If the role is unavailable, nothing happens.
     */
    fun goToHomeScreen() {
        if (Build.VERSION.SDK_INT >= 29) {
            val roleManager = getSystemService(ROLE_SERVICE) as RoleManager
            if (RoleHelper.isRoleAvailable(roleManager) && !RoleHelper.isRoleHeld(roleManager)) {
                // Runs one second later on the main looper; the second check below then fails
                // because the role is still not held, so the method returns without applying the
                // wallpaper.
                handler.postDelayed(DispatchRunnable(this, 4, roleManager), 1000L)
            }
            if (RoleHelper.isRoleAvailable(roleManager) && RoleHelper.isRoleHeld(roleManager)) {
                setWallpaper()
                return
            }
            return
        }
        // Below API 29, a MAIN intent with the HOME category is started, with a flag value passed
        // as a raw number.
        val intent = Intent("android.intent.action.MAIN")
        intent.addCategory("android.intent.category.HOME")
        intent.setFlags(268435456)
        startActivity(intent)
    }
    /**
     * The work runs in a fresh IO CoroutineScope, so this activity's lifecycle does not cancel it.
     */
    fun setWallpaper() {
        if (wallpaperManager == null) {
            return
        }
        val manager = wallpaperManager!!
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO).launch(block =
            WallpaperIdCoroutine(this@BaseWallpaperActivity, manager, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * When the ask flag is set, it goes straight home. Otherwise the dialog appears only if the
     * show-dialog flag is set, and it goes home directly when that flag is clear.
     */
    fun checkNotificationAccess() {
        if (Preferences.INSTANCE.getAskForNotificationAccess(this)) {
            goToHomeScreen()
        } else {
            if (Preferences.INSTANCE.getShowNotificationDialog(this)) {
                showNotificationAccessDialog()
            } else {
                goToHomeScreen()
            }
            // Reading the getter appends the notification component to enabledListeners; the
            // returned string itself is not used here.
            flattenedListeners
        }
    }

    fun hideProgressDialog() {
        try {
            // The reference is cleared only for a dialog that is showing; a dialog that was built
            // but never shown stays held until showProgressMessage replaces it.
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Enables full-screen mode
    fun setupFullScreen() {
        // Hide the support action bar if present
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        // Draw the content behind the system bars
        enableEdgeToEdge()
        val decorView = window.decorView
        try {
            // Any failure while posting is swallowed, so full-screen setup continues without the
            // delayed task.
            Handler(Looper.getMainLooper()).postDelayed(UiTaskRunnable(decorView), 200L)
        } catch (e: Exception) {
        }
        // Use WindowInsetsControllerCompat for modern API compatibility
        val window = window
        val decorView1 = window.decorView
        WindowCompat.getInsetsController(window, decorView1).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // 7 = status bars | navigation bars | caption bar, i.e. the system bars.
            hide(7)
        }
        // Set after the insets controller call; the task posted above runs 200 ms later, after
        // both.
        window.decorView.systemUiVisibility = 6
        // Hide the action bar if present
        actionBar?.hide()
    }


    /**
     * Replaces reportBuilder with a new buffer each call, so earlier report text and messages are
     * dropped. The labels are padded to one width so the colons line up in the email body.
     */
    fun collectDeviceInfo() {
        reportBuilder = StringBuilder()
        try {
            reportBuilder!!.append("App                  : ")
                .append(applicationContext.getString(R.string.app_name))
                .append("\n")
            // A lookup failure here skips only the app and version lines; the separate try below
            // still adds the device lines.
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val str = packageInfo.versionName
            val versionCode = PackageInfoCompat.getLongVersionCode(packageInfo)
            reportBuilder!!.append("Version              : ").append(str).append("\n")
            // getLongVersionCode can exceed the Int range; toInt keeps only the low 32 bits, so a
            // code of 42 prints as 42, but larger packed values change.
            reportBuilder!!.append("Version Code         : ").append(versionCode.toInt())
                .append("\n")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            reportBuilder!!.append("MODEL                : ").append(Build.MODEL)
                .append("\n")
            reportBuilder!!.append("Manufacture          : ")
                .append(Build.MANUFACTURER).append("\n")
            reportBuilder!!.append("Brand                : ").append(Build.BRAND)
                .append("\n")
            reportBuilder!!.append("SDK                  : ")
                .append(Build.VERSION.SDK_INT).append("\n")
            reportBuilder!!.append("BOARD                : ").append(Build.BOARD)
                .append("\n")
            reportBuilder!!.append("Android Version Code : ")
                .append(Build.VERSION.RELEASE).append("\n")
        } catch (e2: java.lang.Exception) {
            e2.printStackTrace()
        }
    }

    /**
     * Appends the message to whatever reportBuilder holds. Without a prior collectDeviceInfo that
     * is the empty initial buffer, so the body is only the message line.
     */
    fun sendFeedback(str: String) {
        var str = str
        str = "Message              : $str"
        reportBuilder!!.append("\n").append(str)
        // str is reused as the subject, "Android: " plus the app name.
        str = "Android: " + getString(R.string.app_name)
        var resolveInfo: ResolveInfo? = null
        // When the checked mail package is installed, the intent is aimed at one resolved
        // activity; otherwise the user picks a target from a chooser.
        if (IconCacheUtils.isAppInstalled(this, "com.google.android.gm")) {
            val intent = Intent("android.intent.action.SEND")
            intent.addFlags(268435456)
            intent.type = "text/plain"
            val queryIntentActivities = packageManager.queryIntentActivities(intent, 0)
            val it: Iterator<ResolveInfo> = queryIntentActivities.iterator()
            // The loop does not stop at a match, so the last match wins. If the list holds x.gm
            // and then y.gm, y.gm is used. A match on the package suffix skips the activity-name
            // test.
            while (true) {
                var hasNext = it.hasNext()
                if (!hasNext) {
                    break
                }
                val next = it.next()
                val str2 = next.activityInfo.packageName
                hasNext = str2.endsWith(".gm")
                if (hasNext) {
                    resolveInfo = next
                    continue
                }
                val str3 = next.activityInfo.name
                hasNext = str3.lowercase(Locale.ROOT).contains("gmail")
                if (hasNext) {
                    resolveInfo = next
                }
            }
            // With no match, the intent stays implicit and the system resolves it.
            if (resolveInfo != null) {
                val activityInfo = resolveInfo.activityInfo
                intent.setClassName(activityInfo.packageName, activityInfo.name)
            }
            intent.putExtra("android.intent.extra.EMAIL", arrayOf("feedback@mail.example"))
            intent.putExtra("android.intent.extra.SUBJECT", str)
            intent.putExtra("android.intent.extra.TEXT", reportBuilder.toString())
            emailLauncher.launch(intent)
            return
        }
        val intent2 = Intent("android.intent.action.SEND")
        intent2.addFlags(268435456)
        intent2.type = "text/plain"
        intent2.putExtra("android.intent.extra.EMAIL", arrayOf("feedback@mail.example"))
        intent2.putExtra("android.intent.extra.SUBJECT", str)
        intent2.putExtra("android.intent.extra.TEXT", reportBuilder.toString())
        val chooser = Intent.createChooser(intent2, getString(R.string.send_feedback_via_email))
        emailLauncher.launch(chooser)
    }

    /**
     * The first read sets the list to the flattened component A. Each later read adds ":" and A
     * again, so the second read gives "A:A".
     */
    private val flattenedListeners: String
        get() {
            if (enabledListeners == null) {
                enabledListeners = ""
            } else {
                enabledListeners += ":"
            }

            if (notificationComponent != null) {
                enabledListeners += notificationComponent!!.flattenToString()
            }

            return enabledListeners!!
        }

    /**
     * Builds the dialog but does not show it; showProgressDialog must follow. If inflation fails,
     * no dialog is built and any earlier one stays in place.
     */
    fun showProgressMessage(s: String) {
        val tj: LoadingDialogBinding
        try {
            tj = LoadingDialogBinding.inflate(LayoutInflater.from(mActivity))
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val materialTextView = tj.message as MaterialTextView
        try {
            hideProgressDialog()
            progressDialog = Dialog(mActivity)
            // requestFeature has to run before setContentView, which is why both feature requests
            // come before the content is set.
            progressDialog!!.window?.requestFeature(Window.FEATURE_NO_TITLE)
            if (progressDialog != null) {
                progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(0))
            }
            if (progressDialog!!.window != null) {
                progressDialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            progressDialog!!.setContentView(tj.root as ConstraintLayout)
            progressDialog!!.setCancelable(false)
            progressDialog!!.setCanceledOnTouchOutside(false)
            // An empty string hides the text view, so the dialog shows only the rest of the
            // layout.
            materialTextView.visibility = if (s.length > 0) View.VISIBLE else View.GONE
            materialTextView.text = s
        } catch (e2: java.lang.Exception) {
            e2.printStackTrace()
        }
    }

    /**
     * Tries in order: a forced browser package (the first of two installed ones), the same intent
     * without a package, a Custom Tab, and finally the in-app WebViewActivity. If the package-free
     * retry also fails, the Custom Tab is skipped and the WebView is used.
     */
    fun openUrl(url: String, activity: Activity, title: String) {
        try {
            val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
            intent.addFlags(268435456)
            if (IconCacheUtils.isAppInstalled(activity, "com.android.chrome")) {
                intent.setPackage("com.android.chrome")
            } else if (IconCacheUtils.isAppInstalled(activity, "com.sec.android.app.sbrowser")) {
                intent.setPackage("com.sec.android.app.sbrowser")
            }
            try {
                activity.startActivity(intent)
                return
            } catch (e: ActivityNotFoundException) {
                // Retry without forcing a browser package
                try {
                    intent.setPackage(null)
                    activity.startActivity(intent)
                    return
                } catch (e2: Exception) {
                }
            }
        } catch (e: Exception) {
            // Fall back to a Custom Tab
            try {
                // Reached only when something other than ActivityNotFoundException escapes the
                // outer try, such as an error from Uri.parse, the install check or the first
                // startActivity.
                CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
                return
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
        // The WebView is skipped while this activity is finishing; after onDestroy the launcher is
        // null, so the call does nothing.
        if (!isFinishing) {
            val intent = Intent(activity, WebViewActivity::class.java).putExtra("title", title).putExtra("url", url)
            webViewLauncher?.launch(intent)
        }
    }

    /**
     * Only shows a dialog that showProgressMessage has already built, and only while mActivity is
     * alive; otherwise it does nothing.
     */
    fun showProgressDialog() {
        try {
            // Check if the progress dialog is already initialized and not null
            if (progressDialog != null && !progressDialog!!.isShowing && !mActivity.isDestroyed && !mActivity.isFinishing) {
                progressDialog!!.show();
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }

    }

    /**
     * Both buttons get a SettingsDialogClickListener on this activity with different variant
     * numbers; the title, message and button labels are raw resource ids.
     */
    fun showUsageAccessDialog() {
        if (primaryDialogBuilder != null) {
            return
        }
        val modalDialog = MaterialAlertDialogBuilder(mActivity, 0)
        primaryDialogBuilder = modalDialog
        primaryDialogBuilder!!.setTitle(2131952001)
        primaryDialogBuilder!!.setMessage(2131952002)
        val settingsDialogClickListener = SettingsDialogClickListener(
            this, 0
        )
        primaryDialogBuilder!!.setPositiveButton(2131951744, settingsDialogClickListener)
        val settingsDialogClickListener2 = SettingsDialogClickListener(
            this,
			1
        )
        primaryDialogBuilder!!.setNegativeButton(2131951751, settingsDialogClickListener2)
        primaryDialogBuilder!!.setCancelable(false)
        // When the activity is finishing, the dialog is not created, and the listener line below
        // acts on whatever primaryDialog already held.
        if (!mActivity.isDestroyed && !mActivity.isFinishing) {
            primaryDialog =
                if (primaryDialogBuilder != null) primaryDialogBuilder!!.create() else null
            primaryDialog?.show()
        }
        // Attached after show; a dismiss later still reaches the listener.
        primaryDialog?.setOnDismissListener(SettingsDismissListener(this, 0))
    }

    fun showNotificationAccessDialog() {
        // Also skips when the usage dialog's builder exists, so the two access dialogs never
        // stack.
        if (primaryDialogBuilder != null || secondaryDialogBuilder != null) {
            return
        }
        secondaryDialogBuilder = MaterialAlertDialogBuilder(mActivity, 0)
        secondaryDialogBuilder!!.setTitle(2131952001)
        secondaryDialogBuilder!!.setMessage(2131951982)
        val settingsDialogClickListener = SettingsDialogClickListener(
            this,
            2
        )
        secondaryDialogBuilder!!.setPositiveButton(2131951744, settingsDialogClickListener)
        val settingsDialogClickListener2 = SettingsDialogClickListener(
            this,
			3
        )
        secondaryDialogBuilder!!.setNegativeButton(2131951751, settingsDialogClickListener2)
        secondaryDialogBuilder!!.setCancelable(false)
        if (!mActivity.isDestroyed && !mActivity.isFinishing) {
            secondaryDialog =
                if (secondaryDialogBuilder != null) secondaryDialogBuilder!!.create() else null
            secondaryDialog?.show()
        }
        secondaryDialog?.setOnDismissListener(SettingsDismissListener(
            this,
			1
        ))
    }

    /**
     * The order matters: activity must be set before className and any later mActivity use. All
     * launchers are registered here, before the activity starts, as the Activity Result API
     * requires.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        activity = this
        className = mActivity.javaClass.simpleName
        wallpaperManager = WallpaperManager.getInstance(this@BaseWallpaperActivity)
        usageAccessLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                UsagePermissionCallback(this, 0) as ActivityResultCallback<ActivityResult>)
        webViewLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),  NoOpResultCallback.INSTANCE)
        roleRequestLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),  NotificationPermissionCallback(this, 0))
        // Points at NotificationService in this package; flattenedListeners reads it.
        notificationComponent =
            ComponentName(this@BaseWallpaperActivity, NotificationService::class.java)
        // Registered with RECEIVER_EXPORTED for ACTION_USER_PRESENT and stored, so that onDestroy
        // can unregister it.
        SettingsEventReceiver(0, this)
            .also { userPresentReceiver = it }
            .let { ContextCompat.registerReceiver(this, it, IntentFilter(Intent.ACTION_USER_PRESENT), ContextCompat.RECEIVER_EXPORTED) }
    }

    /** Shows the notification-access dialog when the user unlocks the device (registered in onCreate). */
    private var userPresentReceiver: SettingsEventReceiver? = null

    override fun onDestroy() {
        if (primaryDialog != null) {
            primaryDialog!!.dismiss()
        }
        releaseResources()
        // With the launchers nulled, any later openUrl WebView fallback becomes a no-op.
        usageAccessLauncher = null
        webViewLauncher = null
        roleRequestLauncher = null
        // Unregistered before super.onDestroy; if onCreate never registered a receiver, the field
        // is null and this step is skipped.
        userPresentReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    init {
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            UsagePermissionCallback(this, 1) as ActivityResultCallback<Map<String, Boolean>>
        )
    }

    /**
     * Registered during construction through the property initializer, which is early enough for
     * the Activity Result API; both sendFeedback paths launch through it.
     */
    private val emailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            NotificationPermissionCallback(this, 1)
        )

    /**
     * Starts empty, and collectDeviceInfo replaces it with a new buffer.
     */
    private var reportBuilder = StringBuilder()

}
