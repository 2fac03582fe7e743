package actions

import android.app.Activity

/** Click action on an activity; kind 0 closes it (the crop screen's back/close button). */
class ActivityAction(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
        }
    }
}
