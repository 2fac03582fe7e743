/*
 * After a 200 ms pause, animates the crop session from the saved zoom and pan offset using a 400
 * ms tween. Afterwards it records that zoom on the session.
 */
package app.crop

import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import app.animation.CropSession as CropSessionHolder
import com.android.cropper.settings.CropProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class DelayedZoomCoroutine(
    private val cropper: CropSessionHolder,
    private val properties: CropProperties
) {
    suspend operator fun invoke(p1: CoroutineScope) {
        delay(200L)
        val pan = Offset(properties.basePx, properties.basePy)
        val zoom = properties.zoom
        val animationSpec = tween<Float>(durationMillis = 400)
        val animation = CropLaunchEffect(zoom, 0f, CropSessionHolder.packedOffset(pan), cropper, null, animationSpec)
        // coroutineScope returns only after the animation and any coroutines it starts have
        // finished, so restoredZoom is set only after the whole animation.
        coroutineScope { @Suppress("UNCHECKED_CAST") (animation as suspend CoroutineScope.() -> Any?).invoke(this) }
        // the restore has ended: the progress indicator it raised can go
        cropper.restoredZoom = zoom
    }
}
