/*
 * Loads one image and stores it in resultHolder. The source is resolved inside withContext(H_2.a),
 * wrapped in a SourceRequest with the context, imageSource and cache, and handed to loader. An
 * IOException is reported to the current SourceState instead of propagating; other exceptions
 * propagate.
 */
package app.image

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.image.request.SourceRequest
import app.image.source.ImageLoader
import app.image.source.loadSource
import kotlinx.coroutines.withContext
import s8.H_2
import java.io.IOException

class ImageSourceLoader(
    private val context: Context,
    private val imageSource: ImageSource,
    private val resultHolder: MutableState<Any?>,
    private val loader: ImageLoader,
    private val cache: AndroidFilterQuality,
    private val imageSourceState: State<SourceState>,
) {

    suspend fun load() {
        try {
            val src = withContext(H_2.a) {
                loadSource(this@ImageSourceLoader.imageSource, this@ImageSourceLoader.context)
            }
            val request = SourceRequest(
                this@ImageSourceLoader.context,
                this@ImageSourceLoader.imageSource,
                this@ImageSourceLoader.cache,
                src,
            )
            val img = this@ImageSourceLoader.loader.load(request)
            this@ImageSourceLoader.resultHolder.value = img
        } catch (e: IOException) {
            // The state is read at the moment of failure, so the latest SourceState gets the
            // callback, and resultHolder keeps whatever value it had before.
            this@ImageSourceLoader.imageSourceState.value.onLoadFailed(e, this@ImageSourceLoader.imageSource)
        }
    }
}
