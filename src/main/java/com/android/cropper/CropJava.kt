package com.android.cropper

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.crop.DelayedZoomCoroutine
import app.crop.ResetStateCoroutine
import app.crop.SetHandleSizeCoroutine
import kotlinx.coroutines.CoroutineScope

/** The crop effects as LaunchedEffect blocks (suspend CoroutineScope.() -> Unit), for the Java composable bodies. */
object CropEffects {
    @JvmStatic fun of(effect: SetHandleSizeCoroutine): suspend CoroutineScope.() -> Unit = { effect(this) }
    @JvmStatic fun of(effect: DelayedZoomCoroutine): suspend CoroutineScope.() -> Unit = { effect(this) }
    @JvmStatic fun of(effect: ResetStateCoroutine): suspend CoroutineScope.() -> Unit = { effect(this) }
}

/** Modifiers whose Kotlin signatures take dp values (not callable from Java by name). */
object CropModifiers {
    /** Modifier.size(width.dp, height.dp). */
    @JvmStatic fun size(widthDp: Float, heightDp: Float): Modifier = Modifier.size(widthDp.dp, heightDp.dp)
}
