package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils

import android.content.res.Resources

/** The shape the system gives adaptive icons, as SVG path data in a 100 x 100 box. */
object AdaptiveIconUtils {

    /** A squircle close to the iOS icon shape, used when the system names no mask. */
    private const val DEFAULT_MASK =
        "M50,0 C10,0 0,10 0,50 C0,90 10,100 50,100 C90,100 100,90 100,50 C100,10 90,0 50,0 Z"

    /** The device's icon mask (framework string config_icon_mask), else [DEFAULT_MASK]. */
    @JvmStatic
    fun getMaskPath(): String {
        val res = Resources.getSystem()
        val id = res.getIdentifier("config_icon_mask", "string", "android")
        val mask = if (id != 0) runCatching { res.getString(id) }.getOrNull() else null
        return if (mask.isNullOrBlank()) DEFAULT_MASK else mask
    }
}
