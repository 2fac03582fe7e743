/*
 * Bundles the views of a settings menu screen whose root is a RelativeLayout. It holds a title bar
 * ConstraintLayout, a ScrollView, a native ad TemplateView, a BlurView and fifteen
 * MaterialTextViews that serve as the back control and the menu rows. The constructor takes every
 * view by position and stores it under a type-based field, then copies the references into the
 * named fields the screens use. getRoot returns the same RelativeLayout that root and layoutMain
 * hold.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.textview.MaterialTextView;

import eightbitlab.com.blurview.BlurView;
import androidx.viewbinding.ViewBinding;

public final class BlurredInfoBinding implements ViewBinding {
    // The names the screens read (same views as the fields below).
    public final RelativeLayout root;
    /**
     * layoutMain is not a separate child; it is the root RelativeLayout itself, so layout changes
     * made through it affect the whole screen.
     */
    public final RelativeLayout layoutMain;
    public final ConstraintLayout titleView;
    public final TemplateView nativeAdView;
    public final BlurView topBlurView;
    /**
     * imgBack is a MaterialTextView rather than an image view, so it takes text and compound
     * drawables, not image-view calls.
     */
    public final MaterialTextView imgBack;
    public final MaterialTextView txtAppManager;
    public final MaterialTextView txtBadges;
    public final MaterialTextView txtChangeLog;
    public final MaterialTextView txtClearIconCache;
    public final MaterialTextView txtDock;
    public final MaterialTextView txtFeedback;
    public final MaterialTextView txtGeneral;
    public final MaterialTextView txtHiddenApps;
    public final MaterialTextView txtIconPackGuide;
    public final MaterialTextView txtMoreApps;
    public final MaterialTextView txtPrivacyPolicy;
    public final MaterialTextView txtRateUs;
    public final MaterialTextView txtVideoTutorial;
    public final MaterialTextView txtWallpaper;
    public final RelativeLayout rootView;

    public final ConstraintLayout constraintLayout;

    /**
     * relativeLayout and scrollView have no screen-facing name, so code that needs them must read
     * these type-based fields. relativeLayout is a separate parameter from the root
     * RelativeLayout.
     */
    public final RelativeLayout relativeLayout;
    public final ScrollView scrollView;
    public final TemplateView templateView;
    public final BlurView blurView;
    public final MaterialTextView textView;
    public final MaterialTextView materialTextView;
    public final MaterialTextView materialTextView2;
    public final MaterialTextView materialTextView3;
    public final MaterialTextView materialTextView4;
    public final MaterialTextView materialTextView5;
    public final MaterialTextView materialTextView6;
    public final MaterialTextView materialTextView7;
    public final MaterialTextView materialTextView8;
    public final MaterialTextView materialTextView9;
    public final MaterialTextView materialTextView10;
    public final MaterialTextView materialTextView11;
    public final MaterialTextView materialTextView12;
    public final MaterialTextView materialTextView13;
    public final MaterialTextView materialTextView14;

    /**
     * After imgBack, the fifteen text view parameters are assigned to the row names in
     * alphabetical order. For example, materialTextView is txtAppManager, materialTextView7 is
     * txtGeneral and materialTextView14 is txtWallpaper. Adding or removing a row means shifting
     * every later index, both here and at the call site; otherwise screen code ends up addressing
     * the wrong row.
     */
    public BlurredInfoBinding(RelativeLayout rootView, ConstraintLayout constraintLayout, RelativeLayout relativeLayout, ScrollView scrollView, TemplateView templateView, BlurView blurView, MaterialTextView textView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialTextView materialTextView9, MaterialTextView materialTextView10, MaterialTextView materialTextView11, MaterialTextView materialTextView12, MaterialTextView materialTextView13, MaterialTextView materialTextView14) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.relativeLayout = relativeLayout;
        this.scrollView = scrollView;
        this.templateView = templateView;
        this.blurView = blurView;
        this.textView = textView;
        this.materialTextView = materialTextView;
        this.materialTextView2 = materialTextView2;
        this.materialTextView3 = materialTextView3;
        this.materialTextView4 = materialTextView4;
        this.materialTextView5 = materialTextView5;
        this.materialTextView6 = materialTextView6;
        this.materialTextView7 = materialTextView7;
        this.materialTextView8 = materialTextView8;
        this.materialTextView9 = materialTextView9;
        this.materialTextView10 = materialTextView10;
        this.materialTextView11 = materialTextView11;
        this.materialTextView12 = materialTextView12;
        this.materialTextView13 = materialTextView13;
        this.materialTextView14 = materialTextView14;
        // The name assignments read only the parameters, never the fields set above, so the order
        // of these two blocks does not affect the result.
        this.root = rootView;
        this.layoutMain = rootView;
        this.titleView = constraintLayout;
        this.nativeAdView = templateView;
        this.topBlurView = blurView;
        this.imgBack = textView;
        this.txtAppManager = materialTextView;
        this.txtBadges = materialTextView2;
        this.txtChangeLog = materialTextView3;
        this.txtClearIconCache = materialTextView4;
        this.txtDock = materialTextView5;
        this.txtFeedback = materialTextView6;
        this.txtGeneral = materialTextView7;
        this.txtHiddenApps = materialTextView8;
        this.txtIconPackGuide = materialTextView9;
        this.txtMoreApps = materialTextView10;
        this.txtPrivacyPolicy = materialTextView11;
        this.txtRateUs = materialTextView12;
        this.txtVideoTutorial = materialTextView13;
        this.txtWallpaper = materialTextView14;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
