package com.android.cropper.model

import java.io.Serializable

/** Shape the crop is cut to, identified by [id] and [title]. */
interface CropOutline : Serializable {
    val id: Int
    val title: String
}

/** Plain rectangle. */
data class RectCropShape(override val id: Int, override val title: String) : CropOutline

/** Rectangle with rounded corners; each corner radius in percent of the shorter side. */
data class RoundedCornerCropShape(
    override val id: Int,
    override val title: String,
    val topStartPercent: Int = 12,
    val topEndPercent: Int = 12,
    val bottomEndPercent: Int = 12,
    val bottomStartPercent: Int = 12,
) : CropOutline {
    /** Java callers: (id, title, null, null, percent, null) sets every corner to percent. */
    constructor(id: Int, title: String, a: Any?, b: Any?, percent: Int, c: Any?) : this(id, title, percent, percent, percent, percent)
}

/** Outline given by a mask drawable ([imageInt], a drawable resource id). */
data class CropImageMask2(override val id: Int, override val title: String, val imageInt: Int) : CropOutline
