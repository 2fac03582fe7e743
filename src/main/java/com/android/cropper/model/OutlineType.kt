package com.android.cropper.model

/** Kind of crop outline; ImageMask cuts the crop along a drawable's alpha. */
enum class OutlineType {
    Rect, RoundedRect, CutCorner, Oval, Polygon, Custom, ImageMask
}
