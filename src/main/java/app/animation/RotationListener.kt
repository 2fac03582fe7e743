package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R

/**
 * Animator listener of a rotating view. Kind 3: the home-screen wiggle; when the wiggle is
 * cancelled or ends, the view stands upright again and is no longer tagged as wiggling.
 */
class RotationListener(private val kind: Int, private val view: View) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        onAnimationEnd(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        if (kind == 3) {
            view.rotation = 0f
            view.setTag(R.id.animator, false)
        }
    }
}
