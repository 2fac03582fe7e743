/*
 * Starts the view model's event handler, then runs timedLoad again for each gesture on the source
 * node.
 */
package app.request.coroutines

import app.gesture.GestureHelpers
import app.pointer.PointerInputNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.scopedLoad(
    viewModel: LoadViewModel,
    source: PointerInputNode,
) {
    // UNDISPATCHED runs handleEvents at once until its first suspension, before any gesture is
    // handled.
    launch(start = CoroutineStart.UNDISPATCHED) { viewModel.handleEvents() }

    // This outer scope is kept so that timedLoad checks it, not the gesture's scope, when deciding
    // whether a cancellation should be rethrown.
    val scope = this
    GestureHelpers.eachGesture(source) { timedLoad(viewModel, scope) }
}
