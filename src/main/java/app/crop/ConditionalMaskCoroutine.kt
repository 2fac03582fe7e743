/*
 * Runs the crop-and-save task only when masking is enabled. It builds a CropSaveFlow from every
 * captured value except useMask and runs it on the IO dispatcher, so the caller stays suspended
 * until that task finishes. When useMask is false, nothing runs and onDone is not passed anywhere.
 */
package app.crop

import android.app.Activity
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntSize
import app.animation.CropSession as CropSessionHolder
import app.mask.MaskPaints
import crop.CropSettings as CropSaver
import com.android.cropper.model.CropOutline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConditionalMaskCoroutine(
    private val useMask: Boolean,
    private val cropRect: Rect,
    private val cropRequest: CropSaver,
    private val paints: MaskPaints,
    private val imageBitmap: ImageBitmap,
    private val cropOutline: CropOutline,
    private val activity: Activity,
    private val resultFlow: IntSize?,
    private val sizeProvider: CropSessionHolder,
    private val onDone: () -> Unit,
    private val innerBlock: (Any?, Any?) -> Unit
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (useMask) {
            // The CropSaveFlow instance is cast to a suspend block with a CoroutineScope receiver.
            // The cast fails with a ClassCastException at run time if the object does not
            // implement that function type.
            val cropTask = CropSaveFlow(cropRect, cropRequest, paints, imageBitmap, cropOutline, activity, resultFlow, sizeProvider, onDone, innerBlock, null) as suspend CoroutineScope.() -> Unit
            withContext(Dispatchers.IO) { cropTask.invoke(this) }
        }
    }
}
