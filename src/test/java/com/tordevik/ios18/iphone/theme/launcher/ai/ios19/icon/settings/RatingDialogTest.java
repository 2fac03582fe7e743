/*
 * Checks the rate-us dialog that the hub opens from txtRateUs, driven by setting its rating bar. A
 * rating of 4 or 5 starts a store view intent, closes the dialog and stores show_never in the
 * RatingDialog preferences. A rating of 2 turns the same dialog into a feedback form, whose send
 * button checks the input and then mails it. The second test makes the store link unresolvable so
 * the toast path runs.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rate us from the hub: a high rating opens the store page, a low one asks for feedback and mails it. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    /**
     * Setting the rating fires the dialog's listener. Idling the main looper lets anything it
     * posts run before the caller checks.
     */
    private static AlertDialog open(SettingsActivity hub, float stars) {
        hub.getBinding().txtRateUs.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars); // RatingBarListener
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void highRatingOpensTheStoreLowRatingSendsFeedback() {
        SettingsActivity hub = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AlertDialog high = open(hub, 5f);
        // A high rating opens the store page for this app's package id.
        Intent store = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + hub.getPackageName(), store.getDataString());
        assertFalse(high.isShowing());
        // Mode 0 is private preferences. A high rating records never to show the dialog again.
        assertTrue(hub.getSharedPreferences("RatingDialog", 0).getBoolean("show_never", false));

        // the row shows the dialog each time (threshold 1); 2 stars turn it into a feedback form
        AlertDialog low = open(hub, 2f);
        // A low rating starts no activity and switches the dialog's content instead.
        assertNull(shadowOf(hub).getNextStartedActivity());
        TextInputLayout input = low.findViewById(R.id.input_layout);
        assertEquals(View.VISIBLE, input.getVisibility());
        // The rating bar becomes INVISIBLE, not GONE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, low.findViewById(R.id.ratingBar).getVisibility());
        Button send = low.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(hub.getString(R.string.send_feedback), send.getText().toString());
        send.performClick(); // FeedbackSubmitListener: nothing typed
        // Empty input keeps the dialog open, with the error on the input layout.
        assertEquals(hub.getString(R.string.enjoy_this_app), String.valueOf(input.getError()));
        assertTrue(low.isShowing());
        ((TextView) low.findViewById(R.id.inputEditText)).setText("  More icon packs ");
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(low.isShowing());
        Intent mail = shadowOf(hub).getNextStartedActivity();
        if (Intent.ACTION_CHOOSER.equals(mail.getAction())) mail = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The message is trimmed, so it is either followed by a newline or ends the body.
        assertTrue(text, text.contains("Message              : More icon packs\n") || text.endsWith("Message              : More icon packs"));
        assertTrue(text, text.contains("MODEL                : "));
    }

    @Test
    public void fourStarsWithoutAStoreAppShowTheToast() {
        SettingsActivity hub = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // checkActivities(true) makes startActivity throw when nothing resolves the intent, which
        // leads to the toast branch.
        shadowOf(hub.getApplication()).checkActivities(true); // nothing handles the store link
        AlertDialog dialog = open(hub, 4f); // 4 counts as high
        assertEquals("Couldn't find PlayStore on this device", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // show_never is stored even when the store cannot be opened.
        assertTrue(hub.getSharedPreferences("RatingDialog", 0).getBoolean("show_never", false));
    }
}
