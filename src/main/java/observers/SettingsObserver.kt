package observers

import android.content.ComponentName
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings
import android.service.notification.NotificationListenerService
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.notification.NotificationService

/**
 * Watches the notification-badging secure setting. Kind 0 (the Application): when badging is
 * turned on, the notification listener is asked to rebind so badges come back. Kind 3 (the
 * notification listener itself): re-reads the setting and unbinds when badging is off.
 */
class SettingsObserver(
    private val context: Context,
    handler: Handler?,
    private val kind: Int
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        when (kind) {
            0 -> {
                val enabled = Settings.Secure.getInt(context.contentResolver, "notification_badging", 1) == 1
                if (enabled) {
                    NotificationListenerService.requestRebind(
                        ComponentName(context, NotificationService::class.java)
                    )
                }
            }
            3 -> (context as NotificationService).refreshAccessState()
        }
    }
}
