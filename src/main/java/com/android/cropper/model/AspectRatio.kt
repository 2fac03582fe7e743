package com.android.cropper.model

import java.io.Serializable

/** Width / height ratio of the crop frame; [Original] (-1) keeps the image's own ratio. */
data class AspectRatio(val value: Float) : Serializable {
    companion object {
        @JvmField
        val Original = AspectRatio(-1f)
    }
}
