package com.android.cropper.model

import java.io.Serializable

/**
 * What a finished crop hands back (intent extra "KEY_RETURN_CROP_DATA") and what a later crop of the
 * same image restores: the chosen ratio and outline, the transform, the rects and sizes, and the files.
 */
class CropDataSaved : Serializable {
    var aspectRatio: Float = -1f
    var cropAspectRatioId: Int = 0
    var cropAspectRatioTitle: String? = null
    var cropAspectRatioImg: Int = 0
    var cropOutlineType: String? = null
    var cropOutlineId: Int = 0
    var cropOutlineTitle: String? = null
    var zoom: Float = 1f
    var basePx: Float = 0f
    var basePy: Float = 0f
    var panX: Float = 0f
    var panY: Float = 0f
    var rotation: Float = 0f
    var cropRectLeft: Float = 0f
    var cropRectTop: Float = 0f
    var cropRectRight: Float = 0f
    var cropRectBottom: Float = 0f
    var drawRectLeft: Float = 0f
    var drawRectTop: Float = 0f
    var drawRectRight: Float = 0f
    var drawRectBottom: Float = 0f
    var overlayRectLeft: Float = 0f
    var overlayRectTop: Float = 0f
    var overlayRectRight: Float = 0f
    var overlayRectBottom: Float = 0f
    var containerSizeWidth: Int = 0
    var containerSizeHeight: Int = 0
    var drawAreaSizeWidth: Int = 0
    var drawAreaSizeHeight: Int = 0
    var imageSizeWidth: Int = 0
    var imageSizeHeight: Int = 0
    var originalImg: String? = null
    var cropImg: String? = null
}
