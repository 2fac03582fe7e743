/*
 * Works out launcher layout sizes in pixels from the screen size and the grid counts kept in
 * Preferences, and writes several derived sizes back to Preferences. The constructor may first
 * seed default grid counts by device type. It then fixes the width and height values, switches to
 * a portrait-configured context and calls updateAvailableDimensions. That method runs
 * updateIconSize to fill the icon, cell and calendar sizes, then spreads the unused screen height
 * over the cells. updateData repeats that pass on the same mutable fields with new grid counts,
 * and each pass replaces the shared companion path.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils

import app.resource.ResourceLoader

import dimens.DimensionUtils

import app.iconpack.IconCacheUtils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

import androidx.core.graphics.PathParser

// Preferences is reached through its one instance, Preferences.INSTANCE.
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences.INSTANCE as Preferences

/**
 * All sizing happens during construction and in updateData; the public fields stay valid until the
 * next updateData call.
 */
class DeviceProfile(var context: Context) {
    private var iconWidth: Float = 200f

    private var iconHeight: Float = 200f
    /**
     * Fixed at construction as screen width minus 32dp; widthPx below is computed the same way.
     */
    val availableWidthPx: Int

    var availableHeightPx: Int = 0

    /**
     * Read once from the context passed in, so later passes keep measuring leftover height against
     * this value.
     */
    private val screenHeightPx: Int = IconCacheUtils.getScreenHeight(context)

    val widthPx: Int
    private val ratio: Float
    /**
     * Each read returns a new, unfilled DisplayMetrics; it is only passed along, and the shown
     * sizing code never reads it.
     */
    private val dM: DisplayMetrics
        get() = DisplayMetrics()
    /**
     * Screen height without the bottom navigation inset and the status bar.
     */
    val heightPx: Int
    private var statusBarHeight = 0

    var pageIndicatorSizePx: Int = 0

    var pageIndicatorTopPaddingPx: Int = 0

    var pageIndicatorBottomPaddingPx: Int = 0

    var cellHeightPx: Int = 0

    var cellWidthPx: Int = 0
    /**
     * JvmField lets Java callers read and write this as a plain field.
     */
    @JvmField
    var iconDrawablePaddingPx: Int = 0

    @JvmField
    var iconSizePx: Int = 0

    var iconTextSizePx: Int = 0
    var numRows: Int = 0

    var numColumns: Int = 0
    var numFolderRows: Int = 0

    var numFolderColumns: Int = 0
    var numHotseatIcons: Int = 0
    var folderCellHeightPx: Int = 0
    var folderIconSizePx: Int = 0
    var hotseatCellHeightPx: Int = 0

    var hotseatCellHeightWithoutPaddingPx: Int = 0

    var cellHeightWithoutPaddingPx: Int = 0

    var maxAppsPerPage: Int = 0
    var fillResIconDpi: Int = 0

    var iconScale: Double = 1.0
    var maxWidgetWidth: Int = 0
    var maxWidgetHeight: Int = 0

    var uninstallIconSizePx: Int = 0
    var uninstallIconPadding: Int = 0

    var calendarIconWidth: Int = 0
    var monthTextviewHeight: Int = 0
    @JvmField
    var monthTextSize: Int = 0
    var dateTextviewHeight: Int = 0
    @JvmField
    var dateTextSize: Int = 0
    var dateTextTopPadding : Int = 0

    var dateTextBottomPadding : Int = 0


