/*
 * Shows a splash layout drawn edge to edge and full screen, and installs a window-insets listener
 * on one of its views. It then posts a PendingLongPress task to run 100 ms later on the main
 * thread.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.settings.BaseWallpaperActivity;

import androidx.activity.EdgeToEdge;

import app.config.VariantHandler;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

import app.tasks.PendingLongPress;

public final class SplashScreen extends BaseWallpaperActivity {
    public static final int DEFAULT_STEP = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setupFullScreen();
        setContentView(2131558437);
        View findViewById = findViewById(2131362235);
        VariantHandler insetsListener = new VariantHandler(24);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, insetsListener);
        // Passing 1024 as both value and mask sets only that window flag bit and leaves the others
        // unchanged.
        getWindow().setFlags(1024, 1024);
        // The delay lets the layout and insets be applied before the posted task runs.
        new Handler(Looper.getMainLooper()).postDelayed(new PendingLongPress(17, this), 100L);
    }
}
