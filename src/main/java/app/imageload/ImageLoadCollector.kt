/*
 * Builds a c_2 from the producer scope and size source, hands it to the request through z and G,
 * then suspends in awaitClose until the channel closes, when the g_2 block runs.
 */
package app.imageload

import E.g_2
import F8.a_2
import F8.c_2
import F8.n_2
import P3.f_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun <T> collectImage(
    source: ProducerScope<*>,
    sizeSource: suspend () -> n_2,
    requestBuilder: com.bumptech.glide.j<T>,
    requestManager: com.bumptech.glide.l_2,
) {
    val collector = c_2(source, a_2(sizeSource))
    val request = requestBuilder.z(collector)
    request.G(collector, null, request, f_2.a)

    val loading = g_2(requestManager, 2, collector)

    source.awaitClose(loading)
}
