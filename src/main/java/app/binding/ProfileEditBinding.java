/*
 * Holds the views of a screen for one app's icon and name, on a LinearLayout root. It covers an
 * icon, the name text, back, edit and save controls, a name text field, a native ad view, a
 * restore control and a title. The constructor keeps each view under a type-based field and copies
 * the reference into one or more screen-facing names. The fields for a view therefore always refer
 * to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ProfileEditBinding implements ViewBinding {
    // The names the screens read (same views as the fields below).
    public final LinearLayout root;
    public final ShapeableImageView appIcon;
    public final MaterialTextView txtAppName;
    /**
     * btnBack and btnSave are MaterialTextViews while btnEdit is a MaterialButton, so only btnEdit
     * accepts MaterialButton styling calls.
     */
    public final MaterialTextView btnBack;
    public final MaterialButton btnEdit;
    public final MaterialTextView btnSave;
    /**
     * editAppName and appNameInput are one TextInputEditText, so text set through either name is
     * the text read through the other.
     */
    public final TextInputEditText editAppName;
    public final TextInputEditText appNameInput;
    public final TemplateView nativeAdView;
    public final MaterialTextView restoreToDefault;
    public final MaterialTextView txtTitle;
    public final LinearLayout rootView;

    public final ShapeableImageView shapeableImageView;

    public final MaterialTextView textView;
    public final MaterialTextView materialTextView;
    public final MaterialButton materialButton;
    public final MaterialTextView materialTextView2;
    public final TextInputEditText textInputEditText;
    public final TemplateView templateView;
    public final MaterialTextView materialTextView3;
    public final MaterialTextView materialTextView4;

    /**
     * Text views map by position: textView is txtAppName, materialTextView is btnBack,
     * materialTextView2 is btnSave, materialTextView3 is restoreToDefault and materialTextView4 is
     * txtTitle. Reordering arguments at a call site silently swaps these roles.
     */
    public ProfileEditBinding(LinearLayout rootView, ShapeableImageView shapeableImageView, MaterialTextView textView, MaterialTextView materialTextView, MaterialButton materialButton, MaterialTextView materialTextView2, TextInputEditText textInputEditText, TemplateView templateView, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        this.rootView = rootView;
        this.shapeableImageView = shapeableImageView;
        this.textView = textView;
        this.materialTextView = materialTextView;
        this.materialButton = materialButton;
        this.materialTextView2 = materialTextView2;
        this.textInputEditText = textInputEditText;
        this.templateView = templateView;
        this.materialTextView3 = materialTextView3;
        this.materialTextView4 = materialTextView4;
        this.root = rootView;
        this.appIcon = shapeableImageView;
        this.txtAppName = textView;
        this.btnBack = materialTextView;
        this.btnEdit = materialButton;
        this.btnSave = materialTextView2;
        this.editAppName = textInputEditText;
        this.appNameInput = textInputEditText;
        this.nativeAdView = templateView;
        this.restoreToDefault = materialTextView3;
        this.txtTitle = materialTextView4;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
