/*
 * Reacts to a change of the dialog's rating bar. A rating below 4 switches the dialog into
 * feedback mode: it relabels both buttons, routes the positive button to FeedbackSubmitListener,
 * shows the text input and hides the rating bar and title. A rating of 4 or more opens a store URL
 * built from the package name and dismisses the dialog, showing a toast if no app can open it.
 * Both paths store show_never=true in the "RatingDialog" preferences.
 */
package ui.rating;

import config.RatingConfig;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AlertDialog;

import databinding.StartupScreenMainBinding;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final Context context;
    public final RatingConfig ratingConfig;
    public final RatingDialog ratingDialog;

    public RatingBarListener(RatingDialog ratingDialog, Context context, RatingConfig ratingConfig) {
        this.ratingDialog = ratingDialog;
        this.context = context;
        this.ratingConfig = ratingConfig;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating1, boolean fromUser) {
        float rating = ratingBar.getRating();
        Context context = this.context;
        AlertDialog alertDialog = this.ratingDialog.alertDialog;
        // Example: 3.5 stars goes to feedback mode; 4.0 and above goes to the store.
        if (rating < 4.0f) {
            alertDialog.getButton(-2).setText(context.getString(2131952023));
            alertDialog.getButton(-1).setText(context.getString(2131952014));
            // Setting the click listener on the button itself replaces AlertDialog's built-in
            // dismiss-on-click, so the dialog stays open until FeedbackSubmitListener accepts the
            // text.
            alertDialog.getButton(-1).setOnClickListener(new FeedbackSubmitListener(this.ratingDialog, context, this.ratingConfig));
            alertDialog.setTitle(context.getString(2131952014));
            StartupScreenMainBinding startupScreenMainBinding = this.ratingDialog.binding;
            ((TextInputLayout) startupScreenMainBinding.inputLayout).setVisibility(View.VISIBLE);
            ((AppCompatRatingBar) startupScreenMainBinding.ratingBar).setVisibility(View.INVISIBLE);
            ((AppCompatTextView) startupScreenMainBinding.titleView).setVisibility(View.INVISIBLE);
        } else {
            try {
                // The string resource is used as a format pattern with the package name
                // substituted into it.
                String url = String.format(context.getString(2131952008), this.ratingDialog.packageName);
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // Thrown when no installed app handles a VIEW intent for the URL; the dialog is
                // still dismissed afterwards.
                Toast.makeText(context, "Couldn't find PlayStore on this device", 0).show();
            }
            alertDialog.dismiss();
        }
        RatingDialog ratingDialog2 = this.ratingDialog;
        // Written in both branches, so merely choosing a low rating sets the flag even before any
        // feedback is submitted.
        ratingDialog2.getContext().getSharedPreferences
("RatingDialog", 0).edit().putBoolean("show_never", true).apply();
    }
}
