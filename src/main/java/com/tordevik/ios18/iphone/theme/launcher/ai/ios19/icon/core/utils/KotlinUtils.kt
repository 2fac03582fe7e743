package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs the task on the main thread: at once when already there, else posted to its looper. */
fun runOnMainThread(task: Runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        task.run()
    } else {
        mainHandler.post(task)
    }
}

/** Invokes the callback on the main thread (see [runOnMainThread]). */
fun runCallback(callback: () -> Any?) {
    runOnMainThread { callback() }
}
