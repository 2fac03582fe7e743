/*
 * Runs a load action under the holder's mutex at the given priority, with the loading flag set for
 * as long as the action runs.
 */
package app.request.coroutines

import app.mutex.LoadPriority
import app.state.LoadState

internal suspend fun FlowCollectCoroutine(
    holder: LoadState,
    priority: LoadPriority,
    action: suspend LoadScope.() -> Unit,
) {
    // 在互斥锁内执行，执行期间标记加载状态
    holder.mutex.mutateWith(holder.scope, priority) {
        LoadingStateCoroutine(holder, action)
    }
}
