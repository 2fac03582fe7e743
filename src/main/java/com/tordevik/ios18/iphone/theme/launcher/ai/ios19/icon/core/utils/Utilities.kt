package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils

import android.graphics.Paint
import kotlin.math.ceil

object Utilities {

    /** Height in px of one line of text of the given size in px (ascent to descent, rounded up). */
    @JvmStatic
    fun calculateTextHeight(textSizePx: Float): Int {
        val paint = Paint()
        paint.textSize = textSizePx
        val fm = paint.fontMetrics
        return ceil(fm.descent - fm.ascent).toInt()
    }
}
