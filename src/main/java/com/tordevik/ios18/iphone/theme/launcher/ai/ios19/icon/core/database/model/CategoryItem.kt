/*
 * Groups launcher items under a category id and name; id and items stay out of equals.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class CategoryItem(var categoryId: Int = 0, var categoryName: String = "Untitled") {
    var id:Int = 0
    var items: ArrayList<LauncherItem> = ArrayList()

}
