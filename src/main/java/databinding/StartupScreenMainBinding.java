package databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the rating dialog's layout (dialog_rating, 0x7f0d0048), built by RatingDialog:
 * the prompt, the rating bar and the feedback input shown for low ratings. kind is the binding's
 * number in the merged binding class (23).
 */
public final class StartupScreenMainBinding implements ViewBinding {
    public final ScrollView root;
    public final AppCompatTextView titleView;
    public final AppCompatRatingBar ratingBar;
    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;
    public final int kind;

    public StartupScreenMainBinding(ScrollView root, AppCompatTextView titleView, AppCompatRatingBar ratingBar,
            TextInputEditText inputEditText, TextInputLayout inputLayout, int kind) {
        this.root = root;
        this.titleView = titleView;
        this.ratingBar = ratingBar;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
