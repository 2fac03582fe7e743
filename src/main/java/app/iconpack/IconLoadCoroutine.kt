package app.iconpack

import android.app.Activity
import android.graphics.Bitmap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs BitmapSaver for the bitmap on a dispatcher from Dispatchers and returns its result
suspend fun loadIconCoroutine(drawable: Bitmap, application: Activity?, componentName: String) =
    withContext(Dispatchers.IO) { BitmapSaver(application, componentName, drawable, null).invokeSuspend(Unit) as String? }
