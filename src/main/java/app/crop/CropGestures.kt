package app.crop

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.animation.CropSession
import app.zoom.ZoomLevel
import kotlinx.coroutines.CoroutineScope

/**
 * One pinch / pan / rotate step (PointerGestureLambda launches it): to the session (zoom clamped,
 * pan and rotation as allowed); one finger on the frame belongs to the drag handler.
 */
class PointerTransformLambda(
    private val session: CropSession,
    private val centroid: Long,
    private val pan: Long,
    private val zoom: Float,
    private val rotation: Float,
    private val mainPointer: PointerInputChange,
    private val pointerList: List<*>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (pointerList.size >= 2 || !session.isHandleTouched()) {
            session.onGesture(Offset(Float.fromBits((pan shr 32).toInt()), Float.fromBits(pan.toInt())), zoom, rotation)
        }
    }

    /** As a coroutine body for launch (Java callers). */
    fun asBlock(): suspend CoroutineScope.() -> Unit = { invoke(this) }
}

/** GestureCallbackLambda kind 0 (a pointer down): tells [callback] the crop data (CallbackInvoker). */
class PointerStateLambda(private val session: CropSession, private val pointer: PointerInputChange, private val callback: ((Any?) -> Any?)?) {
    fun asBlock(): suspend CoroutineScope.() -> Unit = { CallbackInvoker(callback, session, 0).invoke() }
}

/** GestureCallbackLambda kind 1 (pointers moved): tells [callback] the crop data (CallbackInvoker). */
class ListStateLambda(private val session: CropSession, private val changes: List<*>, private val callback: ((Any?) -> Any?)?) {
    fun asBlock(): suspend CoroutineScope.() -> Unit = { CallbackInvoker(callback, session, 0).invoke() }
}

/** GestureCallbackLambda kind 2 (a pointer up): tells [callback] the crop data (CallbackInvoker). */
class PointerReleaseLambda(private val session: CropSession, private val pointer: PointerInputChange, private val callback: ((Any?) -> Any?)?) {
    fun asBlock(): suspend CoroutineScope.() -> Unit = { CallbackInvoker(callback, session, 1).invoke() }
}

/** GestureCallbackLambda's other kinds (the gesture ended; CropLoadCoroutine's kind 3): tells [callback] the crop data (CallbackInvoker). */
class CancelLambda(private val session: CropSession, private val callback: ((Any?) -> Any?)?) {
    fun asBlock(): suspend CoroutineScope.() -> Unit = { CallbackInvoker(callback, session, 1).invoke() }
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
