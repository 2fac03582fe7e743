package app.crop

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Once the crop content is first composed: marks it settled, which lets the crop box scale in. */
class ResetStateCoroutine(private val settled: MutableState<Boolean>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        settled.value = true
    }
}
