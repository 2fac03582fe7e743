/*
 * Starts scoped loading only when the owner is ready; coroutineScope suspends until every child it
 * launches has finished.
 */
package app.request.coroutines

import app.pointer.PointerInputNode
import kotlinx.coroutines.coroutineScope

internal suspend fun PointerInputNode.conditionalLoad(
    owner: LoadViewModel,
) {
    // ① 如果当前不可加载，直接返回
    if (!owner.isReady) return

    // ② 在新的协程作用域中执行加载
    coroutineScope { scopedLoad(owner, this@conditionalLoad) }
}
