/*
 * Provides view helpers: a fade on visibility change, a global click throttle, a blur setup,
 * margin edits and a wiggle mode for RecyclerView children. startWiggle fills the shared animators
 * list and stopWiggle cancels and empties it, so calling startWiggle twice without a stop adds a
 * second set.
 */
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
import com.woxthebox.draglistview.DragItemRecyclerView
import androidx.recyclerview.widget.RecyclerView

import app.animation.RotationListener

import androidx.transition.Fade
import androidx.transition.TransitionManager

import eightbitlab.com.blurview.BlurView

object ViewUtils {


    @JvmStatic
    fun setVisibilityWithFade(view: View, visibility: Int, duration: Long) {
        // The parent must be a ViewGroup. Starting the transition before the visibility change
        // lets Fade record the start state; the other order would skip the animation.
        TransitionManager.beginDelayedTransition(
            view.parent as ViewGroup,
            Fade().apply {
                setDuration(duration)
                addTarget(view)
            }
        )
        view.visibility = visibility
    }

    /**
     * This value is shared by every caller, so one allowed click blocks all others for 600 ms.
     */
    private var lastClickTime: Long = 0

    @JvmStatic
    fun isClickAllowed(): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        var clickAllowed = false
        // Example: a click at 1000 ms is allowed. One at 1500 ms is refused and leaves
        // lastClickTime at 1000, so a click at 1600 ms is allowed.
        if (currentTime - lastClickTime >= 600) {
            clickAllowed = true;
            lastClickTime = SystemClock.elapsedRealtime()
        }
        return clickAllowed
    }


 @JvmField
 val animators = ArrayList<ObjectAnimator>()


    // Function to wiggle a view
    private fun createRotationAnimator(view: View): ObjectAnimator {


        // Each swing lasts 200 ms and repeats forever (-1), reversing each time; callers set the
        // angles.
        return  ObjectAnimator().apply {
            duration = 200
            repeatMode = ValueAnimator.REVERSE;
            repeatCount = -1
            setPropertyName("rotation")
            target = view
            addListener(RotationListener(3, view))
        }


    }


    // Swaps in a new blur controller for blurView that blurs viewGroup
    @JvmStatic
    fun setupBlur(blurView: BlurView, activity: Activity, viewGroup: ViewGroup) {
        val rootView = viewGroup




        // setupWith picks the algorithm by API level (RenderEffect on 31+, RenderScript below)
        // and replaces the view's earlier blur controller.
        val blurViewFacade = blurView.setupWith(rootView)
        blurViewFacade.setBlurRadius(20f)

        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurViewFacade.setOverlayColor(0)

        blurViewFacade.setBlurAutoUpdate(true)
        blurViewFacade.setBlurEnabled(true)


        // Together with the background outline, this clips the blur to the background's shape.
        blurView.clipToOutline = true
    }

     fun startWiggle(recyclerView: RecyclerView) {
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            // Even children swing from -2 to 2 degrees and odd ones the other way, so neighbours
            // tilt in opposite directions.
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

     fun stopWiggle(recyclerView: RecyclerView) {
        // Cancelling leaves each view at its current angle, which is why rotation is reset to 0
        // below.
        animators.forEach(ObjectAnimator::cancel)
        animators.clear()
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i).apply {
                rotation = 0f
                setTag(R.id.animator,false)
            }
        }
    }

    @JvmStatic
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) = view.setMargins(left, top, right, bottom)

    @JvmName("setMarginsExt")
    fun View.setMargins(left : Int, top : Int, right : Int, bottom : Int){
        // This cast throws unless the layout params support margins. Reassigning them below
        // requests a new layout.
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