    init {
        val windowManager = context.getSystemService(
            Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)

        val minSize: Point? = Point()
        val maxSize: Point? = Point()
        display.getCurrentSizeRange(minSize, maxSize)

        // Because icon spacing is set to 8 at the end, this block runs again only if spacing is
        // set back to 1.
        if (Preferences.getIconSpacing(context) == 1) {
            // Pick the default grid by the device's size class.
            val type= ResourceLoader(context,3, false).deviceType
            when (when (type) { 2, 4 -> 1; 3 -> 2; else -> 0 }) { // 1: tablet or foldable, 2: TV, else phone
                1 -> {
                    Preferences.setAppLibColumnCount(context, 4)
                    Preferences.setColumnCount(context, 6)
                    Preferences.setDocColumnCount(context, 6)
                    Preferences.setRowCount(context, 7)
                }

                2 -> {
                    Preferences.setAppLibColumnCount(context, 6)
                    Preferences.setColumnCount(context, 10)
                    Preferences.setDocColumnCount(context, 8)
                    Preferences.setRowCount(context, 4)
                }

                else -> {
                    Preferences.setAppLibColumnCount(context, 2)
                    Preferences.setColumnCount(context, 4)
                    Preferences.setDocColumnCount(context, 4)
                    Preferences.setRowCount(context, 6)
                }
            }

            Preferences.setFolderColumnCount(context, 3)
            Preferences.setIconSpacing(context, 8)
        }

        availableWidthPx = IconCacheUtils.getScreenWidth(context) -  DimensionUtils.dpToPx(32)
        availableHeightPx = IconCacheUtils.getScreenHeight(context)
        widthPx = IconCacheUtils.getScreenWidth(context) -  DimensionUtils.dpToPx(32)
        ratio = displayMetrics.densityDpi / displayMetrics.xdpi
        heightPx = IconCacheUtils.getScreenHeight(context) - IconCacheUtils.getBottomNavInset(context) - IconCacheUtils.getStatusBarHeight(context)

        // The size fields above use the original context; from here on resources and Preferences
        // calls use a copy whose orientation is portrait.
        this.context = getContext(this.context, Configuration.ORIENTATION_PORTRAIT)
        val resources = this.context.resources

        statusBarHeight = IconCacheUtils.getStatusBarHeight(this.context)
        pageIndicatorSizePx =  DimensionUtils.dpToPxLarge(32)
        pageIndicatorTopPaddingPx =  DimensionUtils.dpToPx(8)
        pageIndicatorBottomPaddingPx =  DimensionUtils.dpToPx(8)
        // Read after the defaults block, so on first setup these are the seeded counts.
        numRows = Preferences.getRowCount(this.context)
        numColumns = Preferences.getColumnCount(this.context)
        // Folder and hotseat counts are fixed here and do not come from Preferences.
        numFolderColumns = 3
        numHotseatIcons = 4
        numFolderRows = 3

        // The margin is 11% of screen width, truncated: 1080 gives 118, and the radius is then
        // (1080 - 236) * 0.219, about 184.8.
        Preferences.setFolderMarginHorizontal(this.context, (IconCacheUtils.getScreenWidth(this.context) * 0.11).toInt())
        Preferences.setFolderViewRadius(this.context,
            (IconCacheUtils.getScreenWidth(this.context) - 2 * Preferences.getFolderMarginHorizontal(this.context)) *
                    0.219f
        )

        updateAvailableDimensions(displayMetrics, resources, this.context)
    }

    // Smallest density bucket whose launcher icon is at least the requested size.
    private fun getLauncherIconDensity(iconSizePx: Int): Int {
        // The loop walks from 640 down and overwrites result on every bucket that fits, so the
        // smallest fitting bucket wins, and 640 stays when none fits. With 150px, 480 gives 144
        // (too small) and 640 gives 192, so 640 is returned; with 100px the answer is 480.
        val densityBuckets = intArrayOf(120, 160, 213,
            240, 320, 480, 640)
        val densityBuckets1 = densityBuckets
        var result = 640
        for (i in densityBuckets1.size - 1 downTo 0) {
            val density = densityBuckets1[i]
            val size = (ICON_SIZE_DEFINED_IN_APP_DP * density) / 160f
            if (size >= iconSizePx) {
                result = density
            }
        }
        return result
    }

    /**
     * Parses the mask path and scales it to fit a radius-by-radius square.
     */
    private fun getRoundedCornerPath(radius: Int): Path =
        resizePath(PathParser.createPathFromPathData(AdaptiveIconUtils.getMaskPath()), radius, radius)

