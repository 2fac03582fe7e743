/*
 * Turns the owner's layout size, converted by CursorUtils.toSize, into a SizeChanged or NoChange
 * result for the controller. NoChange is sent when there is no layout size yet.
 */
package app.image

import app.image.viewer.NoChange
import app.image.viewer.SizeChanged
import app.image.viewer.SizeController
import app.util.CursorUtils

class SizeUpdater(
    private val controller: SizeController,
    private val owner: ImageHolder,
) {

    suspend fun update() {
        val sizeValue = owner.layoutSize.value as M0.k?
        val pixelValue = if (sizeValue != null) d0.f_2(CursorUtils.toSize(sizeValue.a)) else null
        val sizeResult: Any = if (pixelValue != null) {
            val rawLong = pixelValue.a
            // The value d0.f_2.c also counts as NoChange.
            if (rawLong != d0.f_2.c) {
                SizeChanged(rawLong, r0.j.B, Y.a_2.a)
            } else {
                NoChange
            }
        } else {
            NoChange
        }
        controller.updateSize(sizeResult)
    }
}
