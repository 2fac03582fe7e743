package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import app.widget.host.InsetsAware

/**
 * The pull-down search panel of the home screen (search field and its results list). It takes
 * the window insets as padding, so its content starts below the status bar and ends above the
 * navigation bar.
 */
class SwipeSearchContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), InsetsAware {

    private val basePadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)

    override fun setInsets(insets: Rect) {
        setPadding(
            basePadding.left + insets.left,
            basePadding.top + insets.top,
            basePadding.right + insets.right,
            basePadding.bottom + insets.bottom
        )
    }
}
