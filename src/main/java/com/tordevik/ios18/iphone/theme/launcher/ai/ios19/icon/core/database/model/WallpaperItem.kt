/*
 * Pairs home and lock wallpaper ids and file paths with a set flag; @JvmField exposes each as a
 * plain field.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model

import androidx.annotation.Keep

@Keep
data class WallpaperItem(@JvmField var homeId: Int = 0,@JvmField var lockId:Int = 0,@JvmField var originalHomeFilePath:String = "",@JvmField var homeFilePath:String = "",@JvmField var originalLockFilePath:String="",@JvmField var lockFilePath:String = "",@JvmField var isCurrentlySet:Boolean = false
) {
    @JvmField
    var id:Int = 0
}
