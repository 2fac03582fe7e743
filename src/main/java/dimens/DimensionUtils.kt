package dimens

import android.content.res.Resources
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Density-independent pixels to screen pixels, on the display metrics of the system (no context
 * needed): 16 dp at density 2.75 is 44 px.
 */
object DimensionUtils {

    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    /** dp to px, rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * density).roundToInt()

    /** Same as [dpToPx], for callers that pass a view size. */
    @JvmStatic
    fun dpToPxSized(dp: Int): Int = dpToPx(dp)

    /** Same as [dpToPx]. */
    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    /** dp to px, rounded up, so the result is never smaller than the exact size. */
    @JvmStatic
    fun dpToPxLarge(dp: Int): Int = ceil(dp * density).toInt()
}
