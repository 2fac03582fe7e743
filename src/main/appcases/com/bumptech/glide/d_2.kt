/*
 * Static Compose entry points for an image-cropping screen, written directly against the
 * Composer's group calls. Every composable method follows one order: open a restart group,
 * remember any state in a replaceable group, emit children through composeIn, then close the
 * group. After closing, a non-null scope gets a lambda object that calls the same method again,
 * and that is how recomposition re-enters. One method remembers a Boolean state for the crop
 * content. Another keeps a remembered mask object and starts a coroutine keyed on a flag. A third
 * scales the crop box in, and the last stacks the image layer under the crop overlay. A small
 * null-first comparator sits beside them.
 */
package com.bumptech.glide

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer.Companion as ComposerMarkers
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.lambdas.ComposeBody3
import app.lambdas.composeIn
import com.android.cropper.draw.CropOverlay
import com.android.cropper.draw.ImageLayer
import com.android.cropper.image.ImageWithConstraints
import com.android.cropper.model.CropOutline
import com.android.cropper.settings.CropProperties
import com.android.cropper.settings.CropStyle
import crop.CropSettings as CropBuilder
import app.animation.CropSession as CropController
import app.mask.MaskPaints as CropMemory
import app.crop.AnimatedCropContent
import app.crop.CropBoxContent as AnimatedCropRestart
import app.crop.CropContentLambda
import app.crop.CropScreenComposable
import app.crop.CropScreenContent2
import app.crop.ConditionalMaskCoroutine as CropEffect
import app.crop.CropImageContent
import app.crop.SaveCropResult as CropListener
import androidx.compose.ui.geometry.Rect as CropArea
import androidx.compose.ui.graphics.ImageBitmap as CropBitmap
import androidx.compose.runtime.Composer as GroupComposer
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.ScopeUpdateScope as RestartScope
import androidx.compose.ui.Modifier as UiModifier

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
abstract class d_2 {
    companion object {
        @JvmField
        var x_3: Long = 0

        @JvmStatic
        fun a(
            modifier: UiModifier?,
            bitmap: CropBitmap?,
            description: String?,
            style: CropStyle?,
            cropProperties: CropProperties,
            quality: Int,
            crop: Boolean,
            zoomEnabled: Boolean,
            rotationEnabled: Boolean,
            cropBuilder: CropBuilder,
            onCropStart: () -> Unit,
            onHashUpdate: (Any?) -> Unit,
            onCropResult: ((Any?, Any?, Any?) -> Unit)?,
            listener: CropListener?,
            composer: GroupComposer,
            changed: Int,
            defaults: Int
        ) {
            // Every startRestartGroup here is paired with the endRestartGroup near the end of the
            // same method. The integer key identifies this group, and start and end calls must
            // stay balanced on every path.
            composer.startRestartGroup(-408820172)
            // Clears the 0x70000 bits of changed before they are passed on to the content lambda
            // and the image flags.
            val changedMasked = changed and 0x70000.inv()
            // Together with rememberedValue, Composer.Empty and updateRememberedValue, this
            // replaceable group does what remember {} does: the slot keeps the first stored object
            // across recompositions.
            composer.startReplaceableGroup(-492369756)
            var remembered = composer.rememberedValue()
            // The state is created once, starting at false, and reused on later recompositions.
            if (remembered == ComposerMarkers.Empty) {
                remembered = mutableStateOf(false, structuralEqualityPolicy())
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val state = remembered as MutableValue<Boolean>
            // bitmap!! throws NullPointerException when no bitmap is given. The remembered state,
            // changedMasked and the callbacks are handed to CropImageContent rather than read
            // here.
            composeIn(composer) { ImageWithConstraints(
                modifier ?: UiModifier, bitmap!!, Alignment.Center, cropProperties.contentScale, description, 1.0f, null, 1, false,
                    CropImageContent(
                        bitmap, cropProperties, zoomEnabled, changedMasked, rotationEnabled, onHashUpdate, cropBuilder,
                        crop, onCropStart, listener, defaults, style, null, state
                    )
            ) }
            // A null scope means this group cannot restart. Otherwise the stored block calls this
            // function again with the same arguments.
            val scope: RestartScope? = composer.endRestartGroup()
            if (scope != null) {
                @Suppress("UNCHECKED_CAST")
                scope.updateScope(CropScreenContent2(
                    modifier, bitmap, description, style, cropProperties, 1, crop, zoomEnabled, rotationEnabled,
                    cropBuilder, onCropStart, onHashUpdate, null, listener, changed, defaults
                ) as (GroupComposer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun c(
            cropBuilder: CropBuilder?,
            active: Boolean,
            controller: CropController?,
            bitmap: CropBitmap?,
            area: CropArea?,
            outline: CropOutline?,
            onStart: (() -> Unit)?,
            onResult: ((Any?, Any?) -> Unit)?,
            metrics: Any?,
            composer: GroupComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-289720263)
            // The LocalContext value must be an Activity, and any other Context makes this cast
            // throw ClassCastException.
            val activity = composer.consume(LocalContext) as Activity
            composer.startReplaceableGroup(-492369756)
            var remembered = composer.rememberedValue()
            // A new CropMemory is made only on first composition, so every launch of the effect
            // below receives the same instance.
            if (remembered == ComposerMarkers.Empty) {
                remembered = CropMemory()
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val memory = remembered as CropMemory
            val key: Boolean = active
            // Only active is passed as the key, and the other arguments go into the effect object.
            composeIn(composer) { LaunchedEffect(key) {
                // The effect restarts, cancelling the running coroutine, only when active flips. A
                // change to area, bitmap, controller or the callbacks alone keeps the old
                // coroutine with its captured values. Each !! throws NullPointerException inside
                // the coroutine if that argument is null, and metrics must be an IntSize or null.
                CropEffect(active, area!!, cropBuilder!!, memory, bitmap!!, outline!!, activity, metrics as IntSize?, controller!!, onStart!!, onResult!!)(this)
            } }
            val scope: RestartScope? = composer.endRestartGroup()
            // The restart lambda replays every argument plus changed, so recomposing this scope
            // rebuilds the same effect call.
            if (scope != null) {
                @Suppress("UNCHECKED_CAST")
                scope.updateScope(CropScreenComposable(
                    cropBuilder, active, controller, bitmap, area, outline, onStart, onResult, metrics, changed
                ) as (GroupComposer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun d(
            modifier: UiModifier?,
            visible: Boolean,
            bitmap: CropBitmap?,
            width: Float,
            height: Float,
            imageWidth: Int,
            imageHeight: Int,
            outline: CropOutline?,
            style: CropStyle?,
            area: CropArea?,
            backgroundColor: Long,
            cropBuilder: CropBuilder?,
            onCropResult: ((Any?, Any?, Any?) -> Unit)?,
            composer: GroupComposer,
            changed: Int,
            changed1: Int
        ) {
            composer.startRestartGroup(-1316253647)
            // Color(ULong) reads backgroundColor as a packed Compose colour value, not as an ARGB
            // Int. The same Long is also passed on unchanged to the animated content.
            val background: UiModifier = UiModifier.fillMaxSize().background(Color(backgroundColor.toULong()), RectangleShape)
            // The scale-in lasts 500 ms with tween's default easing.
            val tween: FiniteAnimationSpec<Float> = tween(500)
            val origin = TransformOrigin.Center
            // Scales the crop box in from zero when it becomes visible.
            composeIn(composer) { Box(background, contentAlignment = Alignment.TopStart) {
                // scaleIn starts at scale 0 around the centre. No exit is passed, so
                // AnimatedVisibility's default exit applies when visible turns false.
                AnimatedVisibility(visible, enter = scaleIn(tween, 0.0f, origin)) {
                    // The content runs inside the AnimatedVisibility scope, which ComposeBody3
                    // receives as this, and is composed only while visible or while the transition
                    // is still running.
                    ComposeBody3(
                        AnimatedCropContent(
                        modifier, bitmap, width, height, imageWidth, imageHeight, outline, style, backgroundColor, area,
                        cropBuilder, onCropResult, changed, changed1
                        ), this
                    )
                }
            } }
            val scope: RestartScope? = composer.endRestartGroup()
            // As in the other methods, a null scope means no restart. Otherwise
            // AnimatedCropRestart calls d again with the stored arguments and both changed words.
            if (scope != null) {
                @Suppress("UNCHECKED_CAST")
                scope.updateScope(AnimatedCropRestart(
                    modifier, visible, bitmap, width, height, imageWidth, imageHeight, outline, style, area,
                    backgroundColor, cropBuilder, onCropResult, changed, changed1
                ) as (GroupComposer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun f(
            modifier: UiModifier?,
            bitmap: CropBitmap?,
            width: Float,
            height: Float,
            imageWidth: Int,
            imageHeight: Int,
            outline: CropOutline?,
            style: CropStyle?,
            backgroundColor: Long,
            area: CropArea?,
            cropBuilder: CropBuilder?,
            onCropResult: ((Any?, Any?, Any?) -> Unit)?,
            composer: GroupComposer,
            changed: Int,
            changed1: Int
        ) {
            composer.startRestartGroup(1116215679)
            // A centred box: the image layer with the crop overlay on top
            composeIn(composer) { Box(contentAlignment = Alignment.Center) {
                // ImageLayer is emitted first, so the Box draws CropOverlay above it. The image
                // takes the caller's modifier, while the overlay gets its own fixed size.
                ImageLayer(modifier ?: UiModifier, bitmap, imageWidth, imageHeight)
            // style and cropBuilder must be non-null here. Otherwise the !! throws a
            // NullPointerException.
            val drawOverlay = style!!.drawOverlay
            val strokeWidth = style.strokeWidth
                // width and height are read as dp, so width 320f makes the overlay 320.dp wide on
                // any density. Color(backgroundColor.toULong()) decodes the packed colour the same
                // way as in d.
                CropOverlay(
                    UiModifier.size(width.dp, height.dp), drawOverlay, area, outline, Color(backgroundColor.toULong()),
                    strokeWidth, style, cropBuilder, onCropResult
                )
            } }
            val scope: RestartScope? = composer.endRestartGroup()
            // CropContentLambda replays the call to f with the same arguments and changed words on
            // recomposition.
            if (scope != null) {
                @Suppress("UNCHECKED_CAST")
                scope.updateScope(CropContentLambda(
                    modifier, bitmap, width, height, imageWidth, imageHeight, outline, style, backgroundColor, area,
                    cropBuilder, onCropResult, changed, changed1
                ) as (GroupComposer, Int) -> Unit)
            }
        }

        /**
         * Returns 0, a negative or a positive number, as compareTo does. For two non-null values
         * such as m(5, 3), the call reaches compareTo and gives a positive number.
         */
        @JvmStatic
        fun <T : Comparable<*>> m(first: T?, second: T?): Int {
            // The same reference, including both null, compares equal. Null sorts before any
            // non-null value, so (null, "a") gives -1.
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            // first is cast to Comparable<Any> without a check. If second is of a type first
            // cannot compare with, compareTo throws ClassCastException.
            @Suppress("UNCHECKED_CAST")
            return (first as Comparable<Any>).compareTo(second)
        }

    }
}
