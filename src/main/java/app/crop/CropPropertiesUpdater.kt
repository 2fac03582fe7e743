/*
 * Merges outline and aspect-ratio choices from a new properties object into the captured ones,
 * then reports the result through the callbacks.
 */
package app.crop

import com.android.cropper.model.AspectRatio
import com.android.cropper.settings.CropProperties

class CropPropertiesUpdater(
    private val onChange: (CropProperties) -> Unit,
    private val properties: CropProperties,
    private val onApply: () -> Unit
) {
    operator fun invoke(p: CropProperties) {
        // fixedAspectRatio is true unless the new aspectRatio is Original. onChange receives the
        // merged copy before onApply runs.
        properties.copy(cropOutlineProperty = p.cropOutlineProperty, aspectRatio = p.cropAspectRatio.aspectRatio, cropAspectRatio = p.cropAspectRatio, fixedAspectRatio = p.aspectRatio != AspectRatio.Original).also {
            onChange.invoke(it)
            onApply.invoke()
        }
    }
}
