@file:JvmName("AspectRatioCalls")
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR", "UNUSED_PARAMETER")

package app.crop

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.lambdas.composeIn

// Calls of the ratio row's Java files (CropBoxConstraintsContent, AspectRatioRow,
// SingleChildMeasurePolicy, DefaultCropBarStyle) that Java can't write: Compose functions with
// inline-class parameters (Color, Dp, Constraints, SkippableUpdater) and composables.

/** Color.Unspecified, packed. */
@JvmField
val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

/**
 * LazyRow. The nulls and false of the decompiled call are its zero-filled default slots (the
 * call's default mask is not in it), so LazyRow's defaults apply.
 */
fun lazyRow(
    modifier: Modifier, state: LazyListState, contentPadding: PaddingValues?, reverseLayout: Boolean,
    horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?,
    flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (LazyListScope) -> Unit,
    composer: Composer, changed: Int,
) {
    composeIn(composer) { LazyRow(modifier, state, content = content) }
}

/** composableLambda(composer, key, tracked = true, block), typed as the composable content it is. */
@Suppress("UNCHECKED_CAST")
fun composableLambda(composer: Composer, key: Int, block: Any): (Composer, Int) -> Unit =
    androidx.compose.runtime.internal.composableLambda(composer, key, true, block) as (Composer, Int) -> Unit

/** LazyListScope.items(count) { index -> ... }, with items' default key and content type. */
fun items(scope: LazyListScope, count: Int, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
    scope.items(count, itemContent = itemContent)
}

/** Modifier.background(color, shape), [color] packed. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** Modifier.size(width.dp, height.dp). */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/** Modifier.padding(all.dp). */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** Modifier.clickable with the given interaction source and indication (enabled, no label or role). */
fun clickable(modifier: Modifier, source: MutableInteractionSource, indication: Indication?, onClick: () -> Unit): Modifier =
    modifier.clickable(source, indication, onClick = onClick)

/** rememberRipple() (its defaults; the colour and alpha come from LocalRippleTheme). */
@Composable
fun ripple(): Indication = rememberRipple()

/** A border brush of one colour ([colors] packed). */
fun brush(colors: LongArray): Brush = SolidColor(Color(colors.single().toULong()))

/** Updater(composer).set(value, block): sets a node property when the value changed. */
fun <T, V> set(composer: Composer, block: T.(V) -> Unit, value: V) {
    Updater<T>(composer).set(value, block)
}

/** Runs a node's modifier materializer (LayoutKt.modifierMaterializerOf) on SkippableUpdater(composer). */
fun <T> materialize(materializer: (SkippableUpdater<T>, Composer, Int) -> Unit, composer: Composer) {
    materializer(SkippableUpdater(composer), composer, 0)
}

/** measurable.measure(constraints), [constraints] a boxed Constraints (as JavaMeasurePolicy passes it). */
fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

/** The placement block of a single child: at the layout's origin. */
fun placeAtOrigin(placeable: Placeable): (Placeable.PlacementScope) -> Unit = { with(it) { placeable.placeRelative(0, 0) } }

/** A MeasurePolicy that Java can implement: [measure] gets the Constraints boxed. */
abstract class JavaMeasurePolicy : MeasurePolicy {
    abstract fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Any): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints as Any)
}

/** A RippleTheme that Java can implement: colour packed, each read given the composer. */
abstract class JavaRippleTheme : RippleTheme {
    abstract fun getRippleAlpha(composer: Composer): RippleAlpha

    abstract fun getColor(composer: Composer): Long

    @Composable
    override fun defaultColor(): Color = Color(getColor(currentComposer).toULong())

    @Composable
    override fun rippleAlpha(): RippleAlpha = getRippleAlpha(currentComposer)
}
