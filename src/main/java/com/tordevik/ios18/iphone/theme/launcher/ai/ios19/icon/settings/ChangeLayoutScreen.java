/*
 * Edits the home grid's row count, column count and icon spacing using three sliders and a live
 * preview grid. onCreate shapes the preview to the screen's aspect ratio and loads the saved
 * values from Preferences. It sets each slider's maximum by device type, fills the labels and
 * attaches listeners. It then shows a wait message and posts a delayed task on the root view.
 * refreshGrid rebuilds the preview from the current fields, so the fields must be updated before
 * it is called. onDestroy releases base resources before the activity itself is destroyed.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import app.resource.ResourceLoader;

import app.tasks.PendingLongPress;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;

import app.settings.BaseWallpaperActivity;

import kotlin.Lazy;

import app.iconpack.IconCacheUtils;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.EdgeToEdge;

import app.binding.SliderSettingsBinding;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.base.WrapContentGridLayoutManager;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.DeviceProfile;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;

import app.ui.binding.BindingLambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;

import kotlin.LazyKt;

import androidx.core.view.ViewCompat;

import app.settings2.LayoutSliderListener;
import app.settings2.ChangeLayoutClickListener;

import app.launcher.adapters.CardAdapter;

import app.launcher.FragmentBackCallback;

import app.config.VariantHandler;

import androidx.constraintlayout.widget.ConstraintSet;



import app.gestures.ExclusionLayoutListener;

public final class ChangeLayoutScreen extends BaseWallpaperActivity {
    public static final int DEFAULT_SCREEN_CODE = 0;
    /**
     * These defaults (5 rows, 4 columns, spacing 10) apply only until onCreate reads the stored
     * values.
     */
    public int rowCount = 5;
    public int columnCount = 4;
    public float iconSpacing = 10.0f;
    public final Lazy bindingLazy = LazyKt.lazy(new BindingLambda(6, this));
    public final FragmentBackCallback backPressedCallback = new FragmentBackCallback(this, 4);
    public DeviceProfile deviceProfile;

    public final SliderSettingsBinding getBinding() {
        return (SliderSettingsBinding) this.bindingLazy.getValue();
    }

    public final void refreshGrid() {
        // The grid gets one span per column, so the cells wrap into rowCount rows.
        getBinding().previewGrid.setLayoutManager(new WrapContentGridLayoutManager(activityOrThrow(), this.columnCount, 1));
        // Cell size is the preview size divided by the counts, using integer division. For
        // example, 1000 px by 800 px with 5 rows and 4 columns gives 20 cells of 200 by 200.
        // Before layout the sizes are 0, and a zero count divides by zero.
        getBinding().previewGrid.setAdapter(new CardAdapter(this.rowCount * this.columnCount, getBinding().previewGrid.getHeight() / this.rowCount, getBinding().previewGrid.getWidth() / this.columnCount, this.iconSpacing));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.container), new VariantHandler(14));
        Uri uri = IosLauncher.NOTIFICATION_BADGING_URI;
        this.deviceProfile = IosLauncher.get(activityOrThrow()).getDeviceProfile();
        ConstraintSet constraintsEditor = new ConstraintSet();
        constraintsEditor.clone(getBinding().previewContainer);
        // Preview grid keeps the screen's aspect ratio
        constraintsEditor.getConstraint(getBinding().previewGrid.getId()).layout.dimensionRatio = String.valueOf(((float) IconCacheUtils.getScreenWidth(activityOrThrow())) / ((float) IconCacheUtils.getScreenHeight(activityOrThrow())));
        ConstraintLayout constraintLayout = getBinding().previewContainer;
        constraintsEditor.applyTo(constraintLayout);
        // The set was already applied above; clearing it keeps the layout from reapplying the
        // stored set later.
        constraintLayout.setConstraintSet(null);
        constraintLayout.requestLayout();
        Preferences preferences = Preferences.INSTANCE;
        this.rowCount = preferences.getRowCount(activityOrThrow());
        this.columnCount = preferences.getColumnCount(activityOrThrow());
        this.iconSpacing = preferences.getIconSpacing(activityOrThrow());
        ResourceLoader resourceLoader = new ResourceLoader(activityOrThrow(), 3, false);
        // Device type 2 allows 9 rows and 7 columns, and type 3 allows 6 rows and 12 columns. Any
        // other type allows 8 rows and 5 columns.
        getBinding().sliderRows.setValueTo(resourceLoader.getDeviceType() == 2 ? 9.0f : resourceLoader.getDeviceType() == 3 ? 6.0f : 8.0f);
        getBinding().sliderColumns.setValueTo(resourceLoader.getDeviceType() == 2 ? 7.0f : resourceLoader.getDeviceType() == 3 ? 12.0f : 5.0f);
        getBinding().sliderRows.setValue((float) this.rowCount);
        getBinding().sliderColumns.setValue((float) this.columnCount);
        // The slider shows spacing as (spacing − 8) / 0.16, truncated. For example, 10 gives 12.5,
        // shown as 12, while 8 gives 0 and 24 gives 100.
        getBinding().sliderSpacing.setValue((float) ((int) ((this.iconSpacing - ((float) 8)) / 0.16f)));
        // %02d pads to two digits, so 5 rows show as "05".
        getBinding().txtRows.setText(new Formatter(new StringBuilder(), Locale.getDefault()).format("%02d", new Object[]{Integer.valueOf(this.rowCount)}).toString());
        getBinding().txtColumns.setText(new Formatter(new StringBuilder(), Locale.getDefault()).format("%02d", new Object[]{Integer.valueOf(this.columnCount)}).toString());
        // The maximum comes back from the slider itself, so it matches the device-type value set
        // above, for example "09 Maximum".
        getBinding().txtRowsMax.setText(new Formatter(new StringBuilder(), Locale.getDefault()).format("%02d Maximum", new Object[]{Integer.valueOf((int) getBinding().sliderRows.getValueTo())}).toString());
        getBinding().txtColumnsMax.setText(new Formatter(new StringBuilder(), Locale.getDefault()).format("%02d Maximum", new Object[]{Integer.valueOf((int) getBinding().sliderColumns.getValueTo())}).toString());
        // The same truncated value as the spacing slider, with a percent sign, for example "12%".
        getBinding().txtSpacing.setText((int) ((this.iconSpacing - ((float) 8)) / 0.16f) + "%");
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        getBinding().btnBack.setOnClickListener(new ChangeLayoutClickListener(this, 0));
        getBinding().btnApply.setOnClickListener(new ChangeLayoutClickListener(this, 1));
        getBinding().sliderRows.addOnChangeListener(new LayoutSliderListener(this, 0));
        getBinding().sliderColumns.addOnChangeListener(new LayoutSliderListener(this, 1));
        getBinding().sliderSpacing.addOnChangeListener(new LayoutSliderListener(this, 2));

        String string = getString(R.string.loading_wait);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        BaseWallpaperActivity.showProgressMessage(this, string);
        // Posted on the root view, so it runs on the main thread 100 ms after onCreate returns,
        // when the views have had time for a layout pass.
        getBinding().root.postDelayed(new PendingLongPress(23, this), 100);
        View view = getBinding().layoutSetting;
        Intrinsics.checkNotNullExpressionValue(view, "layoutSetting");
        // Exclude the layout settings area from system gestures
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            ArrayList<Rect> list = new ArrayList<>();
            list.add(new Rect(0, 0, view.getWidth(), view.getHeight()));
            // Gesture exclusion exists only from API 29; older devices skip it.
            if (Build.VERSION.SDK_INT >= 29) {
                view.setSystemGestureExclusionRects(list);
            }
        } else {
            view.addOnLayoutChangeListener(new ExclusionLayoutListener(1, view));
        }
    }

    @Override
    public final void onDestroy() {
        // releaseResources runs while the activity is still intact, before the base class tears it
        // down.
        releaseResources();
        super.onDestroy();
    }
}
