/*
 * Does the same inset passing as InsettableFrameLayout, but for a ScrollView, and uses
 * FrameLayoutParamsCompat for child params. The methods that build params and that handle added
 * views are final. Touch handling is not overridden, so scrolling stays as ScrollView provides it.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R

import app.widget.host.FrameLayoutParams
import app.widget.host.FrameLayoutParamsCompat
import app.widget.host.InsetsAware

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

open class InsettableScrollLayout(context: Context?, attrs: AttributeSet?) :
    ScrollView(context, attrs), InsetsAware {
    /**
     * Holds the last insets applied, used as the old value for the next margin shift.
     */
    var mInsets = Rect()

    final override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return FrameLayoutParamsCompat(p)
    }

    final override fun generateDefaultLayoutParams(): LayoutParams {
        return FrameLayoutParamsCompat(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    final override fun generateLayoutParams(attrs: AttributeSet): FrameLayoutParamsCompat {
        val context = context
        val lp = FrameLayoutParamsCompat(context, attrs)
        val a = context.obtainStyledAttributes(attrs, R.styleable.InsettableLayout)
        // The attribute defaults to false, so children are inset unless they are marked decor.
        lp.isDecor = a.getBoolean(0, false)
        a.recycle()
        return lp
    }

    /**
     * Params of any other type fail this check and are rebuilt through generateLayoutParams.
     */
    final override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is FrameLayoutParamsCompat
    }

    fun getInsets(): Rect {
        return mInsets
    }

    override fun setInsets(insets: Rect) {
        val N = childCount
        for (i in 0 until N) {
            val child = getChildAt(i)!!
            applyInsetsToChild(insets, mInsets, child)
        }
        // Stored only after every child has been shifted against the previous value.
        mInsets.set(insets)
    }

    final override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (!isAttachedToWindow) {
            return
        }
        // Only attached layouts apply insets here. The empty Rect makes the child get the full
        // stored insets.
        applyInsetsToChild(mInsets, Rect(), child)
    }

    companion object {
        fun applyInsetsToChild(insets: Rect, oldInsets: Rect, child: View) {
            val lp = child.layoutParams as FrameLayoutParamsCompat
            if (child is InsetsAware) {
                (child as InsetsAware).setInsets(insets)
            } else if (!lp.isDecor) {
                // Each margin moves by the difference between new and old insets: top 0 to 24 adds
                // 24, and top 24 to 10 removes 14.
                lp.topMargin = insets.top - oldInsets.top + lp.topMargin
                lp.leftMargin = insets.left - oldInsets.left + lp.leftMargin
                lp.rightMargin = insets.right - oldInsets.right + lp.rightMargin
                lp.bottomMargin = insets.bottom - oldInsets.bottom + lp.bottomMargin
            }
            // Reassigning the params requests a layout pass with the new margins.
            child.layoutParams = lp
        }
    }
}
