/*
 * Two-argument Compose and view-binding callbacks chosen by tag. Tags 5 and 6 are composable
 * bodies taking a Composer and a changed-flags number: 5 sets the system bar colours, rebuilds the
 * shared aspectRatios list from the crop settings, rewrites a saved oval crop and then composes
 * the crop content; 6 composes the crop close button. Tag 8 binds a widgets-list row, either a
 * section header or a horizontal strip of widget previews, reporting clicks to the adapter held in
 * second. Any other tag throws.
 */
package app.lambdas

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.android.cropper.CropCloseButton
import com.android.cropper.CropSystemBars
import com.android.cropper.ImageCropDemo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.crop.ActivityLambda
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import binding.WidgetsItemsHolderBinding
import com.android.cropper.CropActivity
import com.android.cropper.model.BaseAspectRatioData
import com.android.cropper.model.OutlineType
import com.android.cropper.model.RatioData
import com.android.cropper.model.RectCropShape
import com.android.cropper.model.ShapeData
import com.android.cropper.model.aspectRatios
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.SquareImageView
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.WidgetsListItem
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.WidgetsListItemsHolder
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.WidgetsListSection
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions.MultiActionClickListener
import binding.WidgetsSectionBinding
import com.google.android.material.textview.MaterialTextView
import crop.CropSettings
import listeners.MultiActionLongClickListener
import androidx.recyclerview.widget.RecyclerView

/**
 * Two-argument function object whose body is chosen by [tag]; [first] and [second] hold the
 * values captured for that body.
 */
