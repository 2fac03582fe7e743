package app.animation

import android.graphics.RectF
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import com.android.cropper.model.AspectRatio
import com.android.cropper.model.BaseAspectRatioData
import com.android.cropper.settings.CropOutlineProperty
import com.android.cropper.settings.CropProperties
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * State of one crop: the image transform (zoom, pan, rotation, animatable), the crop frame
 * ([overlayRectState], in container pixels, kept inside the drawn image and at the chosen ratio),
 * and the crop rectangle in bitmap pixels that follows from both. Handles are [handleSize] px.
 */
class CropSession(
    imageSizePacked: Long,
    containerSizePacked: Long,
    drawAreaSizePacked: Long,
    @JvmField var maxZoom: Float,
    @JvmField var fling: Boolean,
    @JvmField var aspectRatio: AspectRatio,
    @JvmField var cropAspectRatio: BaseAspectRatioData,
    @JvmField var cropOutlineProperty: CropOutlineProperty,
    @JvmField var overlayRatio: Float,
    @JvmField var zoomable: Boolean,
    @JvmField var pannable: Boolean,
    @JvmField var rotatable: Boolean,
) {
    /** Packed sizes (width << 32 | height), as the Java callers read them. */
    @JvmField val imageSize: Long = imageSizePacked
    @JvmField val containerSize: Long = containerSizePacked
    @JvmField val drawAreaSize: Long = drawAreaSizePacked
    /** True while a finger is on the frame or one of its handles. */
    @JvmField val handleTouched: MutableState<Boolean> = mutableStateOf(false)
    fun isHandleTouched(): Boolean = handleTouched.value
    @JvmField var minZoom: Float = 1f
    @JvmField val basePx: MutableState<Float> = mutableStateOf(0f)
    @JvmField val basePy: MutableState<Float> = mutableStateOf(0f)
    @JvmField var handleSize: Float = 60f

    private val zoomAnim = Animatable(1f)
    private val panXAnim = Animatable(0f)
    private val panYAnim = Animatable(0f)
    private val rotationAnim = Animatable(0f)

    private val container = unpack(containerSizePacked)
    private val drawArea = unpack(drawAreaSizePacked)
    private val bitmap = unpack(imageSizePacked)

    /** Where the image is drawn at zoom 1, centred in the container. */
    val drawAreaRect: Rect = Rect(
        Offset((container.width - drawArea.width) / 2f, (container.height - drawArea.height) / 2f), drawArea
    )

    /** The crop frame in container pixels. */
    var overlayRectState: Rect by mutableStateOf(frameFor(aspectRatio))

    val zoom: Float get() = zoomAnim.value

    /**
     * The stored zoom ([CropProperties.zoom]) this session has been brought to: 1 until
     * DelayedZoomCoroutine's restore has ended. The screen shows its progress indicator while the
     * properties' zoom differs from it; a pinch or a double tap changes [zoom], not this.
     */
    var restoredZoom: Float by mutableStateOf(1f)
    val pan: Offset get() = Offset(panXAnim.value, panYAnim.value)
    val rotation: Float get() = rotationAnim.value

    // Java-facing accessors (packed Offset as long; android RectF for the rects)
    fun zoom(): Float = zoom
    fun rotation(): Float = rotation
    fun pan(): Long = packOffset(pan)
    fun panX(): Float = pan.x
    fun panY(): Float = pan.y
    fun getPan(): Long = packOffset(pan)
    fun overlayRect(): RectF = overlayRectState.toRectF()
    fun drawRect(): RectF = imageRectOnScreen().toRectF()
    fun cropRect(): RectF = cropRectInBitmap().toRectF()

    /** What a gesture callback receives: the transform and both rects (container / bitmap pixels). */
    data class CropData(val zoom: Float, val pan: Offset, val rotation: Float, val overlayRect: Rect, val cropRect: Rect)

    fun cropData(): CropData = CropData(zoom, pan, rotation, overlayRectState, cropRectInBitmap())

    /** Output scale of the crop: bitmap pixels per container pixel of the drawn image. */
    fun scale(): Float = if (drawArea.width == 0f) 1f else bitmap.width / (drawArea.width * zoom)

    /** The drawn image's rect in the container after zoom and pan (rotation not applied). */
    fun imageRectOnScreen(): Rect {
        val c = drawAreaRect.center + pan
        val w = drawArea.width * zoom
        val h = drawArea.height * zoom
        return Rect(c.x - w / 2f, c.y - h / 2f, c.x + w / 2f, c.y + h / 2f)
    }

    /** The crop frame mapped into bitmap pixels. */
    fun cropRectInBitmap(): Rect {
        val img = imageRectOnScreen()
        if (img.width == 0f || img.height == 0f) return Rect.Zero
        val sx = bitmap.width / img.width
        val sy = bitmap.height / img.height
        val o = overlayRectState.intersect(img)
        return Rect((o.left - img.left) * sx, (o.top - img.top) * sy, (o.right - img.left) * sx, (o.bottom - img.top) * sy)
    }

    /** Applies new properties: ratio, outline, zoom limit and gesture switches; [keepFrame] false refits the frame. */
    fun updateProperties(properties: CropProperties, keepFrame: Boolean) {
        maxZoom = properties.maxZoom
        fling = properties.fling
        zoomable = properties.zoomable
        pannable = properties.pannable
        rotatable = properties.rotatable
        overlayRatio = properties.overlayRatio
        handleSize = properties.handleSize
        cropOutlineProperty = properties.cropOutlineProperty
        cropAspectRatio = properties.cropAspectRatio
        if (!keepFrame || aspectRatio != properties.aspectRatio) {
            aspectRatio = properties.aspectRatio
            overlayRectState = frameFor(aspectRatio)
        }
    }

    /** Largest frame of [ratio] (the image's own for Original) inside the drawn image, times overlayRatio, centred. */
    fun frameFor(ratio: AspectRatio): Rect {
        val area = drawAreaRect
        if (area.width <= 0f || area.height <= 0f) return area
        val r = if (ratio.value <= 0f) area.width / area.height else ratio.value
        var w = area.width
        var h = w / r
        if (h > area.height) { h = area.height; w = h * r }
        w *= overlayRatio; h *= overlayRatio
        val c = area.center
        return Rect(c.x - w / 2f, c.y - h / 2f, c.x + w / 2f, c.y + h / 2f)
    }

    /** One transform gesture step: pan by [panChange], zoom by [zoomChange] (both [held]), rotate when allowed. */
    suspend fun onGesture(panChange: Offset, zoomChange: Float, rotationChange: Float) {
        val z = if (zoomable) held(zoom * zoomChange) else zoom
        val p = held(z, if (pannable) pan + panChange else pan)
        zoomAnim.snapTo(z)
        panXAnim.snapTo(p.x)
        panYAnim.snapTo(p.y)
        if (rotatable) rotationAnim.snapTo(rotation + rotationChange)
    }

    /** [target] within the zoom limits and at least the zoom at which the image covers the frame. */
    fun held(target: Float): Float {
        val frame = overlayRectState
        val cover = if (drawArea.width > 0f && drawArea.height > 0f) maxOf(frame.width / drawArea.width, frame.height / drawArea.height) else 0f
        return target.coerceIn(minZoom, maxOf(minZoom, maxZoom)).coerceAtLeast(cover)
    }

    /** [target] pan held so that the image, drawn at [zoom], covers the frame (no image edge inside it). */
    fun held(zoom: Float, target: Offset): Offset {
        val frame = overlayRectState
        val w = drawArea.width * zoom / 2f
        val h = drawArea.height * zoom / 2f
        val c = drawAreaRect.center
        val x = target.x.coerceIn(frame.right - w - c.x, maxOf(frame.right - w - c.x, frame.left + w - c.x))
        val y = target.y.coerceIn(frame.bottom - h - c.y, maxOf(frame.bottom - h - c.y, frame.top + h - c.y))
        return Offset(x, y)
    }

    /** Moves the frame by [drag], or resizes it when [handle] (0..3 = corners TL, TR, BR, BL) is held. */
    fun moveFrame(drag: Offset, handle: Int) {
        val o = overlayRectState
        val bounds = imageRectOnScreen().intersect(Rect(Offset.Zero, container))
        val min = handleSize * 2
        val moved = when (handle) {
            0 -> Rect(minOf(o.left + drag.x, o.right - min), minOf(o.top + drag.y, o.bottom - min), o.right, o.bottom)
            1 -> Rect(o.left, minOf(o.top + drag.y, o.bottom - min), maxOf(o.right + drag.x, o.left + min), o.bottom)
            2 -> Rect(o.left, o.top, maxOf(o.right + drag.x, o.left + min), maxOf(o.bottom + drag.y, o.top + min))
            3 -> Rect(minOf(o.left + drag.x, o.right - min), o.top, o.right, maxOf(o.bottom + drag.y, o.top + min))
            else -> o.translate(drag)
        }
        val fixed = if (handle in 0..3 && aspectRatio.value > 0f) {
            val h = moved.width / aspectRatio.value
            if (handle <= 1) Rect(moved.left, moved.bottom - h, moved.right, moved.bottom)
            else Rect(moved.left, moved.top, moved.right, moved.top + h)
        } else moved
        overlayRectState = if (handle in 0..3 && aspectRatio.value > 0f) fitFrom(fixed, handle, aspectRatio.value, bounds)
        else if (handle in 0..3) fixed.intersect(bounds) else clampInside(fixed, bounds)
    }

    /** Which handle (0..3) is under [position], -1 for none. */
    fun handleAt(position: Offset): Int {
        val o = overlayRectState
        val corners = listOf(o.topLeft, o.topRight, o.bottomRight, o.bottomLeft)
        return corners.indexOfFirst { (it - position).getDistance() <= handleSize }
    }

    /** Animates zoom, rotation and pan to the given values (all four at once). */
    suspend fun animateTransformTo(zoom: Float, rotation: Float, pan: Offset, spec: AnimationSpec<Float> = tween(400)) = coroutineScope {
        val z = held(zoom)
        val p = held(z, pan)
        launch { zoomAnim.animateTo(z, spec) }
        launch { rotationAnim.animateTo(rotation, spec) }
        launch { panXAnim.animateTo(p.x, spec) }
        launch { panYAnim.animateTo(p.y, spec) }
    }

    suspend fun animateZoomTo(target: Float, spec: AnimationSpec<Float>) { zoomAnim.animateTo(target.coerceIn(minZoom, maxOf(minZoom, maxZoom)), spec) }
    suspend fun animateRotationTo(target: Float, spec: AnimationSpec<Float>) { rotationAnim.animateTo(target, spec) }
    suspend fun animatePanXTo(target: Float, spec: AnimationSpec<Float>) { panXAnim.animateTo(target, spec) }
    suspend fun animatePanYTo(target: Float, spec: AnimationSpec<Float>) { panYAnim.animateTo(target, spec) }

    companion object {
        /** Packs width and height like IntSize does (width in the high 32 bits). */
        /** The packed value of a boxed Offset (what Java callers receive from pointer callbacks). */
        @JvmStatic fun packedOffset(boxed: Any): Long = packOffset(boxed as Offset)
        @JvmStatic fun packSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
        private fun unpack(packed: Long) = Size((packed shr 32).toInt().toFloat(), packed.toInt().toFloat())
        private fun packOffset(o: Offset): Long =
            (java.lang.Float.floatToRawIntBits(o.x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(o.y).toLong() and 0xffffffffL)
        private fun Rect.toRectF() = RectF(left, top, right, bottom)
        private fun fitFrom(r: Rect, handle: Int, ratio: Float, bounds: Rect): Rect {
            val leftSide = handle == 0 || handle == 3
            val topSide = handle == 0 || handle == 1
            val ax = if (leftSide) r.right else r.left
            val ay = if (topSide) r.bottom else r.top
            val maxW = if (leftSide) ax - bounds.left else bounds.right - ax
            val maxH = if (topSide) ay - bounds.top else bounds.bottom - ay
            val w = minOf(r.width, maxW, maxH * ratio)
            val h = w / ratio
            val l = if (leftSide) ax - w else ax
            val t = if (topSide) ay - h else ay
            return Rect(l, t, l + w, t + h)
        }
        private fun clampInside(r: Rect, bounds: Rect): Rect {
            var dx = 0f; var dy = 0f
            if (r.left < bounds.left) dx = bounds.left - r.left else if (r.right > bounds.right) dx = bounds.right - r.right
            if (r.top < bounds.top) dy = bounds.top - r.top else if (r.bottom > bounds.bottom) dy = bounds.bottom - r.bottom
            return r.translate(Offset(dx, dy))
        }
    }
}
