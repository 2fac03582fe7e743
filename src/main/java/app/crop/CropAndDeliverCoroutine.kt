package app.crop

import android.app.Activity
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntSize
import app.animation.CropSession
import app.mask.MaskPaints
import com.android.cropper.model.CropOutline
import crop.CropSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * The crop pipeline run when "done" is pressed: [onStart] first, then the cut (CropBitmapCoroutine:
 * inset, image mask, scaling) on the Default dispatcher, and each result handed with the session to
 * [onResult] (SaveCropResult: save and return it).
 */
class CropAndDeliverCoroutine(
    private val cropRect: Rect,
    private val cropRequest: CropSettings,
    private val paints: MaskPaints,
    private val imageBitmap: ImageBitmap,
    private val cropOutline: CropOutline,
    private val activity: Activity,
    private val requiredSize: IntSize?,
    private val session: CropSession,
    private val onStart: () -> Unit,
    private val onResult: (Any?, Any?) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val crop = CropBitmapCoroutine(cropRect, cropRequest, paints, imageBitmap, cropOutline, activity, requiredSize, session)
        flow<ImageBitmap> { crop.invoke(this) }
            .flowOn(Dispatchers.Default)
            .onStart { onStart() }
            .collect { onResult(it, session) }
    }
}
