/*
 * Shows a web page in a WebView, taking the URL from the "url" extra and the toolbar title from
 * "title". onCreate enables safe browsing and matches force-dark to the system night mode when the
 * WebView supports these, then loads the page or closes the task when no URL was given. The back
 * key steps through page history before leaving, and the toolbar home button destroys the WebView
 * and goes back.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import app.settings.BaseWallpaperActivity;

import kotlin.Lazy;
import kotlin.Unit;

import clients.PointerChange;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;





import app.binding.WebViewBinding;

import app.ui.binding.BindingLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;





import app.settings2.WebViewValueCallback;

public final class WebViewActivity extends BaseWallpaperActivity {
    public static final int DEFAULT_FLAGS = 0;
    public final Lazy bindingLazy;

    public WebViewActivity() {
        super();
        // The Lazy builds the binding on the first getBinding() call and reuses it afterwards, so
        // every call works on the same views.
        bindingLazy = LazyKt.lazy(new BindingLambda(12, this));
    }

    public final WebViewBinding getBinding() {
        return (WebViewBinding) bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Unit urlNotHandled;
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        Toolbar supportActionBar = getBinding().toolbar;

        setSupportActionBar(supportActionBar);

        getBinding().toolbar
                .setTitle(getIntent().getStringExtra("title"));

        if(WebViewFeature.isFeatureSupported("START_SAFE_BROWSING")) {
            Context applicationContext = getApplicationContext();
            WebViewValueCallback newInstance = new WebViewValueCallback();
            WebViewCompat.startSafeBrowsing(applicationContext, newInstance);
        }
        if(WebViewFeature.isFeatureSupported("FORCE_DARK")) {
            // Masking with 48 (UI_MODE_NIGHT_MASK) yields 32 for night mode, which sets force-dark
            // 2 (on); 0 and 16 (undefined and day) set 0 (off).
            int nightMode = getResources().getConfiguration().uiMode & 48;
            if(!(nightMode == 0 || nightMode == 16)) {
                if(nightMode != 32) {
                    WebSettingsCompat.setForceDark(
                            getBinding().webView.getSettings(), 0);
                } else {
                    WebSettingsCompat.setForceDark(
                            getBinding().webView.getSettings(), 2);
                }
            } else {
                WebSettingsCompat.setForceDark(
                        getBinding().webView.getSettings(), 0);
            }
        }
        String url = getIntent().getStringExtra("url");
        // Unit marks a handled URL; a null result means the "url" extra was missing.
        if(url != null) {
            getBinding().webView
                    .setWebViewClient(new PointerChange(2, this));
            getBinding().webView.loadUrl(url);
            urlNotHandled = Unit.INSTANCE;

        } else {
            urlNotHandled = null;
        }
        if(urlNotHandled == null) {
            getBinding().webView.destroy();
            // Result 0 is RESULT_CANCELED, which tells a caller that no page was shown.
            setResult(0);
            releaseInstance();
            finishAndRemoveTask();
        }
        // Colour 0 is fully transparent, so the activity background shows until the page paints.
        getBinding().webView.setBackgroundColor(0);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key 4 is KEYCODE_BACK; it moves back in page history while there is any, and only then
        // falls through to the default handling.
        if(keyCode == 4 && getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // android.R.id.home is the toolbar's up arrow; every item reports handled by returning
        // true.
        if(item.getItemId() == android.R.id.home) {
            getBinding().webView.destroy();
            onBackPressed();
        }
        return true;
    }
}
