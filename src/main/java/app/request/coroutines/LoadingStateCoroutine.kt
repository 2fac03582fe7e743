/*
 * Wraps a loader so the holder's loading flag is true only while it runs, and is reset even when
 * the loader throws or is cancelled.
 */
package app.request.coroutines

import app.state.LoadState

internal suspend fun LoadScope.LoadingStateCoroutine(
    holder: LoadState,
    loader: suspend LoadScope.() -> Unit,
) {
    // ① 通知外部“正在加载中”
    holder.loading.value = true

    try {
        // ② 调用外部提供的执行逻辑
        loader()
    } finally {
        // ③ 无论成功或失败，最终都重置加载状态
        holder.loading.value = false
    }
}
