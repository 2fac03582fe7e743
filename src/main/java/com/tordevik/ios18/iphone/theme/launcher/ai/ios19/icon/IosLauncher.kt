package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon

import app.ads.AdTabMediator

import app.widget.host.WidgetHost

import startup.AppInitializer

import observers.SettingsObserver

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events.AppProvider
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.DeviceProfile
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.IconsHandler

/**
 * Extension of [Application] class
 */
class IosLauncher : Application() {

    private var mIconsHandler: IconsHandler? = null
    private var mDeviceProfile: DeviceProfile? = null

    var widgetListener: WidgetHost? = null
    @JvmField
    var appWidgetManager: AppWidgetManager? = null
    var appProvider: AppProvider? = null
    @JvmField
    var adTabMediator: AdTabMediator? = null

    // The names other callers read the host and the one ad mediator under.
    val widgetHost: WidgetHost? get() = widgetListener
    val adMediator: AdTabMediator? get() = adTabMediator
    val mediator: AdTabMediator? get() = adTabMediator
    val nativeAds: AdTabMediator? get() = adTabMediator

    companion object {
        /**
         * Settings URI of the notification badging preference
         */
        @JvmField
        val NOTIFICATION_BADGING_URI: Uri =
            Settings.Secure.getUriFor("notification_badging")

        /** The running Application, reached from any context of this process. */
        @JvmStatic
        fun get(context: Context): IosLauncher = context.applicationContext as IosLauncher

        @JvmStatic
        fun getLauncher(context: Context): IosLauncher = get(context)
    }

    override fun onCreate() {
        super.onCreate()

        // A failure here is only logged, so providers, widgets and the badging observer below are
        // still set up.
        try {
            AppInitializer.init(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        appProvider = AppProvider.getInstance(this)
        appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        // Listening starts here and is stopped only in onTerminate.
        val widgetHost = WidgetHost(applicationContext, 2131361793)
        widgetListener = widgetHost
        widgetHost.startListening()
        val handler = Handler(Looper.getMainLooper())
        // Watches only this exact URI, not its descendants, and the handler is bound to the main
        // looper.
        contentResolver.registerContentObserver(
            NOTIFICATION_BADGING_URI, false,
            SettingsObserver(this, handler, 0)
        )
    }

    /**
     *
     * @return DeviceProfile
     */
    val deviceProfile: DeviceProfile?
        get() {
            // Built on first read and reused for the rest of the process.
            if (mDeviceProfile == null) {
                mDeviceProfile = DeviceProfile(this)
            }
            return mDeviceProfile
        }

    /** Replaces the profile, e.g. after the grid settings changed; the next read builds a new one when null. */
    fun setDeviceProfile(profile: DeviceProfile?) {
        mDeviceProfile = profile
    }

    /** Replaces the icon handler, e.g. after a package change so cached icons are reloaded. */
    fun setIconsHandler(handler: IconsHandler) {
        mIconsHandler = handler
    }

    /**
     *
     * @return iconsHandler
     */
    val iconsHandler: IconsHandler
        get() {
            // Nothing shown resets this field, so after this check the cast below always succeeds.
            if (mIconsHandler == null) {
                mIconsHandler = IconsHandler(this)
            }
            return mIconsHandler as IconsHandler
        }

    override fun onTerminate() {
        super.onTerminate()
        // The reference is cleared after stopping so this host is not used again.
        widgetListener?.stopListening()
        widgetListener = null
    }
}
