package com.android.cropper.model

import java.io.Serializable

/** One entry of the aspect-ratio / shape bar: [img] is its icon drawable, [title] its label. */
abstract class BaseAspectRatioData(
    open val id: Int,
    open val title: String,
    open val img: Int,
    open val ratioValue: Float,
) : Serializable {
    abstract val outlineType: OutlineType
    abstract val cropOutline: CropOutline
    val aspectRatio: AspectRatio get() = AspectRatio(ratioValue)
}

/** A plain ratio with a rectangular (or given) outline. */
data class RatioData(
    override val id: Int,
    override val title: String,
    override val img: Int,
    override val ratioValue: Float,
    override val cropOutline: CropOutline,
) : BaseAspectRatioData(id, title, img, ratioValue) {
    override val outlineType: OutlineType get() = OutlineType.Rect
}

/** A shape cut by the mask drawable [shapeImg] (ratio 1:1 unless given). */
data class ShapeData(
    override val id: Int,
    override val title: String,
    override val img: Int,
    override val ratioValue: Float = 1f,
    val shapeImg: Int,
) : BaseAspectRatioData(id, title, img, ratioValue) {
    override val outlineType: OutlineType get() = OutlineType.ImageMask
    override val cropOutline: CropOutline get() = CropImageMask2(id, title, shapeImg)
}
