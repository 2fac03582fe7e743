/*
 * Shows general launcher settings: three switches and an icon-size slider, each initialised from
 * Preferences, plus an icon preview scaled to the slider value. Preferences stores the icon scale
 * as a fraction while the slider works in whole percent. Values are therefore multiplied by 100
 * when set and divided by 100 for the preview. Later slider moves and flexible-text toggles go to
 * listeners given this activity. Back presses go through a registered dispatcher callback, and a
 * native ad fills its template when the launcher provides one.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import app.ads.AdTabMediator;

import app.settings.BaseWallpaperActivity;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;

import app.binding.SwitchSettingsBinding;



import app.config.VariantHandler;

import kotlin.Lazy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.slider.Slider;

import app.launcher.FragmentBackCallback;

import app.settings2.LayoutSliderListener;
import app.settings2.SettingCheckedListener;

import app.ui.binding.BindingLambda;

import kotlin.LazyKt;

public final class GeneralSettingActivity extends BaseWallpaperActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Preview scale as a fraction, 1.0 meaning 100%. onCreate overwrites it with the slider value.
     */
    public float iconScale = 1.0f;
    private final Lazy binding = LazyKt.lazy(new BindingLambda(8, this));
    public final FragmentBackCallback backCallback = new FragmentBackCallback(this, 5);

    public final SwitchSettingsBinding getBinding() {
        return (SwitchSettingsBinding) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(2131362235), new VariantHandler(15));
        getBinding().flexibleTextSwitch.setChecked(Preferences.INSTANCE.isFlexibleTextSize(activityOrThrow()));
        getBinding().autoArrangeSwitch.setChecked(Preferences.INSTANCE.isAutoArrangeHome(activityOrThrow()));
        getBinding().hideNavigationSwitch.setChecked(Preferences.INSTANCE.isHideNavigationBar(activityOrThrow()));
        // The int cast truncates. A stored scale of 0.857 becomes 85, so the preview below uses
        // 0.85, not 0.857.
        getBinding().sliderIcons.setValue((int)(Preferences.INSTANCE.getIconScale(activityOrThrow()) * 100));
        // Reading the value back from the slider keeps the preview and the percent label in step
        // with what the slider shows.
        float value = getBinding().sliderIcons.getValue() / 100.0f;
        this.iconScale = value;
        getBinding().iconPreview.setScaleX(value);
        getBinding().iconPreview.setScaleY(this.iconScale);
        if (getBinding().flexibleTextSwitch.isChecked()) {
            // Counter-scale the label so its text keeps its size
            View iconScaleTitle = getBinding().textIconLabel;
            // With iconScale 0.8 the label gets scale 1.25, so label scale times icon scale stays
            // 1.
            float f = 1;
            iconScaleTitle.setScaleX(f / this.iconScale);
            getBinding().textIconLabel.setScaleY(f / this.iconScale);
        }
        // Whole-percent label, e.g. a slider value of 85 shows "85%".
        getBinding().txtScaleValue.setText((int) getBinding().sliderIcons.getValue() + "%");
        Slider sliderIcons = getBinding().sliderIcons;
        LayoutSliderListener sliderListener = new LayoutSliderListener(this, 3);
        sliderIcons.addOnChangeListener(sliderListener);
        getBinding().flexibleTextSwitch.setOnCheckedChangeListener(new SettingCheckedListener(this, 0));
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        getBinding().toolbarBack.setOnClickListener(view -> getBackDispatcher().onBackPressed());

        // When getNativeAds returns null, the ad template view is left unfilled.
        AdTabMediator nativeAds = IosLauncher.get(activityOrThrow()).getNativeAds();
        if (nativeAds != null) {
            Activity activity = activityOrThrow();
            TemplateView nativeAdView = getBinding().nativeAdView;
            nativeAds.showNativeAd(activity, nativeAdView);
        }
    }
}
