/*
 * Holds a feedback form screen on a RelativeLayout root: a send button, a text field with its
 * TextInputLayout, a back image and a clear text view. Each view is kept under a type-based field
 * and under a screen-facing name that points to the same object. getRoot returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class InputDialogBinding implements ViewBinding {
    // The names the screens read (same views as the fields below).
    public final RelativeLayout root;
    public final MaterialButton buttonSendMail;
    /**
     * Typed text is read from editFeedback. Hints and error text shown by the Material library
     * belong on inputLayoutFeedback, which is a separate view.
     */
    public final TextInputEditText editFeedback;
    public final AppCompatImageView imgBack;
    public final TextInputLayout inputLayoutFeedback;
    public final MaterialTextView txtClear;
    public final RelativeLayout rootView;

    public final MaterialButton materialButton;
    public final TextInputEditText textInputEditText;
    public final AppCompatImageView appCompatImageView;
    public final TextInputLayout textInputLayout;
    public final MaterialTextView materialTextView;

    /**
     * Arguments map by position to buttonSendMail, editFeedback, imgBack, inputLayoutFeedback and
     * txtClear, in that order. Nothing is null-checked.
     */
    public InputDialogBinding(RelativeLayout rootView, MaterialButton materialButton, TextInputEditText textInputEditText, AppCompatImageView appCompatImageView, TextInputLayout textInputLayout, MaterialTextView materialTextView) {
        this.rootView = rootView;
        this.materialButton = materialButton;
        this.textInputEditText = textInputEditText;
        this.appCompatImageView = appCompatImageView;
        this.textInputLayout = textInputLayout;
        this.materialTextView = materialTextView;
        this.root = rootView;
        this.buttonSendMail = materialButton;
        this.editFeedback = textInputEditText;
        this.imgBack = appCompatImageView;
        this.inputLayoutFeedback = textInputLayout;
        this.txtClear = materialTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
