package bindings;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.SquareImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of one App Library category tile (layout app_library_category_item, 0x7f0d0057):
 * four icon slots, the stub that replaces slot four when the category has more than four apps, and
 * the category title. Fields are Object-typed; callers cast them to the view types below.
 */
public final class CategoryItemBinding implements ViewBinding {
    public final Object root;
    public final Object icon1;
    public final Object icon2;
    public final Object icon3;
    public final Object icon4;
    public final Object stub;
    public final Object title;

    private CategoryItemBinding(RelativeLayout root, SquareImageView icon1, SquareImageView icon2, SquareImageView icon3,
                                SquareImageView icon4, ViewStub stub, MaterialTextView title) {
        this.root = root;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.stub = stub;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }

    /** Binds an inflated tile; a missing view fails at once with its resource name. */
    public static CategoryItemBinding bind(View view) {
        int[] ids = {R.id.icon1, R.id.icon2, R.id.icon3, R.id.icon4, R.id.stub, R.id.title};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new CategoryItemBinding((RelativeLayout) view, (SquareImageView) views[0], (SquareImageView) views[1],
                (SquareImageView) views[2], (SquareImageView) views[3], (ViewStub) views[4], (MaterialTextView) views[5]);
    }
}
