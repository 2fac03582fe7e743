/*
 * Copies the handle size onto the session first, then passes the full properties to
 * updateProperties with false.
 */
package app.crop

import app.animation.CropSession as CropSessionHolder
import com.android.cropper.settings.CropProperties
import kotlinx.coroutines.CoroutineScope

class SetHandleSizeCoroutine(
    private val cropper: CropSessionHolder,
    private val properties: CropProperties
) {
    suspend operator fun invoke(p1: CoroutineScope) {
        cropper.handleSize = properties.handleSize
        cropper.updateProperties(properties, false)
    }
}
