/*
 * Builds the rating dialog from a RatingConfig: it creates the AlertDialog up front, inflates a
 * scroll-view layout and binds its title, rating bar, text field and input layout by id, throwing
 * if any is missing. It then sets texts and buttons and attaches the listeners, including
 * RatingBarListener, which can later switch the dialog into feedback mode. The public alertDialog,
 * binding, emptyMessage and packageName fields are read by those listeners, and isInputValid is
 * the shared validation used by FeedbackSubmitListener.
 */
package ui.rating;

import callbacks.FocusListener;
import handlers.TextWatcherHandler;

import config.RatingConfig;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AlertDialog;

import databinding.StartupScreenMainBinding;

import app.settings.DialogDismissClickListener;



public final class RatingDialog extends AlertDialog.Builder {
    public final AlertDialog alertDialog;
    public final StartupScreenMainBinding binding;
    public final String emptyMessage;
    public final String packageName;
    public final int requestCode;

    public RatingDialog(Context context, RatingConfig ratingConfig) {
        super(context, R.style.RatingDialog);
        this.requestCode = ratingConfig.threshold;
        String title = (String) ratingConfig.buttonText;
        this.emptyMessage = (String) ratingConfig.message;
        String storePackageName = (String) ratingConfig.packageName;
        // A null or empty configured package name falls back to the app's own package.
        this.packageName = storePackageName == null || storePackageName.isEmpty() ? context.getPackageName() : (String) ratingConfig.packageName;
        // The dialog is created inside the constructor so alertDialog is ready before the
        // listeners that use it are attached.
        AlertDialog dialog = create();
        this.alertDialog = dialog;
        View view = dialog.getLayoutInflater().inflate(2131558472, null, false);
        // Tracks the id currently being looked up, so the exception at the end names the first
        // view that was not found.
        int missingId = R.id.title_view;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title_view);
        if (appCompatTextView != null) {
            missingId = R.id.ratingBar;
            AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(view, R.id.ratingBar);
            if (appCompatRatingBar != null) {
                missingId = R.id.inputEditText;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.inputEditText);
                if (textInputEditText != null) {
                    missingId = R.id.input_layout;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.input_layout);
                    if (textInputLayout != null) {
                        ScrollView scrollView = (ScrollView) view;
                        StartupScreenMainBinding startupScreenMainBinding = new StartupScreenMainBinding(scrollView, appCompatTextView, appCompatRatingBar, textInputEditText, textInputLayout, 23);
                        this.binding = startupScreenMainBinding;
                        AlertDialog alertDialogBuilder = dialog;
                        // Zero spacing on all sides lets the inflated scroll view fill the
                        // dialog's content area.
                        alertDialogBuilder.setView(scrollView, 0, 0, 0, 0);

                        appCompatTextView.setText(context.getString(2131952024));
                        dialog.setTitle(title);
                        alertDialogBuilder.setButton(-1, context.getString(2131952025), new DialogDismissClickListener(1));
                        // The negative button gets a single-space, non-empty label so it is
                        // created now and can be relabelled by RatingBarListener through
                        // getButton(-2).
                        alertDialogBuilder.setButton(-2, " ", new DialogDismissClickListener(2));
                        appCompatRatingBar.setOnRatingBarChangeListener(new RatingBarListener(this, context, ratingConfig));
                        textInputEditText.addTextChangedListener(new TextWatcherHandler(1, this));
                        textInputEditText.setOnFocusChangeListener(new FocusListener(2, this));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the message carries the resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Null, empty or whitespace-only text (e.g. "   ") sets emptyMessage as the layout error and
     * returns false; any other text clears the error and returns true.
     */
    public final boolean isInputValid(Editable editable) {
        if (TextUtils.isEmpty(editable) || editable.toString().trim().isEmpty()) {
            ((TextInputLayout) this.binding.inputLayout).setError(this.emptyMessage);
            return false;
        }
        ((TextInputLayout) this.binding.inputLayout).setError(null);
        return true;
    }
}
