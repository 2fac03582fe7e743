/*
 * Serves several resource roles selected by type: it opens raw resources as InputStream, or as
 * AssetFileDescriptor for type 5, and closes them again. It also builds model loaders, loads font
 * typefaces either synchronously or by suspending, classifies the device, and supplies a
 * ConnectivityManager and an analytics tracker. The two-argument constructor keeps the application
 * context for every type except 4; the three-argument one keeps the context as given.
 */
package app.resource

import A3.c_2
import F0.E_2
import L4.B_2
import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import c1.n_2
import c5.J_2
import c5.g0_2
import java.io.IOException
import java.io.InputStream
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.suspendCancellableCoroutine
import z3.q_2
import z3.r_2
import z3.w_2

/**
 * Opens raw resources, builds resource model loaders, loads font resources and
 * reports the device class; [type] selects the variant.
 */
class ResourceLoader : r_2, P3.g_2, z3.f_2 {

    @JvmField
    val type: Int

    @JvmField
    val context: Context

    // Uses the given context as it is; [direct] only selects this constructor.
    constructor(context: Context, type: Int, direct: Boolean) {
        this.type = type
        this.context = context
    }

    constructor(context: Context, type: Int) {
        this.type = type
        when (type) {
            4 -> {
                // Type 4 passes the context to B_2.h and keeps it unchanged; every other type
                // stores the application context.
                B_2.h(context)
                this.context = context
            }

            else -> this.context = context.getApplicationContext()
        }
    }

    override fun a(): Class<*> {
        return when (type) {
            // a, b and e must agree: type 5 works with file descriptors and all others with
            // streams, so e must get what b returned for the same type, or its cast fails.
            5 -> AssetFileDescriptor::class.java
            else -> InputStream::class.java
        }
    }

    override fun b(resources: Resources, resId: Int, theme: Resources.Theme?): Any {
        return when (type) {
            5 -> resources.openRawResourceFd(resId)
            else -> resources.openRawResource(resId)
        }
    }

    @Throws(IOException::class)
    override fun e(data: Any?) {
        when (type) {
            5 -> (data as AssetFileDescriptor).close()
            else -> (data as InputStream).close()
        }
    }

    /**
     * Loads typefaces described by [E_2] wrappers.
     *
     * @throws IllegalArgumentException if loading an unknown font type.
     */
    suspend fun loadFontAsync(font: E_2?): Typeface? {
        // The parameter is nullable, so this check also rejects null with
        // IllegalArgumentException.
        if (font !is E_2) {
            throw IllegalArgumentException("Unknown font type: $font")
        }
        val typeface = suspendCancellableCoroutine<Any?> { continuation ->
            val resId = font.a
            val callback: c1.b_2 = F0.b_2(continuation, font)
            // A restricted context reports −4 to the callback instead of loading; the callback is
            // built from the continuation and the font.
            if (context.isRestricted()) {
                callback.a(-4)
            } else {
                n_2.a(context, resId, TypedValue(), 0, callback, false, false)
            }
        }
        // The loaded result is passed through Y8.b_2.K together with font.d and the context.
        return Y8.b_2.K(typeface as Typeface?, font.d, context)
    }

    fun loadTypeface(font: E_2?): Typeface? {
        var typeface: Typeface? = null
        if (font is E_2) {
            val loadingType = font.e
            // Loading type 0 demands a typeface, so a restricted context or a null load throws at
            // !!. Type 1 turns any failure into null, type 2 is unsupported, and any other value
            // throws IllegalArgumentException.
            if (S4.f_2.p(loadingType, 0)) {
                typeface = (if (!context.isRestricted()) {
                    n_2.a(context, font.a, TypedValue(), 0, null, false, false)
                } else {
                    null
                })!!
            } else if (S4.f_2.p(loadingType, 1)) {
                // Any failure while loading leaves the typeface empty.
                typeface = runCatching {
                    (if (context.isRestricted()) {
                        null
                    } else {
                        n_2.a(context, font.a, TypedValue(), 0, null, false, false)
                    })!!
                }.getOrNull()
            } else if (S4.f_2.p(loadingType, 2)) {
                throw UnsupportedOperationException("Unsupported Async font load path")
            } else {
                throw IllegalArgumentException(
                    "Unknown loading type ${S4.f_2.P(font.e)}"
                )
            }
            // Runs even when loading type 1 produced null.
            typeface = Y8.b_2.K(typeface, font.d, context)
        }
        return typeface
    }

    override fun o(multiFactory: w_2): q_2 {
        // Types 5 and 6 hand this object in as the opener, and type 0 builds a c_2. Other types
        // look up an Integer-to-InputStream loader from multiFactory and wrap it.
        return when (type) {
            0 -> c_2(context, 0)
            5 -> z3.b_2(context, this)
            6 -> z3.b_2(context, this)
            else -> {
                val uriLoader = multiFactory.b(Int::class.javaObjectType, InputStream::class.java)
                z3.b_2(context, uriLoader)
            }
        }
    }

    // Device class from hardware features first, then from the screen size; 5 when undetermined.
    val deviceType: Int
        get() {

            // Order matters: a hinge sensor reports 4 even on a large screen, and TV checks come
            // before any size test.
            if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)) {
                return 4
            }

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

            // A smallest width of 0 means the value is unknown, so only then does the physical
            // diagonal decide.
            val screenLayoutDp = context.getResources().getConfiguration().smallestScreenWidthDp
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
                // Diagonal in inches from pixels over dpi. Example: 1080×2400 px at 400 dpi gives
                // 2.7 and 6.0 inches, so the diagonal is about 6.58 and the result is 1.
                val diagonalInches =
                    sqrt(
                        (metrics.heightPixels.toDouble() / metrics.ydpi).pow(2.0) +
                                (metrics.widthPixels.toDouble() / metrics.xdpi).pow(2.0)
                    )
                // Diagonals under 3 or above 18 inches, or a missing window manager, fall through
                // to 5.
                if (diagonalInches >= 3.0 && diagonalInches <= 6.9) {
                    return 1
                } else if (diagonalInches > 6.9 && diagonalInches <= 18.0) {
                    return 2
                }
            }

            return 5
        }

    fun startMeasurementService() {
        // The tracker comes from g0_2.b and must pass g0_2.e before use, as in
        // getAnalyticsTracker.
        val analyticsTracker: J_2 = g0_2.b(context, null, null).F
        g0_2.e(analyticsTracker)
        analyticsTracker.K.f("Local AppMeasurementService is starting up")
    }

    override fun get(): Any? {
        // Returns the ConnectivityManager, which may be null.
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    fun getAnalyticsTracker(): J_2 {
        val analyticsTracker = g0_2.b(context, null, null).F
        g0_2.e(analyticsTracker)
        return analyticsTracker
    }

}
