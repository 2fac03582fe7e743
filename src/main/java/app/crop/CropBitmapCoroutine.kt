/*
 * Cuts the crop rectangle out of the displayed image and emits the result to a flow collector.
 * When the outline is an image mask, it composites that mask over the cut-out inside a saved
 * layer. When resultFlow is non-null, the emitted bitmap is first resized by the session's scale
 * factor. The companion builds the same work as a flow-builder lambda for callers that cannot use
 * the constructor.
 */
package app.crop

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.nativeCanvas
import app.animation.CropSession as CropSessionHolder
import app.mask.MaskPaints
import crop.CropSettings as CropSaver
import com.android.cropper.model.CropImageMask2
import com.android.cropper.model.CropOutline
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.flow.FlowCollector

class CropBitmapCoroutine(
    private val cropRect: Rect,
    private val cropRequest: CropSaver,
    private val paints: MaskPaints,
    private val imageBitmap: ImageBitmap,
    private val cropOutline: CropOutline,
    private val activity: Activity,
    private val resultFlow: IntSize?,
    private val sizeProvider: CropSessionHolder
) {
    suspend operator fun invoke(collector: FlowCollector<ImageBitmap>) {
        // The crop rectangle is inset by 4dp on every side
        val left = Resources.getSystem().displayMetrics.density * 4.0f + cropRect.left
        val top = Resources.getSystem().displayMetrics.density * 4.0f + cropRect.top
        val right = cropRect.right - Resources.getSystem().displayMetrics.density * 4.0f
        val bottom = cropRect.bottom - 4.0f * Resources.getSystem().displayMetrics.density
        val source = imageBitmap.asAndroidBitmap()
        // For example, with density 2.0 and a rect running from 100 to 500 on the x axis, left
        // becomes 108 and right 492, so width is 384. A rect narrower than 8dp gives a width of
        // zero or less, and createBitmap then throws.
        val width = (right - left).toInt()
        val height = (bottom - top).toInt()
        // The copy is mutable because an Android Canvas can only draw into a mutable bitmap, and
        // the mask step below draws onto it. createBitmap also throws if the inset rectangle
        // reaches outside the source bitmap.
        val cropped = Bitmap.createBitmap(source, left.toInt(), top.toInt(), width, height).copy(Bitmap.Config.ARGB_8888, true)
        val croppedImage = cropped.asImageBitmap()
        if (cropOutline is CropImageMask2) {
            // Glide loads the mask at its original size (Int.MIN_VALUE is Glide's original-size
            // marker). get() blocks the thread until the load finishes, and Glide refuses that
            // call on the main thread. The mask is then stretched to exactly the cut-out's width
            // and height so the two line up pixel for pixel.
            val mask = Bitmap.createScaledBitmap(
                Glide.with(activity.applicationContext).asBitmap().load(cropOutline.imageInt)
                    .apply(RequestOptions().override(Int.MIN_VALUE, Int.MIN_VALUE)).submit().get(),
                width, height, true
            )
            val maskImage = mask.asImageBitmap()
            // Mask first, then the image inside a layer so the image paint blends against the mask
            val canvas = Canvas(croppedImage)
            val clipBounds = canvas.nativeCanvas.clipBounds
            canvas.nativeCanvas.saveLayer(clipBounds.left.toFloat(), clipBounds.top.toFloat(), clipBounds.right.toFloat(), clipBounds.bottom.toFloat(), paints.imagePaint.asFrameworkPaint(), 31)
            canvas.drawImage(maskImage, Offset.Zero, paints.maskPaint)
            canvas.drawImage(croppedImage, Offset.Zero, paints.imagePaint)
            canvas.restore()
        }
        if (resultFlow != null) {
            // The size comes from the cut-out's dimensions, but the pixels come from croppedImage,
            // so any mask is kept. For example, a scale of 0.5 turns a 384 by 384 crop into 192 by
            // 192.
            val scaledWidth = (sizeProvider.scale() * cropped.width.toFloat()).toInt()
            val scaledHeight = (sizeProvider.scale() * cropped.height.toFloat()).toInt()
            val scaled = Bitmap.createScaledBitmap(croppedImage.asAndroidBitmap(), scaledWidth, scaledHeight, true)
            collector.emit(scaled.asImageBitmap())
        } else {
            collector.emit(croppedImage)
        }
    }

    companion object {
        /** This crop as a `flow { }` block, for Java (CropSaveFlow), which can't call the constructor (IntSize?). */
        @JvmStatic
        @JvmName("flowBlock")
        fun flowBlock(cropRect: Rect, cropRequest: CropSaver, paints: MaskPaints, imageBitmap: ImageBitmap, cropOutline: CropOutline, activity: Activity, resultFlow: IntSize?, sizeProvider: CropSessionHolder): suspend FlowCollector<ImageBitmap>.() -> Unit {
            // One crop instance is created per call, and every collection of the returned block
            // reuses it.
            val crop = CropBitmapCoroutine(cropRect, cropRequest, paints, imageBitmap, cropOutline, activity, resultFlow, sizeProvider)
            return { crop.invoke(this) }
        }
    }
}
