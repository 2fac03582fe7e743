/*
 * Acts as a FlowCollector whose kind selects how each value is written into target. Kind 0
 * replaces an ImageHolder's items, kind 2 sets a ReferenceHolder's pending request, and kind 3
 * updates a ProgressHolder's progress. Kind 1 passes FetchState values to handleState, which turns
 * them into PainterState values on an ImageLoadState. A succeeded resource becomes a bitmap or
 * drawable source with a cross-fade. Another status becomes a plain drawable state, and a
 * placeholder is copied into the current state.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.asImageBitmap
import app.image.loading.FetchState
import app.image.loading.ImageLoadState
import app.image.loading.PlaceholderState
import app.image.loading.ResourceState
import app.image.loading.ResultStatus
import app.image.loading.loadBitmap
import app.image.state.PainterStates
import app.image.viewer.BitmapSource
import app.image.viewer.DrawableSource
import app.image.viewer.PaintSource
import app.image.viewer.PainterState
import app.progress.ProgressHolder
import app.reference.PendingRequest
import app.reference.ReferenceHolder
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import s8.H_2

class PainterHandler(
    private val kind: Int,
    private val target: Any,
) : FlowCollector<Any?> {

    /**
     * The target must be of the type the kind expects; a mismatch throws ClassCastException on the
     * first value.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val imageHolder = target as ImageHolder
                val items = value as List<*>
                imageHolder.items = items
            }
            1 -> {
                handleState(value as FetchState)
            }
            2 -> {
                val container = target as ReferenceHolder
                container.current.set(value as PendingRequest)
            }
            3 -> {
                (target as ProgressHolder).progress.update((value as Number).toFloat())
            }
            else -> {
                // Keeps the first value and stops the collection.
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<Any?>).element = value
                throw w8.a_2(this)
            }
        }
    }

    /**
     * A FetchState that is neither a ResourceState nor a PlaceholderState leaves the painter
     * unchanged.
     */
    suspend fun handleState(e: FetchState) {
        val holder = target as ImageLoadState
        when (e) {
            is ResourceState -> {
                val data = e.resource
                // A status other than SUCCEEDED skips this block and ends below, where the current
                // painter state is replaced rather than copied.
                if (e.status == ResultStatus.SUCCEEDED) {
                    val drawable = data as? BitmapDrawable
                    var renderResult: ImageSource? = null
                    // The bitmap path needs both a BitmapDrawable resource and a non-null result
                    // from loadBitmap; otherwise renderResult stays null and the drawable branch
                    // below is used.
                    if (drawable != null) {
                        val rm = holder.requestManager
                        val bmpWrapper = withContext(H_2.b) {
                            loadBitmap(rm)
                        }
                        if (bmpWrapper != null) {
                            renderResult = ImageSource(bmpWrapper, drawable.bitmap.asImageBitmap(), null)
                        }
                    }
                    val cur = holder.painter.value as PainterState
                    val duration = e.transition
                    // The cross-fade length is only reachable through its private field.
                    val fadeIn: Duration = if (duration is N3.a_2) {
                        // Any reflection failure, such as a missing field or a value that is not
                        // an Int, yields Duration.ZERO, so no fade happens. A stored 300 becomes
                        // 300 milliseconds.
                        runCatching {
                            val field = N3.a_2::class.java.getDeclaredField("a")
                            field.isAccessible = true
                            val raw = field.get(duration) as Int
                            raw.toDuration(DurationUnit.MILLISECONDS)
                        }.getOrElse { Duration.ZERO }
                    } else {
                        Duration.ZERO
                    }
                    val imageSrc: PaintSource = if (renderResult != null) {
                        val bmp = (data as BitmapDrawable).bitmap
                        // HARDWARE maps to 4, RGBA_F16 to 3, RGB_565 to 2 and ALPHA_8 to 1, while
                        // ARGB_8888 and any other or null config map to 0.
                        val bitmapConfig = when (bmp.config) {
                            Bitmap.Config.HARDWARE -> 4
                            Bitmap.Config.RGBA_F16 -> 3
                            Bitmap.Config.ARGB_8888 -> 0
                            Bitmap.Config.RGB_565 -> 2
                            Bitmap.Config.ALPHA_8 -> 1
                            else -> 0
                        }
                        BitmapSource(renderResult, AndroidFilterQuality(bitmapConfig))
                    } else {
                        // mutate gives the drawable its own state, so later changes made through
                        // the wrapper do not reach other drawables that share its constant state.
                        val wrapped = (data as Drawable).mutate()
                        DrawableSource(R3.b_2(wrapped))
                    }
                    // The new state is derived from the current one, carrying the chosen source
                    // and fade length. The return keeps the non-success path below from
                    // overwriting it.
                    holder.painter.value = PainterStates.copy(cur, imageSrc, fadeIn, null, 4)
                    return
                }
                val wrapped = (data as Drawable).mutate()
                holder.painter.value = PainterState(R3.b_2(wrapped), 2)
            }
            is PlaceholderState -> {
                // A null placeholder leaves the painter state untouched.
                if (e.placeholder != null) {
                    val cur = holder.painter.value as PainterState
                    val mutable = (e.placeholder as Drawable).mutate()
                    holder.painter.value = PainterStates.copy(cur, null, Duration.ZERO, R3.b_2(mutable), 3)
                }
            }
        }
    }
}
