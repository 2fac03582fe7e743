/*
 * Maps each query string to an Observable of suggestions. Before returning, it posts a
 * VisibilityRunnable that shows the image view for non-empty text and hides it otherwise. Kind 0
 * uses VisibilityRunnable kinds 0 and 1, which use the view without a null check. Any other kind
 * uses kinds 2 and 3, which skip a null view, so only the non-zero kinds cope with a null view.
 */
package app.home;

import android.widget.ImageView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions.SuggestionsResult;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

public final class SuggestionsFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ImageView view;
    public final LauncherHomePage page;

    public SuggestionsFunction(LauncherHomePage launcherHomePage, ImageView imageView, int kind) {
        super(1);
        this.kind = kind;
        this.page = launcherHomePage;
        this.view = imageView;
    }

    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        io.reactivex.rxjava3.core.Observable observable;
        switch (kind) {
            case 0: {
                String str = (String) obj;
                // Null or empty text hides the view and returns an Observable of a
                // SuggestionsResult built from an empty string, so LauncherHomePage.search is
                // never called.
                if (str != null && str.length() != 0) {
                    this.page.runOnUiThread(new VisibilityRunnable(this.view, 0));
                    // A non-empty query is passed to LauncherHomePage.search, and its Observable
                    // is returned as it is.
                    observable = LauncherHomePage.search(this.page, str);
                } else {
                    this.page.runOnUiThread(new VisibilityRunnable(this.view, 1));
                    SuggestionsResult suggestionsResult = new SuggestionsResult("");
                    observable = io.reactivex.rxjava3.core.Observable.just(suggestionsResult);
                }
                return observable;
            }
            default: {
                // The input must be a String or null; any other type fails the cast.
                String str2 = (String) obj;
                if (str2 != null && str2.length() != 0) {
                    this.page.runOnUiThread(new VisibilityRunnable(this.view, 2));
                    observable = LauncherHomePage.search(this.page, str2);
                } else {
                    this.page.runOnUiThread(new VisibilityRunnable(this.view, 3));
                    SuggestionsResult suggestionsResult2 = new SuggestionsResult("");
                    observable = io.reactivex.rxjava3.core.Observable.just(suggestionsResult2);
                }
                return observable;
            }
        }
    }
}
