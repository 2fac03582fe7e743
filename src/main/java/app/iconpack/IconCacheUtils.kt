/*
 * Groups helpers for a launcher: display and system bar measurements, usage-access and package
 * checks, a Glide load into shaped image views, and a PNG icon cache under the app's cache
 * directory. Most helpers are Context extensions declared inside the object, and the @JvmStatic
 * wrappers at the end forward to them so Java can pass the context as the first argument. The
 * cache helpers chain together: saveDrawableToCache names its file through getIconFile, which
 * builds on getIconCacheDir, so a later getIconFile call with the same key and pack name finds the
 * saved PNG.
 */
package app.iconpack

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.signature.ObjectKey
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.imageview.ShapeableImageView

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap

import java.io.File
import java.io.FileOutputStream
import kotlin.math.ceil
import kotlin.math.max

object IconCacheUtils {

        /**
         * Fetched once, on first use, from Resources.getSystem(), so the screen size helpers read
         * the system display metrics and not those of the context they are called on.
         */
        private val displayMetrics by lazy {
            Resources.getSystem().displayMetrics
        }

        val ListOfPaths = arrayOf("/Android/data/", "/Android/obb/").toList()

        @JvmField
        val sdCardPaths: ArrayList<String?> = arrayListOf(
            "/storage/sdcard1",
            "/storage/extsdcard",
            "/storage/sdcard0/external_sdcard",
            "/mnt/extsdcard",
            "/mnt/sdcard/external_sd",
            "/mnt/external_sd",
            "/mnt/media_rw/sdcard1",
            "/removable/microsd",
            "/mnt/emmc",
            "/storage/external_SD",
            "/storage/ext_sd",
            "/storage/removable/sdcard1",
            "/data/sdext",
            "/data/sdext2",
            "/data/sdext3",
            "/data/sdext4",
            "/sdcard1",
            "/sdcard2",
            "/storage/usbdisk0",
            "/storage/usbdisk1",
            "/storage/usbdisk2"
        )


/**
 * This is the area apps may use; the inset helpers compare it with getRealScreenSize to tell
 * whether a navigation bar takes up space.
 */
fun Context.getDisplaySize() = Point().also {
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(it)
}

@JvmName("getScreenWidthExt")
fun Context.getScreenWidth() = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width()

@JvmName("getScreenHeightExt")
fun Context.getScreenHeight() = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).height()

@JvmName("getDatabaseExt")
fun Context.getDatabase() = LauncherDB.getInstance(applicationContext).categoryItemDao()

/**
 * The bar height is returned only for a bar at the bottom. Portrait example: a 1080x2200 display
 * inside a 1080x2340 real screen gives Point(1080, bar height), and that y differs from 2200. With
 * a side bar in landscape, the display height equals the real height, so the result is 0.
 */
@JvmName("getBottomNavInsetExt")
fun Context.getBottomNavInset() = if (getDisplaySize().y < getRealScreenSize().y && getNavigationBarSize().y != getDisplaySize().y)
    getNavigationBarSize().y
else
    0



// Number of 70dp columns that fit into the given width in pixels, less a 30dp margin
fun Context.getGridSpan(widthPixels: Int): Int {
    // Example: 1080 px at density 2.75 is about 392.7 dp; (392.7 - 30) / 70 is about 5.18, which
    // ceil rounds up to 6 columns.
    val displayWidthDIP = widthPixels / resources.displayMetrics.density

    val columns = ceil((displayWidthDIP - 30) / 70.0).toInt()
    // Widths of 30 dp or less give zero or negative columns, so at least 1 is returned.
    return max(columns, 1)
}

@JvmName("getGridItemCountExt")
fun Context.getGridItemCount(): Int {
    return (Preferences.INSTANCE.getRowCount(this) * Preferences.INSTANCE.getColumnCount(this))
}

/**
 * A display that is wider than tall and narrower than the real screen means a side bar, returned
 * as (bar height, display height). A display shorter than the real screen means a bottom bar,
 * returned as (display width, bar height). Otherwise the result is Point(0, 0).
 */
fun Context.getNavigationBarSize(): Point = when {
    getDisplaySize().x < getRealScreenSize().x && getDisplaySize().x > getDisplaySize().y -> Point(getNavigationBarHeight(), getDisplaySize().y)
    getDisplaySize().y < getRealScreenSize().y -> Point(getDisplaySize().x, getNavigationBarHeight())
    else -> Point()
}

@JvmName("getNavigationBarHeightExt")
fun Context.getNavigationBarHeight(): Int {
    val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the platform defines no such dimension, and then the height is
    // reported as 0.
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}


@JvmName("getRealScreenSizeExt")
fun Context.getRealScreenSize() = Point().also {
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(it)
}

