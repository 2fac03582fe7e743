/*
 * Holds the views of an icon settings screen on a ConstraintLayout root: three switches, an icon
 * preview, a native ad view, a size slider and three text views. Each view is stored under a
 * type-based field and under one or two screen-facing names, and getRoot returns the root layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class SwitchSettingsBinding implements ViewBinding {
    // The names the screens read (same views as the fields below).
    public final ConstraintLayout root;
    public final MaterialSwitch autoArrangeSwitch;
    /**
     * flexibleTextSwitch and fixedLabelSwitch are the same MaterialSwitch. Checking one name
     * checks the other, and a checked-change listener set through one replaces the listener set
     * through the other.
     */
    public final MaterialSwitch flexibleTextSwitch;
    public final MaterialSwitch fixedLabelSwitch;
    public final MaterialSwitch hideNavigationSwitch;
    public final ShapeableImageView iconPreview;
    public final TemplateView nativeAdView;
    public final Slider sliderIcons;
    /**
     * textIconLabel and labelView are one text view. txtScaleValue and iconScaleText are another
     * single text view.
     */
    public final MaterialTextView textIconLabel;
    public final MaterialTextView labelView;
    public final MaterialTextView toolbarBack;
    public final MaterialTextView txtScaleValue;
    public final MaterialTextView iconScaleText;
    public final ConstraintLayout rootView;

    public final MaterialSwitch materialSwitch;

    public final MaterialSwitch materialSwitch2;
    public final MaterialSwitch materialSwitch3;
    public final ShapeableImageView shapeableImageView;
    public final TemplateView templateView;
    public final Slider slider;
    public final MaterialTextView textView;
    public final MaterialTextView materialTextView;
    public final MaterialTextView materialTextView2;

    /**
     * Switches map by position: materialSwitch is autoArrangeSwitch, materialSwitch2 is the
     * flexible/fixed-label switch and materialSwitch3 is hideNavigationSwitch. The text views
     * follow: textView is the label, materialTextView is toolbarBack and materialTextView2 is the
     * scale value.
     */
    public SwitchSettingsBinding(ConstraintLayout rootView, MaterialSwitch materialSwitch, MaterialSwitch materialSwitch2, MaterialSwitch materialSwitch3, ShapeableImageView shapeableImageView, TemplateView templateView, Slider slider, MaterialTextView textView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = rootView;
        this.materialSwitch = materialSwitch;
        this.materialSwitch2 = materialSwitch2;
        this.materialSwitch3 = materialSwitch3;
        this.shapeableImageView = shapeableImageView;
        this.templateView = templateView;
        this.slider = slider;
        this.textView = textView;
        this.materialTextView = materialTextView;
        this.materialTextView2 = materialTextView2;
        this.root = rootView;
        this.autoArrangeSwitch = materialSwitch;
        this.flexibleTextSwitch = materialSwitch2;
        this.fixedLabelSwitch = materialSwitch2;
        this.hideNavigationSwitch = materialSwitch3;
        this.iconPreview = shapeableImageView;
        this.nativeAdView = templateView;
        this.sliderIcons = slider;
        this.textIconLabel = textView;
        this.labelView = textView;
        this.toolbarBack = materialTextView;
        this.txtScaleValue = materialTextView2;
        this.iconScaleText = materialTextView2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
