/*
 * Checks SettingsActivity's privacy-policy row when no app can handle the view intent, and the
 * WebViewActivity it falls back to. While checkActivities is on, the shadow application rejects
 * intents that nothing resolves, so the recorded intent must be the one for WebViewActivity, with
 * url and title extras. The check is switched off again straight away. The test then builds that
 * activity from the same intent and confirms that the WebView loaded the url. It feeds the
 * WebView's client a mailto request made by request() and expects a confirm dialog whose positive
 * button opens a chooser around an ACTION_SEND email. A WebViewActivity built with no extras
 * finishes itself.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.appcompat.app.AlertDialog;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Privacy policy with no browser on the phone: the in-app web page loads it; a mailto: link composes an email. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * A main-frame GET request with a user gesture and no headers, enough to call
     * shouldOverrideUrlLoading(WebView, WebResourceRequest).
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void policyFallsBackToTheWebPageWhichLoadsItAndMailsLinks() {
        SettingsActivity hub = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(hub.getApplication()).checkActivities(true); // no app handles the VIEW intent
        hub.getBinding().txtPrivacyPolicy.performClick();
        Intent page = shadowOf(hub).getNextStartedActivity();
        // Turned off once the fallback intent is recorded, so building WebViewActivity below is
        // not checked against resolvable activities.
        shadowOf(hub.getApplication()).checkActivities(false);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = hub.getString(R.string.privacy_policy_url);
        assertEquals(url, page.getStringExtra("url"));

        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView web = a.getBinding().webView;
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(hub.getString(R.string.privacy_policy), page.getStringExtra("title"));
        assertFalse(a.isFinishing());

        // a mailto: link on the page asks first, then composes the email (EmailShareListener)
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("mailto:help@example.com")));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the posted work, so the chooser has been started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The recipients are a fixed support address first, then the address taken from the link.
        assertArrayEquals(new String[] {"support@mail.example", "help@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Android Web: " + a.getBinding().toolbar.getTitle(), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // without a url there is nothing to show: the page closes
        WebViewActivity empty = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertTrue(empty.isFinishing());
    }
}
