/*
 * Runs the preview loader on the IO dispatcher, then calls onFinished back on the caller's
 * context.
 */
package app.crop

import android.app.Activity
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import crop.CropSettings as CropSaver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadThenNotifyCoroutine(
    private val onFinished: () -> Unit,
    private val imageState: Ref.ObjectRef<Bitmap?>,
    private val activity: Activity,
    private val cropRequest: CropSaver,
    private val previewState: MutableState<ImageBitmap?>,
    private val loadingState: MutableState<Boolean>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val loader = LoadBitmapCoroutine(imageState, activity, cropRequest, previewState, loadingState)
        withContext(Dispatchers.IO) { loader.invoke(this) }
        // This runs only after the loader returns, including its 700 ms delay. If the loader
        // throws, onFinished is never called.
        onFinished()
    }
}
