/*
 * Produces the preview bitmap. It reuses a copy of the bitmap already held in imageState, or loads
 * the source through Glide and caps its size. It then publishes the bitmap to previewState, stores
 * the same bitmap back into imageState, and sets loadingState to true after a 700 ms delay.
 */
package app.crop

import android.app.Activity
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import crop.CropSettings as CropSaver
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadBitmapCoroutine(
    private val imageState: Ref.ObjectRef<Bitmap?>,
    private val activity: Activity,
    private val cropRequest: CropSaver,
    private val previewState: MutableState<ImageBitmap?>,
    private val loadingState: MutableState<Boolean>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // A null config on the held bitmap falls back to ARGB_8888. The copy keeps the original's
        // mutability.
        var bitmap: Bitmap? = imageState.element?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, it.isMutable) }
        if (bitmap == null) {
            val sizes = cropRequest.sizes
            val previewSize = sizes.previewSize
            // The load bypasses both Glide's memory cache and its disk cache. get() blocks, so
            // this must run off the main thread.
            val loaded = Glide.with(activity.applicationContext).asBitmap().load(cropRequest.source)
                .apply(RequestOptions().override(previewSize, previewSize).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .submit().get()
            // Images above the maximum resolution are scaled so their longer side equals the preview size
            bitmap = if (max(loaded.width, loaded.height) > sizes.maxResolution) {
                // The longer side is scaled to previewSize, and integer division truncates the
                // shorter side. For example, 3000 by 2000 with previewSize 1080 and maxResolution
                // 2048 becomes 1080 by 720.
                if (loaded.height > loaded.width) {
                    Bitmap.createScaledBitmap(loaded, loaded.width * sizes.previewSize / loaded.height, sizes.previewSize, true)
                } else {
                    Bitmap.createScaledBitmap(loaded, sizes.previewSize, loaded.height * sizes.previewSize / loaded.width, true)
                }
            } else {
                loaded
            }
        }
        previewState.value = bitmap!!.asImageBitmap()
        imageState.element = previewState.value?.asAndroidBitmap()
        delay(700L)
        loadingState.value = true
    }
}
