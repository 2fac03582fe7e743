/*
 * Carries out one of three unrelated two-argument callbacks, chosen by mode and fed by the three
 * captured values. Mode 0 applies a picked outline and aspect ratio to crop properties. Mode 1
 * binds a widget-list row. Any other mode runs a composable body. Each branch casts its arguments
 * and captured values to fixed types, so a mismatch throws a ClassCastException.
 */
package app.crop

import android.appwidget.AppWidgetProviderInfo
import android.view.View
import androidx.compose.runtime.Composer
import app.databinding.WidgetItemBinding
import app.util.loadImage
import app.widgets.DragTouchListener
import app.widgets.RemoveClickListener
import app.widgets.WidgetListAdapter
import app.widgets.WidgetViewHolder
import com.android.cropper.model.BaseAspectRatioData
import com.android.cropper.settings.CropOutlineProperty
import com.android.cropper.settings.CropProperties

// One class for three callbacks; mode selects which captured values and behaviour apply
class CropPropertiesHandler(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val mode: Int
) : (Any?, Any?) -> Unit {

    /**
     * Builds the mode-0 handler with a no-op as the first action, so only the properties callback
     * has an effect.
     */
    constructor(callback: (CropProperties) -> Unit, properties: CropProperties) :
        this(NoOpAction.NO_OP, callback, properties, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            // The first action runs before the callback, which receives a copy of the captured
            // properties with the outline, the numeric ratio and the ratio data replaced.
            0 -> {
                val myCropOutlineProperty = p1 as CropOutlineProperty
                val myAspectRatio = p2 as BaseAspectRatioData
                (first as () -> Unit).invoke()
                val aspectRatio = myAspectRatio.aspectRatio
                (second as (CropProperties) -> Unit).invoke((third as CropProperties).copy(cropOutlineProperty = myCropOutlineProperty, aspectRatio = aspectRatio, cropAspectRatio = myAspectRatio))
            }
            1 -> {
                val itemView = p1 as View
                val position = (p2 as Number).toInt()
                val binding = WidgetItemBinding.bind(itemView)
                val info = first as AppWidgetProviderInfo?
                val adapter = second as WidgetListAdapter
                // With no provider info, the icon and label keep whatever they showed before, but
                // the remove and drag listeners are still set for this position.
                if (info != null) {
                    val drawable = info.loadIcon(adapter.context, adapter.iconDensity)
                    binding.widgetIcon.loadImage(drawable)
                    binding.widgetLabel.text = info.loadLabel(adapter.context.packageManager)
                }
                binding.removeButton.setOnClickListener(RemoveClickListener(adapter, position))
                binding.dragHandle.setOnTouchListener(DragTouchListener(adapter, third as WidgetViewHolder))
            }
            else -> {
                val composer = p1 as Composer
                // When the flags masked with 11 equal 2 and the composer reports skipping, the
                // group is skipped and no content is emitted.
                if (((p2 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    u0.Y_2.a(first as u0.r_2, second as u0.P_2, third as (Composer, Int) -> Unit, composer, 72)
                }
            }
        }
    }
}
