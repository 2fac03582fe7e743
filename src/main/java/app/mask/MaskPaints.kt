package app.mask

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Paint

/**
 * The two paints of an image-mask crop: the mask is drawn with [maskPaint], then the image with
 * [imagePaint] (SrcIn), so only the mask's opaque part of the image stays.
 */
class MaskPaints {
    val imagePaint: Paint = Paint().apply { blendMode = BlendMode.SrcIn }
    val maskPaint: Paint = Paint()
}
