package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.receivers.ManagedProfileReceiver
import app.receivers.TimeChangeReceiver
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.broadcast.PackageAddedRemovedHandler

/**
 * Source of app-list changes for the whole process: registers, once, the receivers that turn
 * package, work-profile and time broadcasts into [EventRelay] events. Package broadcasts must be
 * registered at run time, since a manifest receiver no longer gets them on Android 8 and later.
 */
class AppProvider private constructor(context: Context) {

    private val appContext: Context = context.applicationContext

    init {
        val packageFilter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addAction(Intent.ACTION_PACKAGE_CHANGED)
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            addDataScheme("package")
        }
        register(PackageAddedRemovedHandler(), packageFilter)

        val profileFilter = IntentFilter().apply {
            addAction(Intent.ACTION_MANAGED_PROFILE_ADDED)
            addAction(Intent.ACTION_MANAGED_PROFILE_REMOVED)
            addAction(Intent.ACTION_MANAGED_PROFILE_AVAILABLE)
            addAction(Intent.ACTION_MANAGED_PROFILE_UNAVAILABLE)
            addAction(Intent.ACTION_MANAGED_PROFILE_UNLOCKED)
        }
        register(ManagedProfileReceiver(), profileFilter)

        val timeFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        register(TimeChangeReceiver(), timeFilter)
    }

    private fun register(receiver: android.content.BroadcastReceiver, filter: IntentFilter) {
        // System broadcasts only; nothing of another app may send to these receivers.
        ContextCompat.registerReceiver(appContext, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    companion object {
        @Volatile
        private var instance: AppProvider? = null

        /** The provider of this process's Application (a new Application, as in tests, gets its own). */
        @JvmStatic
        fun getInstance(context: Context): AppProvider {
            val app = context.applicationContext
            return instance?.takeIf { it.appContext === app } ?: synchronized(this) {
                instance?.takeIf { it.appContext === app } ?: AppProvider(app).also { instance = it }
            }
        }
    }
}
