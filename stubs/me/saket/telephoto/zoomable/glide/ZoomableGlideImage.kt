// Stand-in for telephoto's ZoomableGlideImage (me.saket.telephoto:zoomable-image-glide), which no
// registry reachable here serves. Only what the app calls: a Glide-loaded image that can be
// pinch-zoomed (1x-5x) and panned, and reports taps.
package me.saket.telephoto.zoomable.glide

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

@Composable
fun ZoomableGlideImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    onClick: ((Offset) -> Unit)? = null,
    requestBuilderTransform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = { it },
) {
    val context = LocalContext.current
    var drawable by remember(model) { mutableStateOf<Drawable?>(null) }
    DisposableEffect(model) {
        val target = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) { drawable = resource }
            override fun onLoadCleared(placeholder: Drawable?) { drawable = null }
        }
        requestBuilderTransform(Glide.with(context).load(model)).into(target)
        onDispose { Glide.with(context).clear(target) }
    }
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    val d = drawable ?: return
    Image(
        d.toBitmap().asImageBitmap(), contentDescription,
        modifier.fillMaxSize()
            .pointerInput(Unit) {
                // Pan is added here without any limit, so a zoomed image can be dragged past its
                // edges, unlike telephoto, which keeps zoomed content within its bounds; a double
                // tap also does not zoom in this stub, unlike telephoto's default.
                detectTransformGestures { _, pan, zoom, _ ->
                    scale = (scale * zoom).coerceIn(1f, 5f)
                    offset = if (scale == 1f) Offset.Zero else offset + pan
                }
            }
            .pointerInput(onClick) { detectTapGestures(onTap = { onClick?.invoke(it) }) }
            .graphicsLayer { scaleX = scale; scaleY = scale; translationX = offset.x; translationY = offset.y },
        alignment = alignment, contentScale = contentScale,
    )
}
