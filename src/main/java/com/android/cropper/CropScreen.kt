package com.android.cropper

import android.app.Activity
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.activity.ComponentActivity
import app.crop.CropBoxConstraintsContent
import app.crop.CropDialogContent
import app.crop.FlagSetter
import app.crop.CropPropertiesHandler
import app.crop.CropPropertiesUpdater
import app.crop.LoadThenNotifyCoroutine
import app.crop.SaveCropResult
import app.lambdas.ComposeBody
import app.lambdas.ComposeBody3
import com.android.cropper.model.AspectRatio
import com.android.cropper.model.aspectRatios
import com.android.cropper.settings.CropOutlineProperty
import com.android.cropper.settings.CropProperties
import com.android.cropper.settings.CropStyle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import crop.CropSettings
import kotlin.jvm.internal.Ref

/** Status and navigation bars in the crop screen's bar colour, with dark icons on a light colour. */
@Composable
fun CropSystemBars(activity: Activity, settings: CropSettings) {
    val controller = rememberSystemUiController(activity.window)
    val color = Color(settings.theme.backgroundColor)
    SideEffect {
        controller.setStatusBarColor(color, darkIcons = color.luminance() > 0.5f)
        controller.setNavigationBarColor(color, darkIcons = color.luminance() > 0.5f)
    }
}

/** The top bar's close button: runs [onClick] (ActivityLambda mode 0: finish). */
@Composable
fun CropCloseButton(onClick: () -> Unit, modifier: Modifier, settings: CropSettings) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            painterResource(android.R.drawable.ic_menu_close_clear_cancel),
            contentDescription = null,
            tint = Color(settings.theme.textColor),
        )
    }
}

/**
 * The crop screen: a top bar (CropDialogContent: the close button, and its title row: the title
 * and "Done", whose DebouncedTapAction raises the crop and loading flags), the image loaded from
 * the request with the crop frame over it, and a progress indicator while the image loads or the
 * crop is saved.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImageCropDemo(settings: CropSettings) {
    val activity = LocalContext.current as Activity
    val cropState = remember { mutableStateOf(false) }
    var crop by cropState
    val loadingState = remember { mutableStateOf(false) }
    var loading by loadingState
    val preview = remember { mutableStateOf<ImageBitmap?>(null) }
    val ready = remember { mutableStateOf(false) }
    val cachedBitmap = remember { Ref.ObjectRef<Bitmap?>() }
    val imageState = remember { mutableStateOf<Any?>(null) }
    val sessionState = remember { mutableStateOf<Any?>(null) }
    var properties by remember { mutableStateOf(initialProperties(settings)) }
    val style = remember {
        CropStyle(true, true, androidx.compose.ui.unit.Dp(2f), Color(0x99000000), Color.White, Color(settings.palette.backgroundColor))
    }
    LaunchedEffect(Unit) {
        if (settings.source != null) LoadThenNotifyCoroutine({}, cachedBitmap, activity, settings, preview, ready)(this)
    }
    Scaffold(
        topBar = { ComposeBody(CropDialogContent(settings, activity as ComponentActivity, cropState, cropState, loadingState, 1)) },
        bottomBar = { if (aspectRatios.isNotEmpty()) AspectRatioBar(settings, properties, loadingState) { properties = it } },
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize().background(Color(settings.palette.backgroundColor)), contentAlignment = Alignment.Center) {
            val image = preview.value
            if (image != null) {
                val onLoading: (Any?) -> Unit = { loading = it == true }
                val onDone: (Any?) -> Unit = { crop = false }
                val listener = SaveCropResult(onLoading, settings, onDone, imageState, sessionState, properties, activity)
                com.bumptech.glide.d_2.a(
                    Modifier.fillMaxSize(), image, null, style, properties, 1, crop, false, false, settings,
                    @Suppress("UNCHECKED_CAST") (remember { FlagSetter(loadingState, 0) } as () -> Unit), onLoading, null, listener, currentComposer, 0, 0
                )
            }
            if (!ready.value || loading) CircularProgressIndicator()
        }
    }
}

/** The first ratio/shape, or the one of a crop made earlier, with that crop's zoom and pan to restore. */
private fun initialProperties(settings: CropSettings): CropProperties {
    val saved = settings.cropDataSaved
    val ratio = aspectRatios.firstOrNull { saved != null && it.id == saved.cropAspectRatioId } ?: aspectRatios.firstOrNull()
    return if (ratio == null) CropProperties() else CropProperties(
        cropOutlineProperty = CropOutlineProperty(ratio.outlineType, ratio.cropOutline),
        cropAspectRatio = ratio,
        aspectRatio = ratio.aspectRatio,
        fixedAspectRatio = ratio.aspectRatio != AspectRatio.Original,
        zoom = saved?.zoom ?: 1f,
        basePx = saved?.basePx ?: 0f,
        basePy = saved?.basePy ?: 0f,
    )
}

/**
 * The ratio/shape bar: a box the width of the screen whose content, CropBoxConstraintsContent, is
 * the lazy row of the entries of [aspectRatios] (AspectRatioRowContent, one AspectRatioItemLambda /
 * AspectRatioRow card each: icon and title, the selected one in the accent colour). A tap goes
 * through AspectRatioClickAction (300 ms click clock, loading raised, the row scrolled to the
 * choice), which hands the entry's outline and ratio to CropPropertiesHandler and
 * CropPropertiesUpdater: the properties take them, the ratio fixed unless Original.
 */
@Composable
private fun AspectRatioBar(settings: CropSettings, properties: CropProperties, loading: MutableState<Boolean>, onChange: (CropProperties) -> Unit) {
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val selected = remember { mutableStateOf(aspectRatios.indexOfFirst { it.id == properties.cropAspectRatio.id }.coerceAtLeast(0)) }
    val onRatioSelected = CropPropertiesHandler({ p: CropProperties -> CropPropertiesUpdater(onChange, properties) {}.invoke(p) }, properties)
    BoxWithConstraints(Modifier.fillMaxWidth().height(100.dp())) {
        ComposeBody3(CropBoxConstraintsContent(settings, listState, scope, onRatioSelected, loading, selected), this)
    }
}

private fun Int.dp() = androidx.compose.ui.unit.Dp(this.toFloat())
