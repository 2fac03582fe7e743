package app.crop

import com.android.cropper.model.BaseAspectRatioData
import com.android.cropper.settings.CropOutlineProperty
import com.android.cropper.settings.CropProperties

// One class for three callbacks; mode selects which captured values and behaviour apply
// (built from src/main/appcases: mode 0, the crop screen's ratio / shape choice; the first-commit
// file's mode 1, a widget-list row whose adapter classes app.widgets.* are not in the app, and its
// other mode, Compose's ProvideCommonCompositionLocals internal, stay out of the build)
class CropPropertiesHandler(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val mode: Int
) : (Any?, Any?) -> Unit {

    /**
     * Builds a mode 0 handler from a no-op action, the change callback and the properties to copy.
     */
    constructor(callback: (CropProperties) -> Unit, properties: CropProperties) :
        this(NoOpAction.NO_OP, callback, properties, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            // Mode 0: p1 is the chosen outline and p2 the aspect-ratio item. All three fields
            // replace those in the captured properties before the callback runs.
            0 -> {
                val myCropOutlineProperty = p1 as CropOutlineProperty
                val myAspectRatio = p2 as BaseAspectRatioData
                (first as () -> Unit).invoke()
                val aspectRatio = myAspectRatio.aspectRatio
                (second as (CropProperties) -> Unit).invoke((third as CropProperties).copy(cropOutlineProperty = myCropOutlineProperty, aspectRatio = aspectRatio, cropAspectRatio = myAspectRatio))
            }
            else -> throw IllegalStateException("CropPropertiesHandler: no app body for mode $mode")
        }
    }
}
