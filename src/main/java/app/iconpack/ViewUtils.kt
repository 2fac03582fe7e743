package app.iconpack

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R
import com.google.android.gms.internal.ads.ro
import com.woxthebox.draglistview.DragItemRecyclerView

import app.animation.RotationListener

import app.launcher.folder.i_2
import app.launcher.folder.q_2

import eightbitlab.com.blurview.BlurView

object ViewUtils {


    fun setVisibilityWithFade(view: View, visibility: Int, duration: Long) {
        q_2.a(
            view.parent as ViewGroup,
            i_2().apply {
                z = duration
                b(view)
            }
        )
        view.visibility = visibility
    }

    private var lastClickTime: Long = 0

    /**
     * Allows one click per 600 ms across every caller, since the timestamp lives in this object;
     * elapsedRealtime is unaffected by clock changes.
     */
    fun isClickAllowed(): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        var clickAllowed = false
        if (currentTime - lastClickTime >= 600) {
            clickAllowed = true;
            lastClickTime = SystemClock.elapsedRealtime()
        }
        return clickAllowed
    }


 /**
  * Filled by startWiggle; stopWiggle cancels and empties it.
  */
 val animators = ArrayList<ObjectAnimator>()


    // Function to wiggle a view
    private fun createRotationAnimator(view: View): ObjectAnimator {


        return  ObjectAnimator().apply {
            duration = 200
            repeatMode = ValueAnimator.REVERSE;
            // -1 is ValueAnimator.INFINITE, so the wiggle runs until stopWiggle cancels it.
            repeatCount = -1
            setPropertyName("rotation")
            target = view
            addListener(RotationListener(3, view))
        }


    }


    // Swaps in a new blur controller for blurView that blurs viewGroup
    fun setupBlur(blurView: BlurView, activity: Activity, viewGroup: ViewGroup) {
        val rootView = viewGroup




        val blurAlgorithm: y7.a_2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            y7.f_2()
        } else {
            ro(activity)
        }

        blurView.x.destroy()
        val blurViewFacade = y7.d_2(blurView, rootView, blurView.y, blurAlgorithm)
        blurView.x = blurViewFacade
        blurViewFacade.x = 20f

        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.y = 0

        blurViewFacade.e()
        blurViewFacade.h(true)

        blurViewFacade.i()

        blurView.clipToOutline = true
    }

     fun startWiggle(recyclerView: DragItemRecyclerView) {
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            // Neighbouring children start in opposite directions between -2 and 2 degrees, so they
            // rock out of step.
            if (i % 2 == 0) {
                createRotationAnimator(child).apply {
                    setFloatValues(-2f,2f )
                }.also {
                    it.start()
                    animators.add(it)
                }
            } else {
                createRotationAnimator(child).apply {
                    setFloatValues(2f,-2f )
                }.also {
                    it.start()
                    animators.add(it)
                }
            }


            child.setTag(R.id.animator,true)
        }
    }

     fun stopWiggle(recyclerView: DragItemRecyclerView) {
        // Cancelling leaves each view at its current angle, so rotation is reset to 0 below.
        animators.forEach(ObjectAnimator::cancel)
        animators.clear()
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i).apply {
                rotation = 0f
                setTag(R.id.animator,false)
            }
        }
    }

    fun View.setMargins(left : Int, top : Int, right : Int, bottom : Int){
        // Throws if the view's layoutParams are not MarginLayoutParams; reassigning them applies
        // the new margins.
        val depLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        depLayoutParams.setMargins(
            left,
            top,
            right,
            bottom
        )
        this.layoutParams = depLayoutParams
    }
}
