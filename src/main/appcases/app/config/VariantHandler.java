/*
 * Bundles an RxJava mapping function, a tab hook and a window-insets listener in one class, with
 * an int variant fixed at construction. In every method each switch branch runs the same code, so
 * the variant does not change what a call does. apply() turns a CharSequence into a String,
 * handleSettingsEvent() leaves the tab untouched, and onApplyWindowInsets() pads the view by the
 * system bar insets.
 */
package app.config;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.rxjava3.functions.Function;

import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.AppWidgetsFragment;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.AppLibraryScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeAppScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeLayoutScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.GeneralSettingActivity;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.HiddenAppScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperSettingActivity;
import androidx.core.graphics.Insets;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;


// One class serving several callback interfaces; the variant picks the behaviour.
public final class VariantHandler implements Function<Object, Object>, OnApplyWindowInsetsListener {
    /**
     * Chooses the switch branch in each method; any int is accepted, and values with no case take
     * the default branch.
     */
    public final int variant;

    public VariantHandler(int variant) {
        this.variant = variant;
    }

    /**
     * Returns obj.toString() for a CharSequence, so a StringBuilder holding "abc" gives the String
     * "abc". A null obj fails the Kotlin null check, and any other type fails the cast.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 10: {
                Intrinsics.checkNotNullParameter(obj, "obj");
                return ((CharSequence) obj).toString();
            }
            default: {
                Intrinsics.checkNotNullParameter(obj, "obj");
                return ((CharSequence) obj).toString();
            }
        }
    }

    /**
     * Makes no change to the tab in any variant, so tabs added through AdTabMediator keep their
     * default text and icon.
     */
    public final void handleSettingsEvent(TabLayout.Tab adminView) {
        switch (this.variant) {
            case 8: {
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Mask 7 combines status bars, navigation bars and caption bar, the system bars type. The
     * view's padding is replaced, not added to: a 24 px status bar and a 48 px navigation bar give
     * padding 0, 24, 0, 48. The insets are returned unconsumed, so child views still receive them.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.variant) {
            case 12: {
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets2 = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets2, "getInsets(...)");
                view.setPadding(insets2.left, insets2.top, insets2.right, insets2.bottom);
                return windowInsetsCompat;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets3 = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets3, "getInsets(...)");
                view.setPadding(insets3.left, insets3.top, insets3.right, insets3.bottom);
                return windowInsetsCompat;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets4 = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets4, "getInsets(...)");
                view.setPadding(insets4.left, insets4.top, insets4.right, insets4.bottom);
                return windowInsetsCompat;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets5 = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets5, "getInsets(...)");
                view.setPadding(insets5.left, insets5.top, insets5.right, insets5.bottom);
                return windowInsetsCompat;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets6 = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets6, "getInsets(...)");
                view.setPadding(insets6.left, insets6.top, insets6.right, insets6.bottom);
                return windowInsetsCompat;
            }
        }
    }

}
