package com.android.cropper.image

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize

/**
 * What the content of [ImageWithConstraints] sees: the size the image is drawn at ([imageWidth] x
 * [imageHeight], dp), the part of the bitmap that is visible ([rect], bitmap pixels) and the box's
 * [constraints].
 */
class ImageScopeImpl(
    val imageWidthDp: Float,
    val imageHeightDp: Float,
    private val visibleRect: IntRect,
    private val constraintsValue: Constraints,
) {
    // Java callers use the compiled names of the dp / Constraints getters
    fun getImageWidth_D9Ej5fM(): Float = imageWidthDp
    fun getImageHeight_D9Ej5fM(): Float = imageHeightDp
    fun getRect(): IntRect = visibleRect
    fun getConstraints_msEJaDk(): Constraints = constraintsValue
    fun maxWidth(): Int = constraintsValue.maxWidth
    fun maxHeight(): Int = constraintsValue.maxHeight
}

/**
 * Lays the bitmap out like Image with [contentScale] and [alignment] inside the incoming constraints,
 * optionally draws it ([drawImage]), and runs [content] (a compiled composable lambda of
 * (ImageScopeImpl, Composer, Int)) with the resulting sizes.
 */
@Composable
fun ImageWithConstraints(
    modifier: Modifier,
    imageBitmap: ImageBitmap,
    alignment: Alignment,
    contentScale: ContentScale,
    contentDescription: String?,
    alpha: Float,
    colorFilter: ColorFilter?,
    filterQuality: Int,
    drawImage: Boolean,
    content: Function3<Any?, Any?, Any?, Any?>,
) {
    val semantics = if (contentDescription != null) Modifier.semantics { this.contentDescription = contentDescription } else Modifier
    BoxWithConstraints(modifier.then(semantics), contentAlignment = alignment) {
        val density = LocalDensity.current
        val boxW = if (constraints.hasBoundedWidth) constraints.maxWidth else imageBitmap.width
        val boxH = if (constraints.hasBoundedHeight) constraints.maxHeight else imageBitmap.height
        val src = androidx.compose.ui.geometry.Size(imageBitmap.width.toFloat(), imageBitmap.height.toFloat())
        val dst = androidx.compose.ui.geometry.Size(boxW.toFloat(), boxH.toFloat())
        val scale = contentScale.computeScaleFactor(src, dst)
        val drawnW = (src.width * scale.scaleX).coerceAtMost(dst.width)
        val drawnH = (src.height * scale.scaleY).coerceAtMost(dst.height)
        // visible part of the bitmap (cropped by the box when the scale overflows it)
        val visW = (drawnW / scale.scaleX).toInt().coerceIn(1, imageBitmap.width)
        val visH = (drawnH / scale.scaleY).toInt().coerceIn(1, imageBitmap.height)
        val visOffset = alignment.align(
            IntSize(visW, visH), IntSize(imageBitmap.width, imageBitmap.height), LocalLayoutDirection.current
        )
        val left = visOffset.x
        val top = visOffset.y
        val rect = IntRect(IntOffset(left, top), IntSize(visW, visH))
        val wDp = with(density) { drawnW.toDp() }
        val hDp = with(density) { drawnH.toDp() }
        if (drawImage) {
            Canvas(Modifier.size(wDp, hDp)) {
                drawBitmapPart(
                    imageBitmap, rect, alpha, colorFilter,
                    when (filterQuality) {
                        0 -> FilterQuality.None
                        2 -> FilterQuality.Medium
                        3 -> FilterQuality.High
                        else -> FilterQuality.Low
                    }
                )
            }
        }
        content.invoke(ImageScopeImpl(wDp.value, hDp.value, rect, constraints), currentComposer, 0)
    }
}

private fun DrawScope.drawBitmapPart(bitmap: ImageBitmap, rect: IntRect, alpha: Float, colorFilter: ColorFilter?, quality: FilterQuality) {
    drawImage(
        bitmap, srcOffset = rect.topLeft, srcSize = rect.size,
        dstSize = IntSize(size.width.toInt(), size.height.toInt()), alpha = alpha, colorFilter = colorFilter, filterQuality = quality
    )
}

