package com.android.cropper.settings

/** Colour theme of the crop screen's bars. */
enum class CropTheme {
    Light, Dark, Dynamic
}
