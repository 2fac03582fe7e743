/*
 * Holds the drawing settings for a crop view: overlay and grid switches, stroke width, three
 * colors, and a theme that defaults to Dark.
 */
package com.android.cropper.settings

import com.android.cropper.settings.CropTheme as CategoryViewModel

import androidx.annotation.Keep

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Keep
data class CropStyle(
    val drawOverlay: Boolean,
    val drawGrid: Boolean,
    val strokeWidth: Dp,
    val overlayColor: Color,
    val handleColor: Color,
    val backgroundColor: Color,
    val cropTheme: CategoryViewModel = CategoryViewModel.Dark
)
