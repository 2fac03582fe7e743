/*
 * Stores a saved wallpaper item and then refreshes the host screen. The insert is launched on the
 * wallpaper view model's scope on IO, and the refresh then runs on the main thread.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.settings.ScreenRefreshCoroutine
import app.settings.BaseWallpaperActivity
import app.wallpaper.InsertWallpaperCoroutine
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CategoryApplyJob(host: BaseWallpaperActivity, item: WallpaperItem, showAfterApply: Boolean) {

    // launch returns at once, so the refresh below is not ordered after the insert and may run
    // before the item is stored.
    @Suppress("UNCHECKED_CAST")
    host.wallpaperViewModel.value.viewModelScope.launch(Dispatchers.IO, block =
        InsertWallpaperCoroutine(host.wallpaperViewModel.value, item, null) as suspend CoroutineScope.() -> Unit)

    // withContext suspends until the refresh finishes, and it runs on Main because it touches the
    // host's UI.
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.Main, ScreenRefreshCoroutine(host, showAfterApply, null) as suspend CoroutineScope.() -> Unit)

}
