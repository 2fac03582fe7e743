// Stand-in for the per-gesture block of a Compose gesture library's transform detector (start,
// pan / zoom / rotation with the main pointer and all changes, end), which no registry reachable
// here serves. Only what CropLoadCoroutine calls, built on compose-foundation's gesture maths.
package app.gesture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChanged

/**
 * One gesture (run inside awaitEachGesture): [onGestureStart] with the first down; while fingers
 * are down, [onGesture] (centroid, pan, zoom, rotation, main pointer, all changes) for each event
 * that moves them, the changes consumed when [consume]; [onGestureEnd] with the main pointer.
 */
fun DetectGesturesBlock(
    pass: PointerEventPass,
    onGestureStart: (PointerInputChange) -> Any?,
    consume: Boolean,
    onGesture: (Offset, Offset, Float, Float, PointerInputChange, List<PointerInputChange>) -> Any?,
    requireUnconsumed: Boolean,
    onGestureEnd: (PointerInputChange) -> Any?,
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown(requireUnconsumed = requireUnconsumed, pass = pass)
    onGestureStart(down)
    var main = down
    do {
        val event = awaitPointerEvent(pass)
        main = event.changes.firstOrNull { it.id == main.id } ?: event.changes.first()
        val zoom = event.calculateZoom()
        val pan = event.calculatePan()
        val rotation = event.calculateRotation()
        if (zoom != 1f || pan != Offset.Zero || rotation != 0f) {
            onGesture(event.calculateCentroid(useCurrent = true), pan, zoom, rotation, main, event.changes)
            if (consume) event.changes.forEach { if (it.positionChanged()) it.consume() }
        }
    } while (event.changes.any { it.pressed })
    onGestureEnd(main)
}
