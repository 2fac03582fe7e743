package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.LinearLayout
import app.widget.host.InsetsAware

/**
 * LinearLayout that receives the window insets (like [InsettableFrameLayout]) and keeps its content
 * clear of the system bars by adding them to its own padding.
 */
class InsettableLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), InsetsAware {

    private val basePadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)

    /** The insets last applied. */
    val insets = Rect()

    override fun setInsets(insets: Rect) {
        this.insets.set(insets)
        setPadding(
            basePadding.left + insets.left,
            basePadding.top + insets.top,
            basePadding.right + insets.right,
            basePadding.bottom + insets.bottom
        )
    }
}
