@file:JvmName("AspectRatioCalls")
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR", "UNUSED_PARAMETER")
@file:OptIn(ExperimentalMaterial3Api::class)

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
import app.lambdas.ComposeBody
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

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

// Calls of the top bar (CropDialogContent) that Java can't write: material3 Text and TopAppBar,
// TopAppBarColors' constructor and getters (Color params), padding, clickable, Font.

/**
 * Material3 Text. The nulls and zeros of the decompiled call are its default slots (the default
 * masks say so), so only text, modifier, colour, size, weight and family are passed on.
 */
@JvmName("text")
fun text(
    text: String, modifier: Modifier, color: Color, fontSize: TextUnit, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    composeIn(composer) { Text(text, modifier, color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily) }
}

/** Font(resId); null for 0, CropSettings' "the default font". */
fun font(resId: Int): Font? = if (resId != 0) Font(resId) else null

/** FontFamily(fonts); null (the default family) when there is none. */
fun fontFamily(fonts: Array<Font?>): FontFamily? = fonts.filterNotNull().takeIf { it.isNotEmpty() }?.let { FontFamily(it) }

/** Modifier.padding(end = end.dp). */
fun paddingEnd(modifier: Modifier, end: Float): Modifier = modifier.padding(end = end.dp)

/** Modifier.clickable(enabled, onClickLabel, role, onClick). */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled, onClickLabel, role, onClick = onClick)

/** TopAppBarColors of the five colours (packed). */
fun topAppBarColors(container: Long, scrolledContainer: Long, navigationIcon: Long, title: Long, actionIcon: Long): TopAppBarColors =
    TopAppBarColors(Color(container.toULong()), Color(scrolledContainer.toULong()), Color(navigationIcon.toULong()), Color(title.toULong()), Color(actionIcon.toULong()))

fun containerColor(colors: TopAppBarColors): Long = colors.containerColor.value.toLong()

fun scrolledContainerColor(colors: TopAppBarColors): Long = colors.scrolledContainerColor.value.toLong()

fun navigationIconContentColor(colors: TopAppBarColors): Long = colors.navigationIconContentColor.value.toLong()

fun titleContentColor(colors: TopAppBarColors): Long = colors.titleContentColor.value.toLong()

fun actionIconContentColor(colors: TopAppBarColors): Long = colors.actionIconContentColor.value.toLong()

/**
 * Material3 TopAppBar with [title] and [navigationIcon] (composable bodies) and [colors]; the
 * nulls of the decompiled call (actions, window insets) are default slots.
 */
fun topAppBar(
    title: (Any?, Any?) -> Any?, modifier: Modifier, navigationIcon: (Any?, Any?) -> Any?, actions: Any?,
    windowInsets: Any?, colors: TopAppBarColors, composer: Composer, changed: Int,
) {
    composeIn(composer) {
        TopAppBar(title = { ComposeBody(title) }, modifier = modifier, navigationIcon = { ComposeBody(navigationIcon) }, colors = colors)
    }
}
