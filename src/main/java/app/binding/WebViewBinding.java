/*
 * Holds a web page screen on a CoordinatorLayout root with a progress bar, a toolbar and a
 * WebView, each kept in one field. root is a second name for the layout root that getRoot returns.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    // The names the screens read (same views as the fields below).
    public final CoordinatorLayout root;
    public final CoordinatorLayout rootView;
    public final ProgressBar webProgressBar;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    /**
     * The three child views map by position, with no null checks.
     */
    public WebViewBinding(CoordinatorLayout rootView, ProgressBar webProgressBar, MaterialToolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.webProgressBar = webProgressBar;
        this.toolbar = toolbar;
        this.webView = webView;
        this.root = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
