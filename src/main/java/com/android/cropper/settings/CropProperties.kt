package com.android.cropper.settings

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import com.android.cropper.model.AspectRatio
import com.android.cropper.model.BaseAspectRatioData
import com.android.cropper.model.RatioData
import com.android.cropper.model.RectCropShape
import com.android.cropper.model.OutlineType

/**
 * What the cropper does: the frame's ratio and outline, handle size (px), zoom limits, which
 * gestures are on, and the saved transform (zoom, base pan) to restore.
 */
data class CropProperties(
    val contentScale: ContentScale = ContentScale.Fit,
    val cropOutlineProperty: CropOutlineProperty = CropOutlineProperty(OutlineType.Rect, RectCropShape(0, "Rect")),
    val cropAspectRatio: BaseAspectRatioData = RatioData(0, "Original", 0, -1f, RectCropShape(0, "Rect")),
    val aspectRatio: AspectRatio = AspectRatio.Original,
    val fixedAspectRatio: Boolean = false,
    val handleSize: Float = 60f,
    val overlayRatio: Float = 0.9f,
    val maxZoom: Float = 10f,
    val fling: Boolean = false,
    val zoomable: Boolean = true,
    val pannable: Boolean = true,
    val rotatable: Boolean = false,
    val requiredSize: IntSize? = null,
    val zoom: Float = 1f,
    val basePx: Float = 0f,
    val basePy: Float = 0f,
) {
    /** For Java: [requiredSize] boxed (an IntSize or null); its getter's compiled name can't be called from Java. */
    fun requiredSizeBoxed(): Any? = requiredSize
}
