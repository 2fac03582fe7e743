package app.homebinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.textview.MaterialTextView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.MyRecyclerView;

import eightbitlab.com.blurview.BlurView;

/**
 * View binding of the home screen's App Library "more apps" panel (LauncherHomePage.unusedAppsBinding
 * = getAppLibraryMoreAppBinding(), built by ViewSetupListener from the layout's unused_apps_layout): its app list, title, header,
 * content, loading spinner, native ad and blurred backdrop. kind is the number the builder passes.
 */
public final class HomeBinding implements ViewBinding {
    public final View root;
    public final MyRecyclerView recyclerView;
    public final MaterialTextView title;
    public final RelativeLayout header;
    public final ConstraintLayout content;
    public final ProgressBar progressBar;
    public final TemplateView nativeAdView;
    public final BlurView blurView;
    public final int kind;
    // The names the App Library "more apps" code reads (the same views): the panel's header is
    // layoutMoreApp / moreAppLayout, its content moreAppContainer, the list appLibraryMoreRecycler,
    // the blurred title bar titleBlurView.
    public final RelativeLayout layoutMoreApp;
    public final RelativeLayout moreAppLayout;
    public final View moreAppContainer;
    public final MyRecyclerView appLibraryMoreRecycler;
    public final BlurView titleBlurView;

    public HomeBinding(View root, MyRecyclerView recyclerView, MaterialTextView title, RelativeLayout header,
                       ConstraintLayout content, ProgressBar progressBar, TemplateView nativeAdView, BlurView blurView, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.title = title;
        this.header = header;
        this.content = content;
        this.progressBar = progressBar;
        this.nativeAdView = nativeAdView;
        this.blurView = blurView;
        this.kind = kind;
        this.layoutMoreApp = header;
        this.moreAppLayout = header;
        this.moreAppContainer = content;
        this.appLibraryMoreRecycler = recyclerView;
        this.titleBlurView = blurView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
