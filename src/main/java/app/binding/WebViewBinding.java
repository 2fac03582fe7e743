package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import h2.a_2;

/**
 * Holds a toolbar, a progress bar and a WebView under a CoordinatorLayout. All fields are final.
 */
public final class WebViewBinding implements a_2 {
    public final CoordinatorLayout rootView;
    public final ProgressBar webProgressBar;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    public WebViewBinding(CoordinatorLayout rootView, ProgressBar webProgressBar, MaterialToolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.webProgressBar = webProgressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public final View e() {
        return rootView;
    }

}
