package crop

import com.android.cropper.model.BaseAspectRatioData
import com.android.cropper.model.CropDataSaved
import java.io.Serializable

/**
 * What the crop screen is asked to do (handed to CropActivity as intent extra
 * [com.android.cropper.CropActivity.KEY_CROP_SETTINGS]): the image to crop ([source], a path or
 * uri Glide loads), the ratios/shapes offered, a crop saved earlier to restore, the bars' look and
 * the preview size limits.
 */
class CropSettings(
    @JvmField var source: String? = null,
    @JvmField var originalImg: String? = null,
    var aspectRatios: List<BaseAspectRatioData>? = null,
    var cropDataSaved: CropDataSaved? = null,
    val theme: ToolbarTheme = ToolbarTheme(),
    val accent: Accent = Accent(),
    val palette: Palette = Palette(),
    val sizes: Sizes = Sizes(),
) : Serializable {

    /** The crop box background (the bottom panel colour) as a packed Compose Color, for Java callers. */
    fun boxBackgroundPacked(): Long = androidx.compose.ui.graphics.Color(palette.backgroundColor).value.toLong()

    /** Top bar: title text and its look (colours as ARGB ints, [fontId] a font resource or 0). */
    class ToolbarTheme(
        val title: String = "",
        val textSize: Float = 18f,
        val textColor: Int = 0xFFFFFFFF.toInt(),
        val fontId: Int = 0,
        val backgroundColor: Int = 0xFF000000.toInt(),
    ) : Serializable

    /** Colour of the selected ratio/shape card, and the width (dp) of its frame. */
    class Accent(val highlightColor: Int = 0xFF0A84FF.toInt(), val strokeWidth: Float = 1f) : Serializable

    /** Background of the bottom panel (the ratio/shape bar). */
    class Palette(val backgroundColor: Int = 0xFF1C1C1E.toInt()) : Serializable

    /** The preview is loaded at [previewSize] px; images whose longer side exceeds [maxResolution] are scaled down. */
    class Sizes(val previewSize: Int = 1080, val maxResolution: Int = 2048) : Serializable
}
