/*
 * Implements several flow collectors in one class, where kind picks the behaviour and first,
 * second and third are reused as that behaviour's state. Kind 0 turns image load events into
 * view-model item updates and redraws, kind 1 forwards a value only when its key differs from the
 * last forwarded key, kind 2 drops values until a predicate first fails, kind 3 writes a computed
 * Boolean into a MutableState, and any other kind hands the value to Flows.emitInContext. The
 * two-argument constructor always builds that last kind; with the four-argument one, the caller
 * must pass objects matching the chosen kind's casts or emit throws ClassCastException.
 */
package state.flow

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import events.StateEvent
import flow.DistinctFlow
import flows.Flows
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import nodes.invalidateDraw
import nodes.invalidateLayout
import threading.ThreadContexts
import ui.ViewState

    class StateFlowCollector : FlowCollector<Any?> {

        val kind: Int
        val first: Any?
        val second: Any?
        val third: Any?

        constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
            this.kind = kind
            this.first = first
            this.second = second
            this.third = third
        }

        /**
         * Captures the context, the result of ThreadContexts.elementsOf for it, and a lambda
         * forwarding to downstream, which emit passes together to Flows.emitInContext.
         */
        constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
            kind = 4
            first = context
            second = ThreadContexts.elementsOf(context)
            val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
            third = emitRef
        }

        override suspend fun emit(value: Any?) {
            when (kind) {
                0 -> {
                    val event = value as StateEvent
                    val viewModel = first as ViewModel
                    val (loadState, itemState) = when (event) {
                        is StateEvent.Result -> {
                            // Only when the source ordinal is not 4, animateNext is set and a
                            // transition is configured is ResetModeLambda launched in the scope
                            // held in second; both branches clear animateNext and mark the active
                            // transition DONE, so a later result does not launch again until
                            // animateNext is set once more.
                            if (event.dataSource.ordinal != 4 && viewModel.animateNext && viewModel.transition != Transition.NONE) {
                                viewModel.animateNext = false
                                viewModel.transition!!
                                viewModel.activeTransition = Transition.DONE
                                (second as CoroutineScope).launch(block = ResetModeLambda(viewModel))
                            } else {
                                viewModel.animateNext = false
                                viewModel.activeTransition = Transition.DONE
                            }
                            Pair(Loaded(event.dataSource), ItemState.FromDrawable(event.resource as Drawable))
                        }
                        is StateEvent.Failure -> {
                            // Ordinals 0 and 1 map to Loading and 3 to Empty; any other ordinal
                            // throws.
                            val state: LoadState = when (event.status.ordinal) {
                                0, 1 -> Loading
                                2 -> throw IllegalStateException()
                                3 -> Empty
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val placeholder = when (state) {
                                is Loading -> viewModel.loadingItem
                                is Empty -> viewModel.failureItem
                                is Loaded -> throw IllegalStateException()
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // A placeholder stored on the view model for that state wins; only
                            // when it is null is the drawable carried by the event used.
                            val item: ItemState = if (placeholder != null) {
                                ItemState.Cached(placeholder)
                            } else {
                                ItemState.FromDrawable(event.placeholder)
                            }
                            // currentValue is set from the resolved item and previousValue cleared
                            // before updateItem runs below.
                            viewModel.currentValue = item.resolve()
                            viewModel.previousValue = null
                            Pair(state, item)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    viewModel.updateItem(itemState)
                    // needsLayout chooses between a layout pass and a draw-only invalidation.
                    if (viewModel.needsLayout) {
                        viewModel.invalidateLayout()
                    } else {
                        viewModel.invalidateDraw()
                    }
                }
                1 -> {
                    val distinct = first as DistinctFlow
                    val key = distinct.keySelector(value)
                    val previousKey = second as Ref.ObjectRef<Any?>
                    val previous = previousKey.element
                    // NO_VALUE marks that nothing has been forwarded yet, so the first value
                    // always passes; afterwards only keys not equivalent to the last forwarded key
                    // pass. Keys a, a, b forward the first and third values.
                    if (previous === Flows.NO_VALUE || !distinct.areEquivalent(previous, key)) {
                        previousKey.element = key
                        (third as FlowCollector<Any?>).emit(value)
                    }
                }
                2 -> {
                    val dropEnded = first as Ref.BooleanRef
                    // Once the predicate has returned false the flag stays set and later values
                    // skip the predicate. With predicate x < 3 and input 1, 2, 5, 1, only 5 and 1
                    // are emitted.
                    if (dropEnded.element) {
                        (second as FlowCollector<Any?>).emit(value)
                    } else if (!(third as suspend (Any?) -> Boolean).invoke(value)) {
                        dropEnded.element = true
                        (second as FlowCollector<Any?>).emit(value)
                    }
                }
                3 -> {
                    val flag = if (value as Boolean) {
                        // The predicate is read from the State on each true value, so a replaced
                        // predicate takes effect on the next emission; a false value writes false
                        // without calling it.
                        val predicate = (third as State<*>).value as (Any?, Any?) -> Boolean
                        val source = second as ViewState
                        predicate(source.current(), source.target.value)
                    } else {
                        false
                    }
                    (first as MutableState<Boolean>).value = flag
                }
                else -> {
                    Flows.emitInContext(first as CoroutineContext, value, second, third as suspend (Any?) -> Unit)
                }
            }
        }
    }
