/*
 * Wraps an inflated row's root, icon and title views; bind looks up both children under the given
 * root and fails with a NullPointerException naming the first id it cannot find.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of an app row of the App Library A-Z list (layout imported_applications_wifi):
 * the app's icon (preview) and name (title). Fields are Object-typed; callers cast them.
 */
public final class TitleIconItemBinding implements ViewBinding {
    public final Object root;
    public final Object preview;
    public final Object title;

    private TitleIconItemBinding(ConstraintLayout root, ShapeableImageView preview, MaterialTextView title) {
        this.root = root;
        this.preview = preview;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }

    public static TitleIconItemBinding bind(View view) {
        // id always holds the id being looked up, so the message names the missing view: preview
        // when the icon is absent, title when only the title is.
        int id = R.id.preview;
        ShapeableImageView preview = ViewBindings.findChildViewById(view, id);
        if (preview != null) {
            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new TitleIconItemBinding((ConstraintLayout) view, preview, title);
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
