package com.android.cropper.settings

import com.android.cropper.model.CropOutline
import com.android.cropper.model.OutlineType
import java.io.Serializable

/** The outline kind together with the outline itself. */
data class CropOutlineProperty(val outlineType: OutlineType, val cropOutline: CropOutline) : Serializable
