/*
 * Runs a cloned image request whose disk cache strategy is wrapped together with the collector,
 * and passes each item the load flow emits to the collector's onInstant.
 */
package app.request.coroutines

import app.imageload.CacheStrategyWrapper
import app.imageload.ImageLoadCollector
import app.imageload.loadFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the load flow completes or the calling scope is cancelled.
 */
internal suspend fun CoroutineScope.diskCacheRequest(
    input: ImageLoadCollector,
) {
    // ① 从 ImageLoadCollector 中拿出当前的请求构建器
    val builder = input.requestOptions

    // ② 克隆请求，并包装其原有的磁盘缓存策略
    val request = builder.clone().diskCacheStrategy(CacheStrategyWrapper(input, builder.diskCacheStrategy))

    // ③ 构建加载流并收集其中的每一项
    request.loadFlow(input.invoker, input.requestManager).collect { input.onInstant(it) }
}