    private fun updateIconSize(
        scale: Float,
        dm: DisplayMetrics,
        context: Context
    ) {
        // The integer division happens before the padding is subtracted and the scale applied.
        iconWidth =
            (widthPx / numColumns - pageIndicatorBottomPaddingPx) * scale
        iconHeight = ((heightPx / numRows
                - pageIndicatorBottomPaddingPx) * scale)

            // This reduces to widthPx / numRows. For example, width 984, 6 rows and padding 24
            // give 164 - 24 = 140, then 140 * 0.75 = 105.
            this.iconSizePx = ((numColumns.toFloat() / numRows * widthPx
                / numColumns - pageIndicatorBottomPaddingPx) * scale).toInt()

        val d2 = 12f
        // The 12sp text size uses the system display metrics, not those of the context.
        this.iconTextSizePx = Math.round(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, d2, Resources.getSystem().displayMetrics)
        )
        // Width left over per column after the icons. From the numbers above, with 4 columns this
        // is (984 - 420) / 4 = 141. It goes negative if the icons are wider than the space.
        this.iconDrawablePaddingPx = (availableWidthPx - iconSizePx * numColumns) / numColumns
        // The result is capped at the padding: 105 * 72 / 192 = 39, and min(39, 141) = 39.
        uninstallIconSizePx = (iconSizePx * 72 / 192).coerceAtMost(iconDrawablePaddingPx)
        uninstallIconPadding = iconSizePx * 10 / 192

        calendarIconWidth = iconSizePx
        // The calendar sizes scale with iconSizePx using integer division by 192, so small icons
        // round down.
        monthTextviewHeight = iconSizePx * 30 / 192
        monthTextSize = iconSizePx * 58 / 192
        dateTextviewHeight = iconSizePx * 152 / 192
        dateTextSize = iconSizePx * 142 / 192
        // The top and bottom paddings use the same formula, so the date text sits centred in its
        // view.
        dateTextTopPadding = (dateTextviewHeight -
                (1.14 * Utilities.calculateTextHeight(dateTextSize.toFloat() / 2)).toInt()) / 2
        dateTextBottomPadding = (dateTextviewHeight -
                (1.14 * Utilities.calculateTextHeight(dateTextSize.toFloat() / 2)).toInt()) / 2

        // One icon plus one line of label text. The padding below is then added to the height and
        // the width.
        this.cellHeightWithoutPaddingPx = iconSizePx + Utilities.calculateTextHeight(iconTextSizePx.toFloat())
        this.cellHeightPx = cellHeightWithoutPaddingPx + iconDrawablePaddingPx

        this.cellWidthPx = iconSizePx + iconDrawablePaddingPx
        // Uses the dock column count from Preferences, not numColumns.
        this.hotseatCellHeightWithoutPaddingPx =
            (widthPx /  Preferences.getDocColumnCount(context)) - pageIndicatorBottomPaddingPx  - iconDrawablePaddingPx
        this.hotseatCellHeightPx = hotseatCellHeightWithoutPaddingPx + iconDrawablePaddingPx


        // Rows are read again from Preferences, so a row count given to updateData is replaced
        // here, while numColumns is kept.
        numRows = Preferences.getRowCount(context)
        maxAppsPerPage = numColumns * numRows

        folderIconSizePx = iconSizePx
        fillResIconDpi = getLauncherIconDensity(folderIconSizePx)

