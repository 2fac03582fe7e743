package app.crop

import androidx.compose.animation.core.AnimationSpec
import app.animation.CropSession
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The four animations CropLaunchEffect launches side by side: zoom, pan x, pan y and rotation of
// the crop's transform, each to its target with the same spec. The pan arrives packed (Offset's
// bits: x high, y low); the last argument is the completion of the Java call (unused).

class AnimateMinScaleLambda(private val state: CropSession, private val zoom: Float, private val spec: AnimationSpec<Float>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.animateZoomTo(zoom, spec)
}

class AnimateDurationLambda(private val state: CropSession, private val pan: Long, private val spec: AnimationSpec<Float>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.animatePanXTo(Float.fromBits((pan shr 32).toInt()), spec)
}

class AnimateOffsetLambda(private val state: CropSession, private val pan: Long, private val spec: AnimationSpec<Float>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.animatePanYTo(Float.fromBits(pan.toInt()), spec)
}

class AnimateMaxScaleLambda(private val state: CropSession, private val rotation: Float, private val spec: AnimationSpec<Float>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.animateRotationTo(rotation, spec)
}
