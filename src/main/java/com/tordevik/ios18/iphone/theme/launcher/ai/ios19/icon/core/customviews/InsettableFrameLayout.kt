/*
 * Passes window insets down to the children of a FrameLayout. Children that are InsetsAware get
 * the insets directly. Other children that are not marked decor have their margins shifted by the
 * change in insets. setInsets walks the children before it stores the new insets, because the
 * shift needs the old value. Children added later while the layout is attached get the stored
 * insets in full. The layout consumes every touch that reaches it.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R

import app.widget.host.FrameLayoutParams
import app.widget.host.InsetsAware

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class InsettableFrameLayout @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet?
) : FrameLayout(
    mContext, attrs
), InsetsAware {

    /**
     * Holds the last insets applied and serves as the old value for the next shift. getInsets
     * hands out this same object.
     */
    var mInsets = Rect()
    var swipeSearchContainer = false

    /** Whether a swipe down on this layout opens the search (the name the swipe handler reads). */
    var swipeDownEnabled: Boolean
        get() = swipeSearchContainer
        set(value) {
            swipeSearchContainer = value
        }


    /**
     * Wraps foreign params so that the cast in applyInsetsToChild succeeds.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return FrameLayoutParams(p)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return FrameLayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    override fun generateLayoutParams(attrs: AttributeSet): FrameLayoutParams {
        val context = context
        val lp = FrameLayoutParams(context, attrs)
        val a = context.obtainStyledAttributes(attrs, R.styleable.InsettableLayout)
        // Index 0 is the first attribute of InsettableLayout, and a missing value means the child
        // is not decor.
        lp.isDecor = a.getBoolean(0, false)
        a.recycle()
        return lp
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is FrameLayoutParams
    }

    fun getInsets(): Rect {
        return mInsets
    }

    override fun setInsets(insets: Rect) {
        for (i in 0 until childCount) {
            applyInsetsToChild(insets, mInsets, getChildAt(i))
        }
        // This must come after the loop, since each child is shifted by insets minus this previous
        // value.
        mInsets.set(insets)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Returning true keeps touches from falling through to views behind this layout.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (!isAttachedToWindow) {
            return
        }
        // An empty Rect as the old insets means the whole current insets are added to the child's
        // margins.
        applyInsetsToChild(mInsets, Rect(), child)
    }

    companion object {
        const val DEFAULT_INSET_FLAGS = 0

        fun applyInsetsToChild(newInsets: Rect, oldInsets: Rect, child: View) {
            val lp = child.layoutParams as FrameLayoutParams
            if (child is InsetsAware) {
                (child as InsetsAware).setInsets(newInsets)
            } else if (!lp.isDecor) {
                // For example, with a margin of 8 and old top 0, a new top of 24 gives 32; a later
                // top of 10 then gives 32 + 10 - 24 = 18.
                lp.topMargin = newInsets.top - oldInsets.top + lp.topMargin
                lp.leftMargin = newInsets.left - oldInsets.left + lp.leftMargin
                lp.rightMargin = newInsets.right - oldInsets.right + lp.rightMargin
                lp.bottomMargin = newInsets.bottom - oldInsets.bottom + lp.bottomMargin
            }
            // Setting the params again requests a new layout so the changed margins take effect.
            child.layoutParams = lp
        }
    }
}
