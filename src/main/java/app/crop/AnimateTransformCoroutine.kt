package app.crop

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.geometry.Offset
import app.animation.CropSession
import kotlinx.coroutines.CoroutineScope

/** Animates the crop's transform to [zoom], [rotation] and [pan] with [animationSpec]; returns when all are done. */
class AnimateTransformCoroutine(
    private val zoom: Float,
    private val rotation: Float,
    private val pan: Offset,
    private val cropper: CropSession,
    private val animationSpec: AnimationSpec<Float>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        cropper.animateTransformTo(zoom, rotation, pan, animationSpec)
    }
}
