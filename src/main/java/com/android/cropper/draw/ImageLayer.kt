package com.android.cropper.draw

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity

/**
 * The image being cropped, fitted and centred in the box [modifier] gives (the canvas; it also
 * carries the gestures and the zoom/pan transform), so it covers [imageWidth] x [imageHeight] px.
 */
@Composable
fun ImageLayer(modifier: Modifier, bitmap: ImageBitmap?, imageWidth: Int, imageHeight: Int) {
    if (bitmap == null) return
    val density = LocalDensity.current
    val w = with(density) { imageWidth.toDp() }
    val h = with(density) { imageHeight.toDp() }
    Image(bitmap, contentDescription = null, modifier = modifier.defaultMinSize(w, h), contentScale = ContentScale.Fit)
}
