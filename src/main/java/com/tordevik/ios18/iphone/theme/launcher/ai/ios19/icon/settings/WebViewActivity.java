package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import app.settings.BaseWallpaperActivity;

import core.LazyValue;
import core.VoidResult;

import clients.PointerChange;

import imaging.BitmapUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.d_2;

import compat.ActivityDelegate;
import compat.DecorAppBar;
import compat.ToolbarAppBar;

import app.binding.WebViewBinding;

import app.ui.binding.BindingLambda;

import checks.Checks;

import lazy.LazyFactory;

import websettings.FeatureFlags;
import websettings.WebSettingsHelper;

import webview.WebViewFeatureGate;
import webview.WebViewStarter;

import app.settings2.WebViewValueCallback;

/**
 * Shows the page from the "url" extra under a toolbar titled by the "title" extra.
 */
public final class WebViewActivity extends BaseWallpaperActivity {
    public static final int DEFAULT_FLAGS = 0;
    public final LazyValue bindingLazy;

    public WebViewActivity() {
        super();
        // The binding is created on the first getBinding() call rather than here, because the
        // activity has no window yet at construction.
        bindingLazy = LazyFactory.create(new BindingLambda(12, this));
    }

    public final WebViewBinding getBinding() {
        return (WebViewBinding) bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        VoidResult urlNotHandled;
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        Toolbar supportActionBar = getBinding().toolbar;

        ActivityDelegate delegate = (ActivityDelegate) getDelegate();
        // Installs the layout's toolbar as the action bar, but only when the delegate's host is an
        // Activity.
        if(delegate.host instanceof Activity) {
            delegate.prepareDecor();
            d_2 mActionBar = delegate.actionBar;
            // A decor-supplied action bar cannot coexist with a toolbar, so that theme setup is
            // rejected.
            if(mActionBar instanceof DecorAppBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The cached menu inflater is dropped so the next one is built for the new bar.
            delegate.menuInflater = null;
            if(mActionBar != null) {
                mActionBar.x();
            }
            delegate.actionBar = null;
            if(supportActionBar != null) {
                Object host = delegate.host;
                ToolbarAppBar mActionBar_ = new ToolbarAppBar(
                        supportActionBar,
                        host instanceof Activity ? ((Activity) host).getTitle() : delegate.title,
                        delegate.windowCallback
                );
                delegate.actionBar = mActionBar_;
                // Window menu and panel callbacks are routed to the toolbar's bar. With no
                // toolbar, they are cleared.
                delegate.windowCallback.callback = mActionBar_.windowCallback;
                supportActionBar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.windowCallback.callback = null;
            }
            // Rebuilds the options menu against whichever bar is now in place.
            delegate.invalidateOptionsMenu();
        }

        getBinding().toolbar
                .setTitle(getIntent().getStringExtra("title"));

        if(BitmapUtils.isEnabled("START_SAFE_BROWSING")) {
            Context applicationContext = getApplicationContext();
            WebViewValueCallback newInstance = new WebViewValueCallback();
            int featureValue = FeatureFlags.value;
            WebViewFeatureGate.INSTANCE.getClass();
            WebViewStarter.startSafeBrowsing(applicationContext, newInstance);
        }
        if(BitmapUtils.isEnabled("FORCE_DARK")) {
            // uiMode & 48 keeps only the night bits: 0 is undefined, 16 is no, and 32 is yes. Only
            // 32 passes 2; every other value passes 0.
            int nightMode = getResources().getConfiguration().uiMode & 48;
            if(!(nightMode == 0 || nightMode == 16)) {
                if(nightMode != 32) {
                    WebSettingsHelper.setForceDark(
                            getBinding().webView.getSettings(), 0);
                } else {
                    WebSettingsHelper.setForceDark(
                            getBinding().webView.getSettings(), 2);
                }
            } else {
                WebSettingsHelper.setForceDark(
                        getBinding().webView.getSettings(), 0);
            }
        }
        String url = getIntent().getStringExtra("url");
        if(url != null) {
            getBinding().webView
                    .setWebViewClient(new PointerChange(2, this));
            getBinding().webView.loadUrl(url);
            urlNotHandled = VoidResult.INSTANCE;
        } else {
            urlNotHandled = null;
        }
        // Without a url there is nothing to show. The WebView is destroyed, and the activity
        // finishes with result 0 and is removed from recents.
        if(urlNotHandled == null) {
            getBinding().webView.destroy();
            setResult(0);
            releaseInstance();
            finishAndRemoveTask();
        }
        getBinding().webView.setBackgroundColor(0);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key (4) steps through WebView history first. Only when there is no history does
        // the activity handle it.
        if(keyCode == 4 && getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkNotNullParam("item", item);
        if(item.getItemId() == android.R.id.home) {
            getBinding().webView.destroy();
            onBackPressed();
        }
        // Every item is reported as handled, including items other than home.
        return true;
    }
}
