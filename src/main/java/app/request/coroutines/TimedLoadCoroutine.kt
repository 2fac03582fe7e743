/*
 * Follows one drag through DimensionUtils.filterLoad and, however the drag ends, sends a
 * DragStopEvent with its release velocity to the owner's input channel.
 */
package app.request.coroutines

import com.bumptech.glide.CropUiUtils
import app.DimensionUtils
import app.pointer.PointerHandler
import app.unit.VelocityValue
import app.velocity.MotionTracker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun PointerHandler.timedLoad(
    owner: LoadViewModel,
    scope: CoroutineScope,
) {
    val tracker = MotionTracker()
    var cancelled = false
    try {
        DimensionUtils.filterLoad(this, owner.dragImmediately, owner.input, owner.count, tracker)
    } catch (e: CancellationException) {
        cancelled = true
        // A cancellation while the outer scope is still active ends only this gesture and is
        // swallowed; if the scope itself is cancelled, it is rethrown.
        if (!scope.isActive) {
            throw e
        }
    } finally {
        // The same limit is passed for both axes when the velocity is computed.
        val maximumVelocity = CropUiUtils.velocityOf(2.1474836E9f, 2.1474836E9f)
        // 被取消的手势以零速度结束
        val velocity = if (cancelled) VelocityValue.Zero else DimensionUtils.calculateVelocity(tracker, maximumVelocity)
        // trySend does not suspend, so it still works inside finally after a cancellation.
        owner.input.trySend(DragStopEvent(velocity))
    }
}