        maxWidgetWidth =
            this.availableWidthPx - 2 * pageIndicatorBottomPaddingPx
        // Taken before updateAvailableDimensions adds the leftover height, so it reflects the cell
        // height before that step.
        maxWidgetHeight = this.workspaceHeight
    }

    private fun updateAvailableDimensions(
        dm: DisplayMetrics,
        res: Resources,
        context: Context
    ) {
        val scale  = 0.75f
        // Must run first: the leftover height below is computed from the cell sizes set here.
        updateIconSize(scale, dm, context)

        // Height left after the grid, hotseat, page indicator and system bars.
        val extraHeight = screenHeightPx -
                ((cellHeightPx * numRows) + hotseatCellHeightPx +
                        pageIndicatorSizePx + pageIndicatorTopPaddingPx +
                        pageIndicatorBottomPaddingPx +
                        IconCacheUtils.getStatusBarHeight(context) + IconCacheUtils.getBottomNavInset(context) +  DimensionUtils.dpToPx(64))
        // availableHeightPx now holds the leftover; a later updateData call still starts from the
        // screen height.
        availableHeightPx = extraHeight

        // numRows must be at least 2; with 1 this is zero and the integer division throws
        // ArithmeticException.
        val rowsCount = (numRows - 1)

        // Spread the leftover height over the rows.
        var removedInset = (extraHeight / rowsCount)
        // A negative leftover shrinks the cells to fit the screen.
        cellHeightPx += removedInset
        hotseatCellHeightPx += removedInset

        // Replaces the shared companion path. Because it is lateinit, reading it before any
        // profile has been built throws.
        path = getRoundedCornerPath(iconSizePx)

        Preferences.setDocIconSize(context, (widthPx /   Preferences.getDocColumnCount(context)) -  DimensionUtils.dpToPx(32))
        // On first icon load the size comes from the dock icon size and the spacing. Otherwise it
        // is iconScale times the smaller of cell width and the adjusted cell height; for example,
        // 1.0 with 246 and 300 gives 246.
        Preferences.setIconSize(context, (if (Preferences.isFirstTimeIconLoading(context)) ((Preferences.getDocIconSize(context)/ (Preferences.getIconScale(context) - 0.5f)) + Preferences.getIconSpacing(context)) else (Preferences.getIconScale(context)* kotlin.math.min(cellWidthPx,cellHeightPx))).toInt())
        // The folder's inner width divided by the folder column count stored in Preferences.
        Preferences.setFolderIconSize(context, (widthPx - 2 *  Preferences.getFolderMarginHorizontal(context)) / Preferences.getFolderColumnCount(context))
        Preferences.setHomeItemViewWidth(context, ((availableWidthPx / Preferences.getColumnCount(context)) -  DimensionUtils.dpToPx(8)))
        Preferences.setHomeItemViewHeight(context, cellHeightPx + pageIndicatorBottomPaddingPx * 2 +  DimensionUtils.dpToPx(8))
        // Stores the cell height in pixels as the font size.
        Preferences.setFontSize(context, cellHeightPx)

    }


    /**
     * Index 0 is the workspace, 1 the folder and 2 the hotseat, matching the TYPE_ constants; any
     * other index gets 180.
     */
    fun getCellHeight(i: Int): Int {

        return when (i) {
            0 -> {
                this.cellHeightPx
            }
            1 -> {
                this.folderCellHeightPx
            }
            2 -> {
                this.hotseatCellHeightPx
            }
            else -> {
                180
            }
        }

    }

    /**
     * The larger of widthPx and heightPx; currentWidth below is the smaller of the two.
     */
    val currentHeight: Int
        get() = widthPx.toDouble().coerceAtLeast(heightPx.toDouble()).toInt()
    val currentWidth: Int
        get() = widthPx.toDouble().coerceAtMost(heightPx.toDouble()).toInt()

    val pageIndicatorHeight: Int
        get() = pageIndicatorSizePx + pageIndicatorBottomPaddingPx + pageIndicatorTopPaddingPx

    val workspaceHeight: Int
        get() = cellHeightPx * numRows

    /**
     * Sets folder rows equal to folder columns, then reruns the whole sizing pass, overwriting
     * availableHeightPx and path.
     */
    fun updateData(numRows: Int, numColumns: Int) {
        this.numRows = numRows
        this.numColumns = numColumns
        this.numHotseatIcons = 4
        this.numFolderRows = numFolderColumns
        updateAvailableDimensions(dM, context.resources, context)
    }


    companion object {
        private const val TAG: String = "DeviceProfile"
        private const val TYPE_FOLDER: Int = 1
        private const val TYPE_HOTSEAT: Int = 2
        private const val TYPE_WORKSPACE: Int = 0

        private const val ICON_SIZE_DEFINED_IN_APP_DP = 48f

        lateinit var path: Path

        /**
         * Scales a copy of the path to fit the target box, keeping its aspect ratio and centring
         * it; the path passed in is left unchanged.
         */
        fun resizePath(path: Path, newWidth: Int, newHeight: Int): Path {
            val targetRect = RectF(0f, 0f, newWidth.toFloat(), newHeight.toFloat())
            val newPath: Path = Path(path)
            val originalBounds = RectF()
            // The bounds of the path as it is before the transform are the source rectangle for
            // the scaling.
            newPath.computeBounds(originalBounds, true)

            val matrix = Matrix()
            matrix.setRectToRect(originalBounds, targetRect, Matrix.ScaleToFit.CENTER)
            newPath.transform(matrix)

            return newPath
        }

        /**
         * Copies the current configuration with only the orientation changed and returns a context
         * built on it.
         */
        private fun getContext(context: Context, orientation: Int): Context {
            val config = Configuration(context.resources.configuration)
            config.orientation = orientation
            return context.createConfigurationContext(config)
        }
    }

}
