package app.crop

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by AspectRatioClickAction after a new ratio / shape is chosen: scrolls the ratio row
 * ([listState]) so that the chosen item ([selectedIndex]) is in view. ([completion] is the unused
 * continuation slot of the Java caller's `new AspectRatioCoroutine(state, index, null)`.)
 */
class AspectRatioCoroutine(
    private val listState: LazyListState,
    private val selectedIndex: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem((selectedIndex.value as Number).toInt())
    }
}
