/*
 * Waits for the flow's first Size and rounds each side to an Int, with infinite or NaN sides
 * becoming Int.MIN_VALUE: 10.5 by Infinity gives 11 by Int.MIN_VALUE.
 */
package app.imageload

import F8.k
import F8.n_2
import androidx.compose.ui.geometry.Size
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun k.resolveSize(sizes: Flow<Size>): n_2 {
    val size = sizes.first()
    val width = if (size.width.isFinite()) size.width.roundToInt() else Int.MIN_VALUE
    val height = if (size.height.isFinite()) size.height.roundToInt() else Int.MIN_VALUE
    return n_2(width, height)
}