@JvmStatic
fun getExternalStoragePath(): String {
    return if (File("/storage/emulated/0").exists())
        "/storage/emulated/0"
    else
        Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')
}

@JvmName("getStatusBarHeightExt")
fun Context.getStatusBarHeight() = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))


@JvmName("getUsageAccessStateExt")
fun Context.getUsageAccessState(): PermissionState {
    val appOpsManager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    // Android Q added unsafeCheckOpNoThrow and deprecated checkOpNoThrow; both return this uid's
    // mode for the op without throwing.
    val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), packageName)
    } else {
        appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), packageName)
    }
    // MODE_DEFAULT defers to the ordinary permission, so the PACKAGE_USAGE_STATS check decides.
    // Any other mode counts as granted only when it is MODE_ALLOWED.
    val granted = if (mode == AppOpsManager.MODE_DEFAULT) {
        this.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
    } else {
        mode == AppOpsManager.MODE_ALLOWED
    }
    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS, Uri.parse("package:$packageName"))
    // When no activity can handle the usage access settings intent, GRANTED is returned even if
    // access is off.
    return if (granted || intent.resolveActivity(packageManager) == null) {
        PermissionState.GRANTED
    } else {
        PermissionState.DENIED
    }
}

@JvmName("loadIntoImageViewExt")
fun ShapeableImageView.loadIntoImageView(
    url: Any,
    size: Int = 220,
    withSignature: Boolean = true,
    adjustCorners: Boolean = true
) {
    val requestBuilder = Glide.with(context)
        .`as`(Drawable::class.java)
        .load(url)
        .placeholder(R.drawable.place_holder_bg)
    .override(size, size) as RequestBuilder<Drawable>

    (requestBuilder
        .centerInside() as RequestBuilder<Drawable>)
        .transition(DrawableTransitionOptions.withCrossFade())
        .run {
            // With a signature, the cache key includes url.toString() and the memory cache stays
            // in use. Without one, skipMemoryCache(true) makes every load bypass the memory cache.
            if (withSignature) signature(ObjectKey(url.toString()))
            skipMemoryCache(!withSignature) as RequestBuilder<Drawable>
        }
        .into(this)

    // The corner radius scales with size: the default 220 gives 220 / 4.571429, about 48.1 px on
    // each corner.
    if (adjustCorners) {
        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
            .setAllCornerSizes(size / 4.571429f)
            .build()
    }
}

@JvmName("vibrateExt")
fun Context.vibrate() {
    // Makes one 20 ms pulse at default amplitude; nothing happens when no Vibrator service is
    // returned.
    ContextCompat.getSystemService(this, Vibrator::class.java)
        ?.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE))
}

