/*
 * Loads the image file at a filesystem path into an ImageView through Glide as a center-cropped
 * Drawable, with a placeholder drawable shown until the image arrives. A null path returns at once
 * and leaves the view as it was.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;


import java.io.File;

public final class UtilsKt {
    public static final void loadSliderImage(ImageView imageView, String str) {
        if (str != null) {
            // Glide is bound to the application context, so the request follows the application
            // lifecycle rather than that of the view's activity.
            RequestManager requestManager = Glide.with(imageView.getContext().getApplicationContext());
            Uri fromFile = Uri.fromFile(new File(str));
            RequestBuilder asType = requestManager.as(Drawable.class);
            RequestBuilder requestBuilder = asType.load(fromFile);
            if (fromFile != null && "android.resource".equals(fromFile.getScheme())) {
                requestBuilder = asType.load(fromFile); // load() applies the theme of android.resource uris
            }
            ((RequestBuilder) ((RequestBuilder) requestBuilder.centerCrop()).placeholder(2131231031)).into(imageView);
        }
    }
}
