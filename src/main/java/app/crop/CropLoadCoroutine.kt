/*
 * Installs the crop view's pointer handling. The dispatch, gesture and end callbacks are each
 * built once, tied to the crop session and scope, and awaitEachGesture then runs one
 * gesture-detection block per gesture on the Main pass. asHandler wraps the same logic as a
 * PointerInputEventHandler for callers that need that interface.
 */
package app.crop

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.animation.CropSession
import app.gesture.DetectGesturesBlock
import app.lambdas.DispatchLambda
import kotlinx.coroutines.CoroutineScope

class CropLoadCoroutine(
    private val cropState: CropSession,
    private val callback: ((Any?) -> Any?)?,
    private val onResult: ((Any?) -> Any?)?,
    private val onDone: ((Any?) -> Any?)?,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(pointerInputScope: PointerInputScope) {
        // The gesture callbacks are created once and shared by every gesture
        val dispatchLambda = DispatchLambda(callback, 4, cropState)
        val gestureLambda = PointerGestureLambda(scope, onResult, cropState)
        val endLambda = GestureCallbackLambda(scope, cropState, onDone, 3)
        pointerInputScope.awaitEachGesture {
            // A new detection block is built for every gesture, but it always receives the same
            // three callbacks, so any state they hold carries over from one gesture to the next.
            DetectGesturesBlock(PointerEventPass.Main, dispatchLambda, false, gestureLambda, false, endLambda)()
        }
    }

    /** As the pointerInput handler (Java callers: CropGestureModifier). */
    fun asHandler(): PointerInputEventHandler = PointerInputEventHandler { this@CropLoadCoroutine.invoke(this) }
}
