/*
 * Drives WebViewActivity's page view: the binding's progress bar shows from each page's start to
 * its finish, and mailto: links are kept from the WebView and turned into a confirmation dialog.
 * Confirming hands the activity and the original request to EmailShareListener; cancelling just
 * closes the dialog.
 */
package clients;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import app.settings2.EmailShareListener;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WebViewActivity;

/**
 * Kind 2: WebViewActivity's page client. Pages load inside the view while the toolbar's progress
 * bar shows; a mailto: link asks first and then opens an email composer (EmailShareListener).
 */
public final class PointerChange extends WebViewClient {
    public final int kind;
    public final WebViewActivity activity;

    public PointerChange(int kind, WebViewActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.getBinding().webProgressBar.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.getBinding().webProgressBar.setVisibility(android.view.View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (url.startsWith("mailto:")) {
            // The prompt names only what follows the mailto: prefix, with any query part left in.
            new AlertDialog.Builder(activity)
                    .setMessage("Write an email to " + url.substring("mailto:".length()) + "?")
                    .setPositiveButton(android.R.string.ok, new EmailShareListener(activity, request))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            // Returning true stops the WebView from loading the mailto: URL itself.
            return true;
        }
        // Every other URL, http and https included, loads in this WebView.
        return false;
    }
}
