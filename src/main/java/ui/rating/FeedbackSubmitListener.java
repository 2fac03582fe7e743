/*
 * Handles the positive button once the rating dialog has switched to feedback mode. It validates
 * the text field through RatingDialog.isInputValid, rejects null or whitespace-only text with an
 * error or a shake animation, and passes the trimmed text to the callback's
 * SettingsActivity.sendFeedback when a callback is configured. After a valid submission it
 * dismisses the dialog and records show_never=true in the "RatingDialog" preferences, whether or
 * not a callback existed.
 */
package ui.rating;

import callbacks.DatabaseCallback;

import config.RatingConfig;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.SettingsActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;



import databinding.StartupScreenMainBinding;

import kotlin.Unit;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final Context context;
    public final RatingConfig ratingConfig;
    public final RatingDialog ratingDialog;

    public FeedbackSubmitListener(RatingDialog ratingDialog, Context context, RatingConfig ratingConfig) {
        this.ratingDialog = ratingDialog;
        this.context = context;
        this.ratingConfig = ratingConfig;
    }

    @Override
    public final void onClick(View view) {
        String trimmedText;
        RatingDialog ratingDialog = this.ratingDialog;
        // isInputValid also sets or clears the layout error as a side effect, so the field's error
        // state is updated before any branch below.
        boolean isInputValid = ratingDialog.isInputValid(((TextInputEditText) ratingDialog.binding.inputEditText).getEditableText());
        String emptyMessage = this.ratingDialog.emptyMessage;
        StartupScreenMainBinding startupScreenMainBinding = this.ratingDialog.binding;
        if (isInputValid) {
            // getText can return null; the empty message is then shown and nothing is sent.
            if (((TextInputEditText) startupScreenMainBinding.inputEditText).getText() == null) {
                ((TextInputLayout) startupScreenMainBinding.inputLayout).setError(emptyMessage);
                return;
            }
            trimmedText = ((TextInputEditText) startupScreenMainBinding.inputEditText).getText().toString().trim();
            // The shake animation is the response to text that trims to nothing; the dialog stays
            // open and nothing is saved.
            if (TextUtils.isEmpty(trimmedText)) {
                ((TextInputEditText) startupScreenMainBinding.inputEditText).startAnimation(AnimationUtils.loadAnimation(this.context, com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R.anim.shake));
                return;
            }
            DatabaseCallback databaseCallback = (DatabaseCallback) this.ratingConfig.callback;
            // Without a callback the feedback is not delivered, but the dialog is still dismissed
            // and the preference written.
            if (databaseCallback != null) {
                ((AppCompatRatingBar) startupScreenMainBinding.ratingBar).getRating();
                int defaultFlags = SettingsActivity.DEFAULT_FLAGS;
                SettingsActivity settingsActivity = (SettingsActivity) databaseCallback.activity;
                Unit result = Unit.INSTANCE;
                if (trimmedText != null) {
                    settingsActivity.sendFeedback(trimmedText);
                } else {
                    result = null;
                }
                // A null result shows a toast from a string resource instead of confirming
                // delivery.
                if (result == null) {
                    Toast.makeText(settingsActivity.getApplicationContext(), 2131951722, 0).show();
                }
            }
            // apply writes the preference asynchronously; the same key is written by
            // RatingBarListener.
            this.ratingDialog.alertDialog.dismiss();
            ratingDialog.getContext().getSharedPreferences
("RatingDialog", 0).edit().putBoolean("show_never", true).apply();
            return;
        }
        ((TextInputLayout) startupScreenMainBinding.inputLayout).setError(emptyMessage);
    }
}
