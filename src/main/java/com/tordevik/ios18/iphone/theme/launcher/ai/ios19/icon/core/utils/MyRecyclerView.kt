package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView of the launcher's panels (more apps of a category, widget lists). A press on its
 * blank area, away from any item, is not taken while the list cannot scroll, so it reaches the
 * panel behind the list (which closes on such a tap).
 */
class MyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN &&
            findChildViewUnder(e.x, e.y) == null &&
            !canScrollVertically(1) && !canScrollVertically(-1) &&
            !canScrollHorizontally(1) && !canScrollHorizontally(-1)
        ) {
            return false
        }
        return super.onTouchEvent(e)
    }
}
