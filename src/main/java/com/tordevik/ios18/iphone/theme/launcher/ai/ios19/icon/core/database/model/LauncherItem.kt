/*
 * Describes one launcher entry as a serializable data class. Its constructor fields hold stored
 * placement, naming, category and icon-path data, while its body fields hold runtime objects such
 * as the icon drawable, activity info and parsed intent. getIntent turns launchIntentUri into an
 * Intent and caches it in launchIntent, and getTargetComponent reads the component from that
 * intent. Equality and hashing use only id, so two items with the same id match even when their
 * other fields differ.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model

import android.content.ComponentName
import android.content.Intent
import android.content.pm.LauncherActivityInfo
import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import app.fastscroll.SortableField
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.UserHandle
import java.io.Serializable
import java.net.URISyntaxException
import java.util.ArrayList

@Keep
data class LauncherItem(var id:String = "0",
                        var isAppHide:Boolean = false,
                        var itemType:Int = 0,
                        var container:Long = NO_ID.toLong(),
                        var screenId:Long = -1,
                        var cell:Int =  INVALID_CELL,
                        @SortableField var title:String?=null,
                        var key:String = "",
                        var default_title:String? = null,
                        var firstInstallTime:Long = 0L,
                        var lastUpdateTime:Long = 0L,
                        var categoryId:Int = -4,
                        var categoryName:String = "Untitled",
                        var defaultCategoryId:Int = 0,
                        var defaultCategoryName:String = "Untitled",
                        var appType:Int = 0,
                        var icon_file_path:String? = null,
                        var default_icon_file_path:String? = null,
                        var launchIntentUri:String? = null,
                        var packageName:String?=null,
                        var className:String?=null


):Serializable
{
    // Fields declared in the body are left out of the generated copy and componentN functions, so
    // a copy starts with all of them at their defaults.
    var keyId:Int = 0
    var icon: Drawable? = null
    var info: LauncherActivityInfo? = null
    var user: UserHandle? = null
    var isDisabled: Boolean = false
    var componentName: ComponentName? = null
    var isSystemApp: Int = 0
    var isUserApp: Boolean = false
    var isBadgeNotification: Boolean = false
    var items: ArrayList<LauncherItem?> = ArrayList()
    // Once getIntent fills this, launchIntentUri is no longer read, so changing the URI later has
    // no effect unless this is reset to null.
    var launchIntent: Intent? = null


    // Returns the cached launch intent, parsing it from launchIntentUri on first use.
    fun getIntent(): Intent? {
        if (launchIntent != null) {
            return launchIntent
        } else if (launchIntentUri != null) {
            try {
                launchIntent = Intent.parseUri(launchIntentUri, 0)
                return launchIntent
            } catch (e: URISyntaxException) {
                // A malformed URI yields null and leaves the cache empty, so every later call
                // parses the URI again.
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    fun getTargetComponent(): ComponentName? {
        // Null when there is no intent or the intent names no explicit component.
        return getIntent()?.component
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LauncherItem) {
            return false
        }
        // Only id is compared, which overrides the data-class equality over all constructor
        // fields.
        return other.id == id
    }

    override fun hashCode(): Int {
        // Depends only on id, so it stays consistent with equals; the +159 offset shifts every
        // hash by the same amount.
        return id.hashCode() + 159
    }

    override fun toString(): String {
        return "[id: $id, item_type: $itemType, container: $container, screen: $screenId, cell: $cell]"
    }

    companion object {
        val NO_ID: Int = -1
        val INVALID_CELL: Int = -1

        fun makeLaunchIntent(info: LauncherActivityInfo): Intent {
            return makeLaunchIntent(info.componentName)
        }

        /**
         * setFlags replaces any flags already set, and a null cm gives an intent with no
         * component.
         */
        fun makeLaunchIntent(cm: ComponentName?): Intent {
            return Intent(Intent.ACTION_MAIN).addCategory(
                Intent.CATEGORY_LAUNCHER
            ).setComponent(cm)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        }
    }


}
