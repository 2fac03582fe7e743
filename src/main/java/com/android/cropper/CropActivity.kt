package com.android.cropper

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.lambdas.ComposeBody
import app.lambdas.MultiCaseLambda
import crop.CropSettings
import cropper.CropperCore

/**
 * The crop screen. It is started with a [CropSettings] in extra [KEY_CROP_SETTINGS]; when the user
 * crops, it finishes with RESULT_OK and a CropDataSaved in extra [KEY_RETURN_CROP_DATA] (the PNG's
 * path in cropImg).
 */
class CropActivity : ComponentActivity() {

    /** The request; null when the activity was started without one (the default ratios are used then). */
    @JvmField
    var cropSettings: CropSettings? = null

    /** Surface colour and icon of the screen, from the theme's resources. */
    @JvmField
    var cropperCore: CropperCore? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        cropSettings = intent?.getSerializableExtra(KEY_CROP_SETTINGS) as? CropSettings
        cropperCore = CropperCore(
            CropperCore.SurfaceStyle(android.R.color.black),
            CropperCore.IconStyle(android.R.drawable.ic_menu_crop, android.R.color.white),
        )
        val content = MultiCaseLambda(1, this)
        setContent { ComposeBody(content) }
    }

    companion object {
        const val KEY_CROP_SETTINGS = "KEY_CROP_SETTINGS"
        const val KEY_RETURN_CROP_DATA = "KEY_RETURN_CROP_DATA"
    }
}
