package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import app.iconpack.IconCacheUtils
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem
import java.io.File
import java.io.FileOutputStream

/**
 * Draws folder icons the iOS way: a rounded, translucent tile with the first nine app icons of the
 * folder in a 3 x 3 grid.
 */
class GraphicsUtil(private val context: Context) {

    /**
     * Draws the folder's icon from the icon files of its items, stores it in the icon cache as a new
     * "folder_<id hash>_<unique>.png" (icon views cache a picture by its path, so each drawing gets a
     * path of its own), deletes the folder's previous drawing unless it is its default icon, and
     * returns the new file's path.
     */
    fun generateFolderIconFile(context: Context, folder: LauncherItem): String {
        val size = ICON_SIZE
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        paint.color = Color.argb(110, 255, 255, 255)
        canvas.drawRoundRect(RectF(0f, 0f, size.toFloat(), size.toFloat()), size * 0.22f, size * 0.22f, paint)

        val padding = size * 0.12f
        val gap = size * 0.05f
        val cell = (size - 2 * padding - 2 * gap) / 3
        folder.items.filterNotNull().take(9).forEachIndexed { i, item ->
            val path = item.icon_file_path ?: return@forEachIndexed
            val icon = BitmapFactory.decodeFile(path) ?: return@forEachIndexed
            val left = padding + (i % 3) * (cell + gap)
            val top = padding + (i / 3) * (cell + gap)
            canvas.drawBitmap(icon, null, RectF(left, top, left + cell, top + cell), paint.apply { color = Color.WHITE })
            icon.recycle()
        }

        val prefix = "folder_${folder.id.hashCode()}_"
        folder.icon_file_path?.let { File(it) }
            ?.takeIf { it.name.startsWith(prefix) && it.path != folder.default_icon_file_path }?.delete()
        val file = File.createTempFile(prefix, ".png", IconCacheUtils.getIconCacheDir(context))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        bitmap.recycle()
        return file.absolutePath
    }

    companion object {
        private const val ICON_SIZE = 192
    }
}