@Suppress("unused")
@JvmName("startActivitySafelyExt")
fun Activity.startActivitySafely(launchIntent: Intent) {
    // Any exception from startActivity, such as ActivityNotFoundException, is printed and
    // swallowed, so the caller gets no sign that the launch failed.
    try {
        startActivity(launchIntent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@JvmName("isPackageInstalledExt")
fun Context.isPackageInstalled(packageName: String): Boolean {
    return try {
        // Only NameNotFoundException maps to false; other exceptions reach the caller. From
        // Android 11 on, package visibility rules also affect the result.
        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        true // App is installed
    } catch (e: PackageManager.NameNotFoundException) {
        false // App is NOT installed
    }
}

@JvmName("getIconFileExt")
fun Context.getIconFile(key: String, iconsPackPackageName: String): File {
    // The name joins the pack name and key.hashCode(). For example, key "abc" (hash 96354) in pack
    // p gives p_96354.png. Keys with equal hashes share one file, and a negative hash adds a minus
    // sign.
    return File(
        "${getIconCacheDir()}${File.separator}${iconsPackPackageName}_${key.hashCode()}.png"
    )
}

@JvmName("getIconCacheDirExt")
fun Context.getIconCacheDir(): File {
    // mkdir creates only the icons folder itself and its result is ignored, so the same File comes
    // back whether the folder was just made, already existed or could not be created.
    val cacheDir: File =
        File(cacheDir.path + "/icons/").also {
            it.mkdir()
        }
    return cacheDir
}

fun Context.getUpdatedIconFile(key: String, applyIconsPackPackageName: String): File {
    // Uses the getIconFile naming with an updated_ prefix, so both files for one icon sit side by
    // side.
    return File(
        "${getIconCacheDir()}${File.separator}updated_${applyIconsPackPackageName}_${key.hashCode()}.png"
    )
}

@JvmName("saveDrawableToCacheExt")
fun Context.saveDrawableToCache(key: String, drawable: Drawable, iconsPackPackageName: String) {
    val canvasSize = 200
    // Drawables without an intrinsic size report -1 and are drawn on a 200 by 200 bitmap instead.
    val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else canvasSize
    val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else canvasSize
    val bitmap: Bitmap = createBitmap(width, height)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    val iconFile = getIconFile(key, iconsPackPackageName)
    try {
        // use closes the stream even if compress throws. PNG is lossless, so the quality value 100
        // has no effect. A failure to open or write the file is logged, not rethrown.
        FileOutputStream(iconFile).use { out ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.flush()
        }
    } catch (e: Exception) {
        Log.e(
            "ExtensionsFunctions",
            "Unable to store drawable in cache $e"
        )
    }
}

@JvmName("getActionBarHeightExt")
fun Context.getActionBarHeight(): Int {
    // Resolves actionBarSize from the current theme, and a theme without it yields 0. recycle
    // returns the pooled typed array, so it must come after the read.
    val styledAttributes = this.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
    val actionBarHeight = styledAttributes.getDimension(0, 0f)
    styledAttributes.recycle()
    return actionBarHeight.toInt()
}

 // Moves the callback to a new thread when called on the main thread, else runs it directly
@JvmStatic
 fun runOnMainThread(callBack: () -> Unit) {
    if(Looper.myLooper() == Looper.getMainLooper()) {
        Thread { callBack.invoke() }.start()
    } else callBack.invoke()
}

    // Static forms of the helpers above, as Java and Kotlin callers write them:
    // IconCacheUtils.getScreenWidth(context), with the receiver as first argument.
    @JvmStatic fun getScreenWidth(context: Context) = context.getScreenWidth()
    @JvmStatic fun getScreenHeight(context: Context) = context.getScreenHeight()
    @JvmStatic fun getDatabase(context: Context) = context.getDatabase()
    /**
     * Same call as getDatabase under a second name; isAppInstalled and checkUsageAccess below
     * likewise repeat isPackageInstalled and getUsageAccessState.
     */
    @JvmStatic fun categoryDao(context: Context) = context.getDatabase()
    @JvmStatic fun getBottomNavInset(context: Context) = context.getBottomNavInset()
    @JvmStatic fun getGridItemCount(context: Context) = context.getGridItemCount()
    @JvmStatic fun getNavigationBarHeight(context: Context) = context.getNavigationBarHeight()
    @JvmStatic fun getRealScreenSize(context: Context) = context.getRealScreenSize()
    @JvmStatic fun getStatusBarHeight(context: Context) = context.getStatusBarHeight()
    @JvmStatic fun getUsageAccessState(context: Context) = context.getUsageAccessState()
    @JvmStatic fun vibrate(context: Context) = context.vibrate()
    @JvmStatic fun isPackageInstalled(context: Context, packageName: String) = context.isPackageInstalled(packageName)
    @JvmStatic fun getIconFile(context: Context, key: String, iconsPackPackageName: String) = context.getIconFile(key, iconsPackPackageName)
    @JvmStatic fun getIconCacheDir(context: Context) = context.getIconCacheDir()
    @JvmStatic fun saveDrawableToCache(context: Context, key: String, drawable: Drawable, iconsPackPackageName: String) =
        context.saveDrawableToCache(key, drawable, iconsPackPackageName)
    @JvmStatic fun getActionBarHeight(context: Context) = context.getActionBarHeight()
    @JvmStatic fun isAppInstalled(context: Context, packageName: String) = context.isPackageInstalled(packageName)
    @JvmStatic fun checkUsageAccess(context: Context) = context.getUsageAccessState()

    /** Columns of the home screen grid (the stored column count). */
    @JvmStatic fun getHomeColumns(context: Context): Int = Preferences.INSTANCE.getColumnCount(context)
    @JvmStatic fun startActivitySafely(activity: Activity, launchIntent: Intent) = activity.startActivitySafely(launchIntent)
    @JvmStatic @JvmOverloads
    fun loadIntoImageView(view: ShapeableImageView, url: Any, size: Int = 220, withSignature: Boolean = true, adjustCorners: Boolean = true) =
        view.loadIntoImageView(url, size, withSignature, adjustCorners)

    /**
     * The form the Java adapters call: [keepDefaults] has bit 1 set when [size] is to stay at its
     * default (220), bit 2 for withSignature and bit 3 for adjustCorners; an option whose bit is
     * clear was chosen by the caller, which only ever turns it off.
     */
    @JvmStatic
    fun loadIntoImageView(view: ShapeableImageView, url: Any, size: Int, keepDefaults: Int) =
        view.loadIntoImageView(
            url,
            if (keepDefaults and 2 != 0) 220 else size,
            keepDefaults and 4 != 0,
            keepDefaults and 8 != 0
        )

}
