/*
 * Builds the small-icon grid's binding when CategoryAdapter inflates a row's ViewStub, and stores
 * it in the adapter's shared stubBinding field for the bind that called inflate(). It looks up the
 * four small icons in order and casts the inflated root to LinearLayout. At the first icon
 * missing, it throws NullPointerException naming that view's resource.
 */
package app.launcher.items;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.SquareImageView;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import startup.StartupScreenMainBinding;

public final class StubInflateListener implements ViewStub.OnInflateListener {
    public final CategoryAdapter adapter;

    public StubInflateListener(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onInflate(ViewStub stub, View view) {
        CategoryAdapter adapter = this.adapter;

        Intrinsics.checkNotNullParameter(adapter, "$this_run");

        // Tracks the id being looked up, so the exception names the first missing view.
        int missingId = R.id.icon1;

        SquareImageView icon1 = (SquareImageView) ViewBindings.findChildViewById(view, R.id.icon1);
        if (icon1 != null) {
            missingId = R.id.icon2;

            SquareImageView icon2 = (SquareImageView) ViewBindings.findChildViewById(view, R.id.icon2);
            if (icon2 != null) {
                missingId = R.id.icon3;

                SquareImageView icon3 = (SquareImageView) ViewBindings.findChildViewById(view, R.id.icon3);
                if (icon3 != null) {
                    missingId = R.id.icon4;

                    SquareImageView icon4 = (SquareImageView) ViewBindings.findChildViewById(view, R.id.icon4);
                    if (icon4 != null) {
                        LinearLayout layout = (LinearLayout) view;

                        // Written during stub.inflate(), before it returns, so the adapter can
                        // read the field straight after that call.
                        adapter.stubBinding = new StartupScreenMainBinding(layout, icon1, icon2, icon3, icon4, 7);

                        return;
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);

        // Thrown from inside inflate(); CategoryAdapter catches and prints it, ending that bind.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
