package com.android.cropper.draw

import android.graphics.drawable.GradientDrawable
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import com.android.cropper.model.CropOutline
import com.android.cropper.model.CropImageMask2
import com.android.cropper.model.RoundedCornerCropShape
import com.android.cropper.settings.CropStyle
import crop.CropSettings

/**
 * The crop frame over the image: the outside dimmed with the style's overlay colour (when
 * [drawOverlay]), the frame outline (rounded for a rounded outline, an oval for an oval mask) in
 * the handle colour, a 3x3 grid when the style asks for it, and corner handles.
 */
@Composable
fun CropOverlay(
    modifier: Modifier,
    drawOverlay: Boolean,
    area: Rect?,
    outline: CropOutline?,
    backgroundColor: Color,
    strokeWidth: Dp,
    style: CropStyle,
    cropSettings: CropSettings?,
    onCropResult: ((Any?, Any?, Any?) -> Unit)?,
) {
    val context = LocalContext.current
    val oval = remember(outline) {
        outline is CropImageMask2 && (ContextCompat.getDrawable(context, outline.imageInt) as? GradientDrawable)?.shape == GradientDrawable.OVAL
    }
    Canvas(modifier) {
        val frame = area ?: Rect(Offset.Zero, size)
        val stroke = strokeWidth.toPx()
        val framePath = Path().apply {
            when (outline) {
                is RoundedCornerCropShape -> {
                    val r = minOf(frame.width, frame.height) * outline.topStartPercent / 100f
                    addRoundRect(androidx.compose.ui.geometry.RoundRect(frame, androidx.compose.ui.geometry.CornerRadius(r, r)))
                }
                // the saved crop is cut by the mask stretched over the frame: an oval mask (Circle, Oval) is the frame's oval
                is CropImageMask2 -> if (oval) addOval(frame) else addRect(frame)
                else -> addRect(frame)
            }
        }
        if (drawOverlay) {
            clipPath(framePath, ClipOp.Difference) { drawRect(style.overlayColor) }
        }
        drawPath(framePath, style.handleColor, style = Stroke(stroke))
        if (style.drawGrid) clipPath(framePath) {
            for (i in 1..2) {
                val x = frame.left + frame.width * i / 3f
                val y = frame.top + frame.height * i / 3f
                drawLine(style.handleColor.copy(alpha = 0.6f), Offset(x, frame.top), Offset(x, frame.bottom), stroke / 2)
                drawLine(style.handleColor.copy(alpha = 0.6f), Offset(frame.left, y), Offset(frame.right, y), stroke / 2)
            }
        }
        val h = stroke * 6
        for (c in listOf(frame.topLeft, frame.topRight, frame.bottomRight, frame.bottomLeft)) {
            drawRect(style.handleColor, topLeft = Offset(c.x - h / 2, c.y - h / 2), size = Size(h, h))
        }
    }
}
