/*
 * Holds a Context and an int type as public fields and classifies the device from that context in
 * deviceType. The getter tests the hinge sensor first, then the two television checks, and then
 * the configuration's smallest screen width. Only when that width is 0 does it measure the
 * physical diagonal from the real display metrics.
 */
package app.resource

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Opens raw resources, builds resource model loaders, loads font resources and
 * reports the device class; [type] selects the variant.
 */
class ResourceLoader {

    @JvmField
    val type: Int

    @JvmField
    val context: Context

    // Uses the given context as it is; [direct] only selects this constructor.
    constructor(context: Context, type: Int, direct: Boolean) {
        this.type = type
        this.context = context
    }

    // Device class from hardware features first, then from the screen size; 5 when undetermined.
    val deviceType: Int
        get() {

            // The hinge check comes first, so a foldable that is 600dp or wider when open still
            // reports 4 and not 2.
            if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)) {
                return 4
            }

            // This feature string and the television UI mode below share result 3.
            if (context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")) {
                return 3
            }

            val uiModeManager =
                context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
            if (uiModeManager != null &&
                uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
            ) {
                return 3
            }

            val screenLayoutDp = context.getResources().getConfiguration().smallestScreenWidthDp
            // A smallest width of 600dp or more counts as 2; any other nonzero width counts as 1.
            // Zero means undefined and falls through to measuring.
            if (screenLayoutDp >= 600) {
                return 2
            } else if (screenLayoutDp != 0) {
                return 1
            }

            val windowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            if (windowManager != null) {
                val metrics = DisplayMetrics()
                windowManager.getDefaultDisplay().getRealMetrics(metrics)
                // The diagonal in inches comes from pixels over dpi on each axis. For example,
                // 1080×2400 px at 400 dpi gives 2.7 and 6.0 inches, √(7.29+36) ≈ 6.58, so the
                // result is 1.
                val diagonalInches =
                    sqrt(
                        (metrics.heightPixels.toDouble() / metrics.ydpi).pow(2.0) +
                                (metrics.widthPixels.toDouble() / metrics.xdpi).pow(2.0)
                    )
                // A diagonal below 3 or above 18 inches matches neither range and reaches the
                // final 5.
                if (diagonalInches >= 3.0 && diagonalInches <= 6.9) {
                    return 1
                } else if (diagonalInches > 6.9 && diagonalInches <= 18.0) {
                    return 2
                }
            }

            return 5
        }

}
