package app.crop

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import app.animation.CropSession
import app.zoom.ZoomLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Pinch / pan / rotate on the image: each step goes to the session (zoom clamped, pan and rotation
 * as allowed), [onGesture] gets the crop data while fingers move, [onGestureEnd] when they lift.
 */
class CropTransformHandler(
    private val session: CropSession,
    private val onGesture: ((Any?) -> Any?)?,
    private val onPan: ((Any?) -> Any?)?,
    private val onZoom: ((Any?) -> Any?)?,
    private val scope: CoroutineScope,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false)
            do {
                val event = awaitPointerEvent()
                // one finger on the frame belongs to the drag handler
                if (event.changes.size >= 2 || !session.isHandleTouched()) {
                    val zoom = event.calculateZoom()
                    val pan = event.calculatePan()
                    val rotation = event.calculateRotation()
                    if (zoom != 1f || pan != Offset.Zero || rotation != 0f) {
                        scope.launch { session.onGesture(pan, zoom, rotation) }
                        onGesture?.invoke(session.cropData())
                        if (pan != Offset.Zero) onPan?.invoke(session.cropData())
                        if (zoom != 1f) onZoom?.invoke(session.cropData())
                        event.changes.forEach { if (it.positionChanged()) it.consume() }
                    }
                }
            } while (event.changes.any { it.pressed })
        }
    }
}

/**
 * Dragging the crop frame: a finger down on a corner handle resizes it, inside the frame moves it.
 * [onDrag] gets the crop data on each move, [onDragEnd] when the finger lifts; [onTap] on a tap.
 */
class DragGestureHandler(
    private val session: CropSession,
    private val onDrag: ((Any?) -> Any?)?,
    private val onDragEnd: ((Any?) -> Any?)?,
    private val onTap: ((Any?) -> Any?)?,
    private val scope: CoroutineScope,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        var handle = -1
        detectDragGestures(
            onDragStart = { start ->
                handle = session.handleAt(start)
                session.handleTouched.value = handle >= 0 || session.overlayRectState.contains(start)
            },
            onDragEnd = {
                session.handleTouched.value = false
                onDragEnd?.invoke(session.cropData())
            },
            onDragCancel = { session.handleTouched.value = false },
        ) { change, drag ->
            if (session.handleTouched.value) {
                change.consume()
                session.moveFrame(drag, handle)
                onDrag?.invoke(session.cropData())
            }
        }
    }
}

/**
 * Double tap: steps the zoom level (Min, Mid, Max, Min...) kept in [levelState]; [levelToZoom] maps a
 * level to its zoom (ZoomOrGraphicsLayerLambda kind 0), and the zoom animates in (TransformGestureHandler).
 */
class CropPreviewHandler(
    private val scope: CoroutineScope,
    private val levelToZoom: ((Any?) -> Any?)?,
    private val session: CropSession,
    private val levelState: MutableState<Any?>,
    private val onZoom: ((Any?) -> Any?)?,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val handler = TransformGestureHandler(scope, levelToZoom, session, levelState, onZoom)
        detectTapGestures(onDoubleTap = { position -> handler.invoke(position) })
    }
}

/** The double-tap step launched by TransformGestureHandler: next zoom level, animated zoom, then [onEnd] with the crop data. */
class PointerGestureStateLambda(
    private val levelToZoom: ((Any?) -> Any?)?,
    private val session: CropSession,
    private val position: Long,
    private val levelState: MutableState<Any?>,
    private val onEnd: ((Any?) -> Any?)?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val next = when (levelState.value as? ZoomLevel ?: ZoomLevel.Min) {
            ZoomLevel.Min -> ZoomLevel.Mid
            ZoomLevel.Mid -> ZoomLevel.Max
            ZoomLevel.Max -> ZoomLevel.Min
        }
        levelState.value = next
        val zoom = (levelToZoom?.invoke(next) as? Float) ?: 1f
        // keep the tapped point under the finger: pan so that it moves toward the centre as zoom grows
        val tap = Offset(java.lang.Float.intBitsToFloat((position shr 32).toInt()), java.lang.Float.intBitsToFloat(position.toInt()))
        val center = session.drawAreaRect.center
        val pan = if (next == ZoomLevel.Min) Offset.Zero else (center - tap) * (zoom - 1f)
        session.animateTransformTo(zoom, session.rotation, pan)
        onEnd?.invoke(session.cropData())
    }

    /** As a coroutine body for launch (Java callers). */
    fun asBlock(): suspend CoroutineScope.() -> Unit = { invoke(this) }
}

/** Runs when a new crop session appears: starts it from the plain transform (zoom 1, no pan or rotation). */
class CropSessionEffect(private val session: CropSession) {
    suspend operator fun invoke(scope: CoroutineScope) {
        session.animateTransformTo(1f, 0f, Offset.Zero)
    }

    /** As a LaunchedEffect block (Java callers). */
    fun asBlock(): suspend CoroutineScope.() -> Unit = { invoke(this) }
}

/** Remembers the composition's coroutine scope (the gesture handlers launch their animations in it). */
class CompositionScopeHolder(val scope: CoroutineScope) : androidx.compose.runtime.RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = scope.coroutineContext[kotlinx.coroutines.Job]?.cancel() ?: Unit
    override fun onAbandoned() = scope.coroutineContext[kotlinx.coroutines.Job]?.cancel() ?: Unit
}