class LambdaDispatcher(
    val first: Any?,      // primary captured object
    val tag: Int,         // selects which body invoke() runs
    val second: Any?,     // secondary captured object / callback
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val emptyModifier = Modifier
        return when (tag) {

            5 -> {
                val composer = p1 as Composer

                // Composes unless the changed mask masked with 0xb equals 2 while the composer is
                // skipping; e.g. p2 6 gives 6 and 11 = 2, so a skipping composer jumps to the
                // group end, while p2 0 gives 0 and always composes.
                if (((p2 as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    val activity = first as CropActivity
                    val settings = second as CropSettings
                    // Status and navigation bars take the crop screen's colours
                    composeIn(composer) { CropSystemBars(activity, settings) }

                    // A null settings object, a null list and an empty list all take this branch
                    // and get four default entries with ids 1 to 4; only id 4 is a RatioData, with
                    // ratio 1.0 and a rectangular shape.
                    if (activity.cropSettings?.aspectRatios.isNullOrEmpty()) {
                        // aspectRatios is a top-level property from the cropper model package, so
                        // every run replaces it rather than adding to the previous list.
                        aspectRatios = ArrayList()
                        val forma_retangulo = ShapeData(1, activity.getString(2131951711), 2131230992, shapeImg = 2131231104)
                        val forma_oval = ShapeData(2, activity.getString(2131951710), 2131230992, shapeImg = 2131230985)
                        val forma_transformada = ShapeData(3, activity.getString(2131951707), 2131230958, shapeImg = 2131230959)
                        val forma_original = RatioData(4, activity.getString(2131951712), 2131230992, 1.0f, RectCropShape(0, "Rect"))
                        aspectRatios = arrayListOf<BaseAspectRatioData>(forma_retangulo, forma_oval, forma_transformada, forma_original)
                    } else {
                        // Each configured entry is copied into a new object: ImageMask outlines
                        // stay ShapeData with their shape image, and every other outline type
                        // becomes a RatioData with a rectangular shape.
                        aspectRatios = ArrayList()
                        val info = activity.cropSettings
                        if (info != null) {
                            for (aspectRatio in info.aspectRatios ?: emptyList()) {
                                aspectRatios.add(
                                    when (aspectRatio.outlineType) {
                                        OutlineType.ImageMask -> {
                                            val shapeData = aspectRatio as ShapeData
                                            ShapeData(shapeData.id, shapeData.title, shapeData.img, shapeData.ratioValue, shapeData.shapeImg)
                                        }
                                        else -> {
                                            RatioData(aspectRatio.id, aspectRatio.title, aspectRatio.img, aspectRatio.ratioValue, RectCropShape(0, "Rect"))
                                        }
                                    }
                                )
                            }
                        }
                    }

                    val cropInfo = activity.cropSettings?.cropDataSaved
                    if (cropInfo != null) {
                        // first throws NoSuchElementException when no entry's title equals this
                        // string, so a saved crop needs such an entry; among the defaults it is
                        // the entry with id 3.
                        val forma_oval = aspectRatios.first { it.title == activity.getString(2131951707) }
                        // Only a saved crop with ratio id 3 and outline title "Oval" is rewritten,
                        // taking id, ratio value, image, outline id and title from the matched
                        // entry and outline type "ImageMask"; any other saved crop is left as it
                        // is.
                        if ((activity.cropSettings?.cropDataSaved?.cropAspectRatioId == 3) && (activity.cropSettings?.cropDataSaved?.cropOutlineTitle == "Oval")) {
                            activity.cropSettings?.cropDataSaved?.cropAspectRatioId = forma_oval.id
                            activity.cropSettings?.cropDataSaved?.aspectRatio = forma_oval.aspectRatio.value
                            activity.cropSettings?.cropDataSaved?.cropAspectRatioImg = forma_oval.img
                            activity.cropSettings?.cropDataSaved?.cropOutlineId = forma_oval.cropOutline.id
                            activity.cropSettings?.cropDataSaved?.cropOutlineTitle = forma_oval.cropOutline.title
                            activity.cropSettings?.cropDataSaved?.cropOutlineType = "ImageMask"
                        }
                    }

                    // Column layout hosting the crop screen content
                    composeIn(composer) { Column(emptyModifier) { ImageCropDemo(settings) } }
                } else {
                    // Skipping reuses the earlier composition without running the setup above, so
                    // aspectRatios is not rebuilt.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = emptyModifier.padding(0.dp)
                    val state = first as ComponentActivity
                    val onClick = ActivityLambda(state, 0)
                    val bundle = second as CropSettings

                    composeIn(composer) { CropCloseButton(onClick, modifier, bundle) }
                }
                Unit
            }

            8 -> {
                // Binding depends only on the item in first; the position in p2 is converted but
                // does not affect the result.
                val view = p1 as View
                (p2 as Number).toInt()
                val info = first as WidgetsListItem
                val holder = second as RecyclerView.Adapter<*> // the widgets list adapter (app.setup.WidgetActionHost)
                // A section row shows the app title and icon, and a tap on its root reports the
                // section to the adapter with action 3.
                if (info is WidgetsListSection) {
                    val binding = WidgetsSectionBinding.bind(view)
                    val title = info.appTitle
                    val titleView = binding.sectionTitle as MaterialTextView
                    titleView.text = title
                    titleView.setTextColor(ContextCompat.getColor(view.context, 2131100482))
                    (binding.sectionIcon as SquareImageView).setImageDrawable(info.appIcon)
                    val listener = MultiActionClickListener(holder, 3, info)
                    (binding.root as RelativeLayout).setOnClickListener(listener)
                } else if (info is WidgetsListItemsHolder) {
                    val binding = WidgetsItemsHolderBinding.bind(view)
                    val iconLayout = binding.widgetsContainer as LinearLayout
                    // The strip is cleared and scrolled back to its start because a recycled row
                    // may still hold the previous item's previews and scroll offset.
                    iconLayout.removeAllViews()
                    (binding.scrollView as HorizontalScrollView).scrollX = 0
                    info.widgets.forEachIndexed { index, widget ->
                        val context = view.context
                        val current_height = context.resources.getDimension(2131166089).toInt()
                        val newView = LayoutInflater.from(context).inflate(2131558496, null, false)
                        val missingId: Int
                        // Children are looked up in the order image, size label, title; the first
                        // one missing is named in the NullPointerException below, and later
                        // widgets are not bound.
                        val widgetView = ViewBindings.findChildViewById<View>(newView, 2131362646) as ImageView?
                        if (widgetView != null) {
                            val itemRoot = newView as RelativeLayout
                            val widgetSizeView = ViewBindings.findChildViewById<View>(newView, 2131362655) as MaterialTextView?
                            if (widgetSizeView != null) {
                                val widgetTitleView = ViewBindings.findChildViewById<View>(newView, 2131362656) as MaterialTextView?
                                if (widgetTitleView != null) {
                                    iconLayout.addView(itemRoot)
                                    // Only the last widget gets an end margin
                                    val mais_um_icone = if (index == info.widgets.size - 1) context.resources.getDimension(2131165382).toInt() else 0
                                    widgetTitleView.text = widget.widgetTitle
                                    widgetTitleView.setTextColor(ContextCompat.getColor(context, 2131100482))
                                    // A shortcut shows a fixed string; a widget 4 cells wide and 2
                                    // high shows "4 x 2".
                                    widgetSizeView.text = if (widget.isShortcut) context.getString(2131952042) else "${widget.widthCells} x ${widget.heightCells}"
                                    widgetSizeView.setTextColor(ContextCompat.getColor(context, 2131100482))
                                    val layoutParams = widgetView.layoutParams as RelativeLayout.LayoutParams
                                    layoutParams.marginStart = context.resources.getDimension(2131165382).toInt()
                                    layoutParams.marginEnd = mais_um_icone
                                    // Width and height take the same dimension, so each preview is
                                    // square whatever the widget's cell size.
                                    layoutParams.width = current_height
                                    layoutParams.height = current_height
                                    val preview = widget.widgetPreviewImage
                                    // Loading through the application context ties the request to
                                    // the application rather than to this row, and
                                    // DiskCacheStrategy.ALL keeps both the source and the resized
                                    // image on disk.
                                    Glide.with(context.applicationContext).asDrawable().load(preview).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(widgetView)
                                    // A tap reports the widget with action 2 and a long press with
                                    // action 1, both to the same adapter.
                                    itemRoot.setOnClickListener(MultiActionClickListener(holder, 2, widget))
                                    itemRoot.setOnLongClickListener(MultiActionLongClickListener(holder, 1, widget))
                                    // Returning here skips the throw below, which runs only after
                                    // a failed child view lookup.
                                    return@forEachIndexed
                                }
                                missingId = 2131362656
                            } else {
                                missingId = 2131362655
                            }
                        } else {
                            missingId = 2131362646
                        }
                        throw NullPointerException("Missing required view with ID: " + newView.resources.getResourceName(missingId))
                    }
                }
                Unit
            }

            // the library tags (0-4, 7, 9 and above) are kept out of the build: LambdaDispatcherLibraryCases.kt.txt
            else -> throw IllegalStateException("LambdaDispatcher: no app body for tag $tag")
        }
    }
}
