/*
 * Saves two wallpaper bitmaps to files named after the current system and lock wallpaper ids,
 * using IconLoadCoroutine on Dispatchers.Default. A WallpaperItem is built only when both saves
 * return a path. onPostExecute then passes that item to CategoryApplyJob, which stores it and
 * refreshes the host screen.
 */
package app.settings

import android.app.WallpaperManager
import android.app.WallpaperManager.FLAG_LOCK
import android.app.WallpaperManager.FLAG_SYSTEM
import android.graphics.Bitmap
import app.iconpack.loadIconCoroutine as IconLoadCoroutine
import app.settings.CategoryApplyJob
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.CoroutineAsyncTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetWallpaperTask(
    private val host: BaseWallpaperActivity,
    private val wallpaperManager: WallpaperManager,
    private val homeBitmap: Bitmap?,
    private val originalBitmap: Bitmap?,
    private val showAfterApply: Boolean
) : CoroutineAsyncTask<Void, Any, WallpaperItem?>() {

    /**
     * Both file names use the current system and lock wallpaper ids, so a lock-only apply doesn't
     * overwrite the files of the one before. For ids 12 and 13: "homeScreen_12_13", "originalHomeScreen_12_13".
     */
    private suspend fun applyWallpapers(): WallpaperItem? {
        // A null homeBitmap gives a null homePath, which makes the whole result null.
        val homePath: String? = try {
            homeBitmap?.let { bmp ->
                val id = "${wallpaperManager.getWallpaperId(FLAG_SYSTEM)}_${wallpaperManager.getWallpaperId(FLAG_LOCK)}"
                withContext(Dispatchers.Default) {
                    IconLoadCoroutine(bmp, host.mActivity, "homeScreen_$id")
                }
            }
        } catch (e: Exception) {
            // A failure here skips the original image as well
            e.printStackTrace(); return null
        }

        // A null originalBitmap, or an exception while saving it, gives a null lockPath, so the
        // result is null here as well.
        val lockPath: String? = try {
            originalBitmap?.let { bmp ->
                val id = "${wallpaperManager.getWallpaperId(FLAG_SYSTEM)}_${wallpaperManager.getWallpaperId(FLAG_LOCK)}"
                withContext(Dispatchers.Default) {
                    IconLoadCoroutine(bmp, host.mActivity, "originalHomeScreen_$id")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace(); null
        }

        // Both paths are required. Each path fills two slots of the item, and the ids are read
        // again at this point.
        return if (homePath != null && lockPath != null) {
            WallpaperItem(
                wallpaperManager.getWallpaperId(FLAG_SYSTEM),
                wallpaperManager.getWallpaperId(FLAG_LOCK),
                lockPath,
                homePath,
                lockPath,
                homePath,
                true
            )
        } else null
    }

    /**
     * Calls applyWallpapers; its null or non-null result is what onPostExecute receives.
     */
    override suspend fun doInBackground(vararg params: Void): WallpaperItem? = applyWallpapers()

    /**
     * A null result stores and refreshes nothing.
     */
    override fun onPostExecute(o: WallpaperItem?) {
        super.onPostExecute(o)
        o?.let { item ->
            CoroutineScope(Dispatchers.IO).launch {
                CategoryApplyJob(host, item , showAfterApply)
            }
        }
    }
}
