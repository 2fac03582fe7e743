package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model

import android.appwidget.AppWidgetProviderInfo
import androidx.annotation.Keep

@Keep
data class WidgetItem(
    var height: Int = 0,
    var order: Int = DEFAULT_ORDER,
    var left: Int = 0,
    var top: Int = 0,
    var right: Int = 0,
    var bottom: Int = 0,
    var packageName: String = "",
    var title: String = "",
    var className: String = "",
    var shortcutId: String = "",
    var widthCells: Int = 1,
    var heightCells: Int = 1,
    var info: AppWidgetProviderInfo? = null,
) {
    // Kept out of the constructor, so it is not part of equals, hashCode, toString or copy.
    var id: Int = 0

    companion object {
        const val DEFAULT_ORDER = 99999
    }
}
