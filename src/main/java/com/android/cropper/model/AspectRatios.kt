package com.android.cropper.model

/** The entries the crop screen offers; CropActivity's content fills it (defaults or the caller's list). */
var aspectRatios: ArrayList<BaseAspectRatioData> = ArrayList()
